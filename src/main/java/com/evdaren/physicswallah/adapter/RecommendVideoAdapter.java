/*
 * Lists feed videos in element_video rows for VideosFragment. Binding sets the title, loads the
 * thumbnail with Glide when one is given, and attaches a ClickListener holding this adapter, the
 * video and its position. The fragment and pageName stay on the adapter that the handler receives.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.feeds.VideosFragment;

import java.util.List;

import unnamed.ClickListener;
import unnamed.ViewInflater;

/**
 * The feed's videos: thumbnail and title; tapping one plays it, shareable as a "feed" video link.
 */
public class RecommendVideoAdapter extends RecyclerView.Adapter<RecommendVideoAdapter.VideoVH> {

    public VideosFragment fragment;
    public FragmentActivity context;
    /**
     * Must be non-null: getItemCount and binding read it directly.
     */
    public List<VideoDetails> videos;
    /**
     * The page the shared link names.
     */
    public String pageName = "Videos";

    public RecommendVideoAdapter(VideosFragment fragment, FragmentActivity context, List<VideoDetails> videos) {
        this.fragment = fragment;
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @NonNull
    @Override
    public VideoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_video, parent, false);
        return new VideoVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoVH holder, int position) {
        VideoDetails video = videos.get(position);
        holder.titleTv.setText(video.getName());
        if (video.getImage() != null) {
            // Glide ties the load to the activity's lifecycle; a video with a null image gets no
            // request.
            Glide.with(context).load(video.getImage()).into(holder.imageIv);
        }
        // Created on each bind, so the handler refers to the video now at this position.
        holder.itemView.setOnClickListener(new ClickListener(this, video, position));
    }

    public static class VideoVH extends RecyclerView.ViewHolder {
        public ImageView imageIv;
        public TextView titleTv;

        public VideoVH(@NonNull View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_preview_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }
}
