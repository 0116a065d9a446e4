/*
 * Shows a paged list of batches as poster cards with the batch name, its start date and a
 * two-digit running number. Each bind loads the poster with Glide and chooses a click listener
 * based on how many subjects the batch has and whether it is purchased.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.util.Locale;

import unnamed.ActionClickListener2;
import unnamed.BatchActionClickListener;
import unnamed.ViewInflater;

public class BatchesAdapter extends PagedListAdapter<BatchData, BatchesAdapter.BatchVH> {
    public Activity activity;
    public BatchesAdapter(Activity activity) {
        super(diffCallback);
        this.activity = activity;
    }

    @NonNull
    @Override
    public BatchVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_batch, parent, false);
        return new BatchVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchVH holder, int position) {
        BatchData batch = getItem(position);

        holder.subjectNumberText.setBackgroundResource(0);
        holder.teacherNameText.setBackgroundResource(0);

        holder.subjectNumberText.setText(batch.getName());
        holder.teacherNameText.setText("Starts on " + DateTimeConvert.getDate(batch.getStartDate()));
        // The number is position plus one, padded to two digits: position 0 shows "01" and
        // position 11 shows "12"; position 99 shows "100", as the padding sets only a minimum
        // width.
        holder.batchNumberText.setText(String.format(Locale.getDefault(), "%02d", position + 1));

        holder.posterImage.layout(0, 0, 0, 0);

        // The poster URL is the base URL followed directly by the key; when the batch has no
        // preview image object, no request is made.
        if (batch.getPreviewImage() != null)
            Glide
                    .with(activity)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(batch.getPreviewImage().getBaseUrl() + batch.getPreviewImage().getKey())
                    .into(new BitmapImageViewTarget(holder.posterImage));

        // The JSON form is what BatchActionClickListener receives in three of the four cases
        // below; ActionClickListener2 receives the batch object itself.
        String batchString = new Gson().toJson(batch);

        // Routing: one subject and purchased gives ActionClickListener2; one subject and not
        // purchased gives mode 0; several subjects and purchased gives mode 1; several and not
        // purchased gives mode 2. getSubjects() is expected to be non-null here.
        if (batch.getSubjects().size() == 1) {
            if (batch.isPurchased())
                holder.layout.setOnClickListener(new ActionClickListener2(this, batch));
            else
                holder.layout.setOnClickListener(new BatchActionClickListener(this, batchString, 0));
        } else {
            if (batch.isPurchased())
                holder.layout.setOnClickListener(new BatchActionClickListener(this, batchString, 1));
            else
                holder.layout.setOnClickListener(new BatchActionClickListener(this, batchString, 2));
        }
    }

    /**
     * Both checks compare only get_id, so a batch keeps its row and counts as unchanged whenever
     * its id matches.
     */
    public static DiffUtil.ItemCallback<BatchData> diffCallback = new DiffUtil.ItemCallback<BatchData>() {
        @Override
        public boolean areItemsTheSame(@NonNull BatchData oldItem, @NonNull BatchData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull BatchData oldItem, @NonNull BatchData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    /**
     * The click target, layout, is an ImageView rather than a layout view.
     */
    public static class BatchVH extends RecyclerView.ViewHolder {
        public ImageView posterImage;
        public TextView subjectNumberText;
        public TextView teacherNameText;
        public TextView batchNumberText;
        public ImageView layout;

        public BatchVH(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.batch_poster_iv);
            subjectNumberText = itemView.findViewById(R.id.subject_batch_number_tv);
            teacherNameText = itemView.findViewById(R.id.teacher_name_tv);
            batchNumberText = itemView.findViewById(R.id.batch_number_tv);
            layout = itemView.findViewById(R.id.batch_layout_iv);
        }
    }
}
