/*
 * Lists the available video quality heights as radio rows and checks the one matching
 * selectedHeight. The row and its radio button each get a QualityClickListener3 built with the
 * adapter, the quality and its position. The two differ only in the last argument.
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
import com.evdaren.player.utils.ExoQualityModel;

import java.util.ArrayList;

import unnamed.QualityClickListener3;
import unnamed.ViewInflater;

public class ExoQualityAdapter extends RecyclerView.Adapter<ExoQualityAdapter.ExoQualityVH> {

    public ArrayList<ExoQualityModel> qualities;
    public ExoQualityClickListener qualityClickListener;
    /**
     * Height compared with each quality's height. If none matches, every button is unchecked; if
     * several share this height, all of them are checked.
     */
    public int selectedHeight;


    public ExoQualityAdapter(ArrayList<ExoQualityModel> qualities, int selectedHeight, ExoQualityClickListener qualityClickListener) {
        this.qualities = qualities;
        this.selectedHeight = selectedHeight;
        this.qualityClickListener = qualityClickListener;
    }

    @NonNull
    @Override
    public ExoQualityVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_speed, parent, false);
        return new ExoQualityVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExoQualityVH holder, int position) {
        ExoQualityModel qualityModel = qualities.get(position);

        // The label is the height with a "p" suffix, so 720 becomes "720p".
        holder.speedTv.setText(qualityModel.getHeight()+"p");

        // Both branches set the check state, because a recycled row otherwise keeps the state from
        // its previous item.
        if(qualityModel.getHeight() == selectedHeight) {
            holder.radioBtn.setChecked(true);
        } else {
            holder.radioBtn.setChecked(false);
        }

        holder.layout.setOnClickListener(new QualityClickListener3(this, qualityModel, position, 0));
        holder.radioBtn.setOnClickListener(new QualityClickListener3(this, qualityModel, position, 1));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public class ExoQualityVH extends RecyclerView.ViewHolder {

        public TextView speedTv;
        public RadioButton radioBtn;
        public RelativeLayout layout;

        public ExoQualityVH(@NonNull View itemView) {
            super(itemView);
            speedTv = itemView.findViewById(R.id.speed);
            radioBtn = itemView.findViewById(R.id.speed_radioBtn);
            layout = itemView.findViewById(R.id.speed_layout);
        }
    }

    /**
     * Receives the tapped quality together with its position in the list.
     */
    public interface ExoQualityClickListener {
        void onQualityClicked(ExoQualityModel quality, int position);
    }
}
