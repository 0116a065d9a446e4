/*
 * Shows the qualities of a Vimeo-sourced video as rows of public name and size, using the same row
 * layout as the other quality choosers. The adapter holds the quality list and a selection
 * listener. Each row's text view is given a click listener made from this adapter and the row's
 * data.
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

import com.evdaren.network.response.VimeoVideoQualityData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.interfaces.VideoQualitySelectInterface;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

public class VimeoVideoQualityAdapter extends RecyclerView.Adapter<VimeoVideoQualityAdapter.ViewHolder> {

    /**
     * The constructor argument always replaces this empty list and must not be null, since
     * getItemCount reads its size.
     */
    public List<VimeoVideoQualityData> qualities = new ArrayList<>();
    public VideoQualitySelectInterface listener;

    public VimeoVideoQualityAdapter(Context context, List<VimeoVideoQualityData> qualities, VideoQualitySelectInterface listener) {
        this.qualities = qualities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VimeoVideoQualityData data = qualities.get(position);
        // The short size value is passed through the shared formatting utility to make the
        // bracketed size text.
        String fomattedData = AppUtils.getFomattedData(data.getSize_short());
        // The row text joins the public name with the formatted size in brackets, spaced as " ( "
        // and " )".
        holder.qualityTv.setText(data.getPublic_name() + " ( " + fomattedData + " )");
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
            // ButterKnife binds the annotated text view from the row view, so the field is set
            // before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
