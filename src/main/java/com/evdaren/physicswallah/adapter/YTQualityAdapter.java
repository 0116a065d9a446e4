/*
 * Lists YouTube quality choices as text rows that append a "p" to each quality value. The adapter
 * keeps the quality list and a selection listener. Each row's text gets a click listener built
 * from this adapter and its data.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.interfaces.YTQualitySelectInterface;
import com.evdaren.physicswallah.model.YTQualityData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

public class YTQualityAdapter extends RecyclerView.Adapter<YTQualityAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which must be non-null for the item count to be read.
     */
    public List<YTQualityData> qualities = new ArrayList<>();
    public YTQualitySelectInterface listener;

    public YTQualityAdapter(Context context, List<YTQualityData> qualities, YTQualitySelectInterface listener) {
        this.qualities = qualities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YTQualityData data = qualities.get(position);
        // The quality value is shown with a "p" appended, so 720 reads as "720p".
        holder.qualityTv.setText(data.getQuality() + "p");
        holder.qualityTv.setOnClickListener(new ItemClickListener(this, data));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.quality_item_view,
                parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quality_tv)
        public TextView qualityTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the annotated text view from the row view while the holder is
            // built.
            ButterKnife.bind(this, itemView);
        }
    }
}
