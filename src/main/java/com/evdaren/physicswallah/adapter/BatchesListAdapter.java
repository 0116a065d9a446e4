/*
 * Pages of BatchData are diffed by DIFF_CALLBACK as they arrive. Each bound row shows the batch's
 * name, a start date formatted by DateTimeConvert and, when one exists, a poster fetched with
 * Glide from the image's base URL plus its key. The row's click handler receives this adapter, the
 * batch and a flag: 1 for a purchased batch, 0 otherwise.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import unnamed.BatchClickListener;
import unnamed.ViewInflater;

/**
 * Paged list of batches on the Batches tab: poster, name and start date. Tapping a row opens the
 * batch overview.
 */
public class BatchesListAdapter extends PagedListAdapter<BatchData, BatchesListAdapter.BatchVH> {
    public Context context;

    public BatchesListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public BatchVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_batch_new, parent, false);
        return new BatchVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchVH holder, int position) {
        BatchData batch = getItem(position);
        // getItem returns null for a placeholder that isn't loaded yet. The row is left as it is
        // until the page arrives and the row is bound again.
        if (batch == null) {
            return;
        }
        holder.nameTv.setText(batch.getName());
        holder.startDateTv.setText("Starts on " + DateTimeConvert.getDate(batch.getStartDate()));
        // The URL is the image's base URL followed directly by its key, with no separator added.
        if (batch.getPreviewImage() != null) {
            Glide.with(context).load(batch.getPreviewImage().getBaseUrl() + batch.getPreviewImage().getKey()).into(holder.posterIv);
        }
        holder.itemView.setOnClickListener(new BatchClickListener(this, batch, batch.isPurchased() ? 1 : 0));
    }

    /**
     * Batches are the same, and unchanged, when their ids match.
     */
    public static final DiffUtil.ItemCallback<BatchData> DIFF_CALLBACK = new DiffUtil.ItemCallback<BatchData>() {
        @Override
        public boolean areItemsTheSame(@NonNull BatchData oldItem, @NonNull BatchData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        // Contents count as equal whenever ids match. So DiffUtil sends no change for a batch
        // whose other fields differ, and its row is not rebound by a new page list.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull BatchData oldItem, @NonNull BatchData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    public static class BatchVH extends RecyclerView.ViewHolder {
        public ImageView posterIv;
        public TextView nameTv;
        public TextView startDateTv;

        public BatchVH(@NonNull View itemView) {
            super(itemView);
            posterIv = itemView.findViewById(R.id.batch_poster_iv);
            nameTv = itemView.findViewById(R.id.batch_name_tv);
            startDateTv = itemView.findViewById(R.id.start_date_tv);
        }
    }
}
