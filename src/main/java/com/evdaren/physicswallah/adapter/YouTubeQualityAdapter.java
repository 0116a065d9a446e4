/*
 * Presents extracted YouTube files as selectable quality rows, each labelled with its format
 * height in "p" form. A row's radio button is checked when its height equals the selected height.
 * Tapping either the row or its radio button hands the file and position to the listener.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.R;
import com.evdaren.player.ExtractedFile;

import java.util.List;

import unnamed.ViewInflater;

public class YouTubeQualityAdapter extends RecyclerView.Adapter<YouTubeQualityAdapter.YouTubeQualityVH> {

    public List<ExtractedFile> files;
    /**
     * The height in pixels that marks a row as selected; for example 720 checks every row whose
     * format height is 720.
     */
    public int selectedHeight;
    public YTQualityClickListener listener;

    public YouTubeQualityAdapter(List<ExtractedFile> files, int selectedHeight, YTQualityClickListener listener) {
        this.files = files;
        this.selectedHeight = selectedHeight;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull YouTubeQualityVH holder, int position) {
        ExtractedFile data = files.get(position);

        // The format height gets a "p" appended, so a height of 480 shows as "480p".
        holder.speedTv.setText(data.getFormat().getHeight() + "p");

        // Heights are compared exactly, so two files of the same height are both checked and a
        // selected height found in no file leaves every row unchecked.
        if (data.getFormat().getHeight() == selectedHeight) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        // The row and its radio button report the same file and position captured at bind time, so
        // both taps act alike.
        holder.layout.setOnClickListener(v -> {
            listener.onQualityClicked(data, position);
        });

        holder.radioButton.setOnClickListener(v -> {
            listener.onQualityClicked(data, position);
        });
    }

    @NonNull
    @Override
    public YouTubeQualityVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_speed,
                parent, false);
        return new YouTubeQualityVH(view);
    }

    public class YouTubeQualityVH extends RecyclerView.ViewHolder {

        public TextView speedTv;
        public RadioButton radioButton;
        public RelativeLayout layout;

        public YouTubeQualityVH(@NonNull View itemView) {
            super(itemView);
            speedTv = itemView.findViewById(R.id.speed);
            radioButton = itemView.findViewById(R.id.speed_radioBtn);
            layout = itemView.findViewById(R.id.speed_layout);
        }
    }

    public interface YTQualityClickListener {
        void onQualityClicked(ExtractedFile data, int position);
    }
}
