/*
 * Shows a paged list of topic content items as video rows with a title, duration, date, preview
 * image and a play or lock icon. onBindViewHolder prefers the item's topic as the title, falls
 * back to the video details' name and then its title, and loads the preview through Glide from the
 * image URL, then the thumbnail URL, then a bundled drawable. Row clicks go to a ClickListener
 * built from the adapter, the item and its position.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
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
import com.evdaren.physicswallah.utils.DateTimeConvert;

import unnamed.ClickListener;
import unnamed.ViewInflater;

public class BatchVideosAdapter extends PagedListAdapter<BatchTopicContentData, BatchVideosAdapter.VideosVH> {
    public Activity activity;
    public VideoClickListener clickListener;
    public Boolean purchased;

    public BatchVideosAdapter(Activity activity, VideoClickListener clickListener, Boolean purchased) {
        super(diffCallback);
        this.activity = activity;
        this.purchased = purchased;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public VideosVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_videos_new, parent, false);
        return new VideosVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideosVH holder, int position) {
        BatchTopicContentData video = getItem(position);

        // Removes any background left on these views, since holders are recycled between rows.
        holder.nameText.setBackgroundResource(0);
        holder.durationLayout.setBackgroundResource(0);
        holder.timeText.setBackgroundResource(0);

        if (video.getVideoDetails() != null) {

            // Title order is topic, then details name, then details title; if all three are empty,
            // setText is not called for this row.
            if (!TextUtils.isEmpty(video.getTopic())) {
                holder.nameText.setText(video.getTopic());
            } else {
                if (!TextUtils.isEmpty(video.getVideoDetails().getName()))
                    holder.nameText.setText(video.getVideoDetails().getName());
                else if (!TextUtils.isEmpty(video.getVideoDetails().getTitle()))
                    holder.nameText.setText(video.getVideoDetails().getTitle());
            }

            // Only null is checked here, so an empty duration string is still shown as is.
            if (video.getVideoDetails().getDuration() != null)
                holder.timeText.setText(video.getVideoDetails().getDuration());

            // Preview source order: details image URL, then thumbnail URL, then the bundled
            // default image.
            if (!TextUtils.isEmpty(video.getVideoDetails().getImage()))
                Glide.with(activity).load(video.getVideoDetails().getImage()).into(holder.previewImage);
            else if (!TextUtils.isEmpty(video.getVideoDetails().getThumbnail_url()))
                Glide.with(activity).load(video.getVideoDetails().getThumbnail_url()).into(holder.previewImage);
            else
                Glide.with(activity).load(R.drawable.video_image).into(holder.previewImage);

        } else {
            // Without video details the title is the topic or the fixed text "Classes Video", and
            // the preview is always the default image.
            if (!TextUtils.isEmpty(video.getTopic())){
                holder.nameText.setText(video.getTopic());
            }else {
                holder.nameText.setText("Classes Video");
            }

            Glide.with(activity).load(R.drawable.video_image).into(holder.previewImage);
        }

        // The date is shown only when present, formatted by DateTimeConvert.getDate.
        if (!TextUtils.isEmpty(video.getDate()))
            holder.dateText.setText(DateTimeConvert.getDate(video.getDate()));

        // The boxed purchased flag is unboxed here; a purchased batch or a free item shows the
        // play icon, and anything else shows the lock.
        if (purchased) {
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (video.isFree()) {
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.lockIcon.setVisibility(View.GONE);
        } else {
            holder.playIcon.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.VISIBLE);
        }

        holder.videoLayout.setOnClickListener(new ClickListener(this, video, position));
    }

    /**
     * Both checks compare only get_id, so an item with an unchanged id counts as unchanged
     * whatever its other fields.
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

    public interface VideoClickListener {
        void onVideoClicked(BatchTopicContentData batchTopicContent, int position);
    }

    /**
     * Looks up every row view once per holder; durationLayout is kept only so its background can
     * be cleared.
     */
    public static class VideosVH extends RecyclerView.ViewHolder {
        public ImageView previewImage;
        public TextView nameText;
        public TextView timeText;
        public ImageView playIcon;
        public TextView dateText;
        public ImageView lockIcon;
        public LinearLayout videoLayout;
        public LinearLayout durationLayout;

        public VideosVH(View itemView) {
            super(itemView);
            previewImage = itemView.findViewById(R.id.image_preview_iv);
            nameText = itemView.findViewById(R.id.video_name_tv);
            timeText = itemView.findViewById(R.id.video_time_tv);
            playIcon = itemView.findViewById(R.id.video_play_iv);
            dateText = itemView.findViewById(R.id.video_date_tv);
            lockIcon = itemView.findViewById(R.id.lock_iv);
            videoLayout = itemView.findViewById(R.id.video_layout_ll);
            durationLayout = itemView.findViewById(R.id.video_dur_ll);
        }
    }
}
