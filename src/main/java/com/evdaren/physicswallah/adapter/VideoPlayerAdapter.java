/*
 * Shows a paged list of topic videos, each row with a preview image, description, duration and a
 * play or lock icon. The row matching the selected video id gets its own background color. A tap
 * passes that row's item to the click listener. Rows are diffed by item id alone.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.physicswallah.R;

import unnamed.ViewInflater;

public class VideoPlayerAdapter extends PagedListAdapter<BatchTopicContentData, VideoPlayerAdapter.VideosVH> {

    public Context context;

    /**
     * The selected id picks which row is highlighted; the flag, when it reads "true" in any letter
     * case, marks every video as playable.
     */
    public String selectedVideoId,freeOnlyFlag;
    public VideoClickListener listener;

    public VideoPlayerAdapter(Context context, String selectedVideoId, VideoClickListener listener,String freeOnlyFlag) {
        // The shared static diff callback decides how the paged list moves and rebinds rows.
        super(diffCallback);
        this.context = context;
        this.selectedVideoId = selectedVideoId;
        this.listener = listener;
        this.freeOnlyFlag = freeOnlyFlag;
    }

    @Override
    public void onBindViewHolder(@NonNull VideosVH holder, int position) {
        // The item is used without a null check, so the paged list must not hand out placeholder
        // nulls here.
        BatchTopicContentData data = getItem(position);

        // Both texts are set only when description and duration are both non-null; otherwise
        // neither is set.
        if (data.getVideoDetails().getDescription() != null && data.getVideoDetails().getDuration() != null) {
            holder.nameTv.setText(data.getVideoDetails().getDescription());
            holder.timeTv.setText(data.getVideoDetails().getDuration());
        }

        // A preview is loaded only for a non-null, non-empty image address.
        if (data.getVideoDetails().getImage() != null && !data.getVideoDetails().getImage().isEmpty()) {
            Glide.with(context).load(data.getVideoDetails().getImage()).into(holder.previewIv);
        }

        // A video gets the play icon when it is free or when the flag equals "true" after
        // lowercasing, so "TRUE" also counts; the flag must not be null.
        if (data.isFree()|freeOnlyFlag.toLowerCase().equals("true")){
            holder.lockIv.setImageResource(R.drawable.play_button_orange);
        } else {
            holder.lockIv.setImageResource(R.drawable.lock);
        }

        // Exactly the row whose id equals the selected id gets the first background; every other
        // row gets the second.
        if (data.get_id().equals(selectedVideoId)) {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.videoLayoutBg1));
        } else {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.videoLayoutBg2));
        }

        // The lambda captures this bind's item, so a tap reports the item the row was last bound
        // to.
        holder.layout.setOnClickListener(v -> listener.itemClicked(data));
    }

    @NonNull
    @Override
    public VideosVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_batch_player,
                parent, false);
        return new VideosVH(view);
    }

    /**
     * Both checks compare only ids, so an item that keeps its id but changes its fields counts as
     * unchanged and is not rebound.
     */
    public static DiffUtil.ItemCallback<BatchTopicContentData> diffCallback = new DiffUtil.ItemCallback<BatchTopicContentData>() {
        @Override
        public boolean areItemsTheSame(@NonNull BatchTopicContentData oldItem, @NonNull BatchTopicContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull BatchTopicContentData oldItem, @NonNull BatchTopicContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    public static class VideosVH extends RecyclerView.ViewHolder {
        public ImageView previewIv, lockIv;
        public TextView nameTv, timeTv;
        public LinearLayout layout;

        public VideosVH(View itemView) {
            super(itemView);
            previewIv = itemView.findViewById(R.id.image_preview_iv);
            nameTv = itemView.findViewById(R.id.video_name_tv);
            timeTv = itemView.findViewById(R.id.video_time_tv);
            layout = itemView.findViewById(R.id.video_layout_ll);
            lockIv = itemView.findViewById(R.id.lock_iv);
        }
    }

    public interface VideoClickListener {
        void itemClicked(BatchTopicContentData data);
    }
}
