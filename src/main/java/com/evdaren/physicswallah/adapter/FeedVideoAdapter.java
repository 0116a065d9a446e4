/*
 * Lists a fixed list of VideoDetails as element_video rows, each with a Glide-loaded thumbnail and
 * a title, and leaves the response to a tap to subclasses through onVideoClicked. The list is held
 * by reference and read directly for the count and for binding, so a caller that changes it must
 * notify the adapter itself.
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

import java.util.List;

import unnamed.ClickListener;
import unnamed.ViewInflater;

/**
 * Feed videos, each row a thumbnail and a title. A tap goes to onVideoClicked, which the screen
 * showing the list implements.
 */
public abstract class FeedVideoAdapter extends RecyclerView.Adapter<FeedVideoAdapter.VideoViewHolder> {

    public FragmentActivity activity;
    public List<VideoDetails> videos;

    public FeedVideoAdapter(FragmentActivity activity, List<VideoDetails> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    /**
     * The row's click listener is built with this adapter, the video and its index, which match
     * this method's arguments.
     */
    public abstract void onVideoClicked(VideoDetails videoDetails, int position);

    @Override
    public int getItemCount() {
        // videos must be non-null; an empty list shows no rows.
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VideoDetails data = videos.get(position);
        // The name is preferred, and the title appears only when the name is null, so an empty
        // name still wins over the title.
        holder.titleTv.setText(data.getName() != null ? data.getName() : data.getTitle());
        // Glide is tied to the activity, so loads stop with its lifecycle, and a new load into the
        // same ImageView replaces any load a recycled row still had pending.
        Glide.with(activity).load(data.getImage()).into(holder.imageIv);
        holder.itemView.setOnClickListener(new ClickListener(this, data, position));
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_video, parent, false);
        return new VideoViewHolder(view);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public ImageView imageIv;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            imageIv = itemView.findViewById(R.id.image_preview_iv);
        }
    }
}
