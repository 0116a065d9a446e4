/*
 * Shows bookmarked videos as rows with a preview image, a title, a duration and a bookmark icon,
 * one row per VideoBookmarkData in the list given at construction. For each row, onBindViewHolder
 * reads the bookmark's first content entry and passes the bookmark to PlayerModelUtil.makeModel,
 * which supplies the image URL and a fallback name. A row tap hands the whole bookmark to the
 * video listener. An icon tap hands only the bookmark id and its subject to the bookmark listener.
 * The list is held by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.SubjectId;
import com.evdaren.network.response.VideoBookmarkData;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.player.utils.PlayerModelUtil;

import java.util.List;

import unnamed.ViewInflater;

public class BookmarkVideoAdapter extends RecyclerView.Adapter<BookmarkVideoAdapter.QuestionVH> {

    public Activity activity;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the
     * adapter is attached.
     */
    public List<VideoBookmarkData> bookmarks;
    public VideoClickListener videoClickListener;
    public BookmarkClickListener bookmarkClickListener;

    public BookmarkVideoAdapter(Activity context, List<VideoBookmarkData> bookmarks, VideoClickListener videoClickListener,
                                BookmarkClickListener bookmarkClickListener) {
        this.activity = context;
        this.bookmarks = bookmarks;
        this.videoClickListener = videoClickListener;
        this.bookmarkClickListener = bookmarkClickListener;
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    @NonNull
    @Override
    public QuestionVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.element_bookmark_videos, viewGroup, false);
        return new QuestionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionVH holder, int position) {

        VideoBookmarkData data = bookmarks.get(position);
        Log.e("data", new Gson().toJson(data));
        // Clears any background these views carry and restores the pink icon on every bind,
        // because holders are reused across rows.
        holder.videoDuration.setBackgroundResource(0);
        holder.videoName.setBackgroundResource(0);
        holder.bookmarkIcon.setBackgroundResource(0);
        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_pink);

        VideoDetails videoDetails;
        Integer integer;
        // A bookmark with an empty content list gets only the default image and the name
        // "Classes"; the duration text is not set in that branch.
        if (data.getContentId().getContent().size() != 0) {
            PlayerModel postModel = PlayerModelUtil.makeModel(data);
            // Video details are used when present, otherwise the Vimeo details; the duration shown
            // at the end of this branch comes from whichever was picked.
            if (data.getContentId().getContent().get(0).getVideoDetails() != null) {
                videoDetails = data.getContentId().getContent().get(0).getVideoDetails();
            } else
                videoDetails = data.getContentId().getContent().get(0).getVimeoDetails();
            integer = R.drawable.video_image;

            // Loads the model's image URL when it is non-empty, otherwise the bundled video_image
            // drawable, so the preview is never left unloaded.
            if (!TextUtils.isEmpty(postModel.getVideoImageUrl())) {
                Glide.with(activity)
                        .load(postModel.getVideoImageUrl())
                        .into(holder.previewImage);
            } else {
                Glide.with(activity)
                        .load(integer)
                        .into(holder.previewImage);
            }

            // Title priority is the bookmark's content title, then the player model's video name,
            // then the fixed text "Classes".
            if (data.getContentId() != null && !TextUtils.isEmpty(data.getContentId().getTitle())) {
                holder.videoName.setText(data.getContentId().getTitle());
            } else if (!TextUtils.isEmpty(postModel.getVideoName())) {
                holder.videoName.setText(postModel.getVideoName());
            } else {
                holder.videoName.setText("Classes");
            }
            holder.videoDuration.setText(videoDetails.getDuration());
        } else {
            integer = R.drawable.video_image;
            Glide.with(activity)
                    .load(integer)
                    .into(holder.previewImage);
            holder.videoName.setText("Classes");
        }

        // Both lambdas capture the bookmark from this bind, so a recycled holder always reports
        // the row it currently shows.
        holder.layout.setOnClickListener(view -> videoClickListener.onVideoClicked(data));
        holder.bookmarkIcon.setOnClickListener(v -> bookmarkClickListener.onBookmarkClicked(data.getId(), data.getSubjectId()));
    }

    public interface VideoClickListener {
        void onVideoClicked(VideoBookmarkData bookmark);
    }

    public interface BookmarkClickListener {
        /**
         * Receives the bookmark's own id and its SubjectId object, not the video.
         */
        void onBookmarkClicked(String bookmarkId, SubjectId subject);
    }


    /**
     * Looks up all five child views once per holder so that binds only set their contents.
     */
    public static class QuestionVH extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public ImageView previewImage;
        public TextView videoName;
        public TextView videoDuration;
        public ImageView bookmarkIcon;

        public QuestionVH(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout_rl);
            previewImage = itemView.findViewById(R.id.image_preview_iv);
            videoName = itemView.findViewById(R.id.video_name_tv);
            videoDuration = itemView.findViewById(R.id.video_duration_tv);
            bookmarkIcon = itemView.findViewById(R.id.bookmark_iv);
        }
    }
}
