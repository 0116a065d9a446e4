/*
 * Lists adaptive video streams as selectable quality rows, each with a label and a radio button. A
 * row is checked when its label has the same digits as the selected stream's label. A tap on the
 * row or on its radio button reports the stream and its position to the quality listener.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.QualityClickListener2;

import java.util.ArrayList;

import unnamed.ViewInflater;

public class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.VideoQualityVH> {

    public ArrayList<AdaptiveVideoStream> qualities;
    /**
     * The stream whose quality label decides which rows are checked; it must be non-null, since
     * its label is read on every bind.
     */
    public AdaptiveVideoStream selectedStream;
    public QualityClickListener2 listener;

    public VideoQualityAdapter(ArrayList<AdaptiveVideoStream> qualities, AdaptiveVideoStream selectedStream, QualityClickListener2 listener) {
        this.qualities = qualities;
        this.selectedStream = selectedStream;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoQualityVH holder, int position) {
        AdaptiveVideoStream data = qualities.get(position);

        // The quality label is shown unchanged; only the comparison below strips it.
        holder.titleTv.setText(data.getQualityLabel());

        // Labels are compared by their digits after every non-digit is removed: "720p" gives 720,
        // and "1080p60" gives 108060, not 1080.
        if (data.getQualityLabel().replaceAll("\\D", "").equals(
                selectedStream.getQualityLabel().replaceAll("\\D", ""))) {
            // Every row whose digits match is checked, so labels such as "1080p" and "1080p HDR"
            // both give 1080 and both show as selected.
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        // The radio button reports the stream captured at bind time together with its position.
        holder.radioButton.setOnClickListener(v -> {
            listener.onVideoQualityClicked(data, position);
        });

        holder.layout.setOnClickListener(v -> {
            // The row looks the stream up again at click time with the position captured at bind,
            // so it reports whatever the list holds at that index when tapped.
            listener.onVideoQualityClicked(qualities.get(position), position);
        });
    }

    @NonNull
    @Override
    public VideoQualityVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_video_quality,
                parent, false);
        return new VideoQualityVH(view);
    }

    public static class VideoQualityVH extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public RadioButton radioButton;
        public RelativeLayout layout;
        public VideoQualityVH(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.quality_title_tv);
            radioButton = itemView.findViewById(R.id.quality_radio_btn);
            layout = itemView.findViewById(R.id.quality_layout);
        }
    }
}
