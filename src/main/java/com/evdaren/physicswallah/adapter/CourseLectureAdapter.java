/*
 * Shows a paged list of lectures, filling each row from the video details of the item's first
 * content entry and loading its preview through Glide. PagedListAdapter supplies items by
 * position. It uses the id-only diffCallback to decide which rows change when a new paged list
 * arrives. Row clicks go to a ClickListener given this adapter, the item and its position.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.R;

import unnamed.ClickListener;
import unnamed.ViewInflater;

public class CourseLectureAdapter extends PagedListAdapter<CourseContentData, CourseLectureAdapter.VideosVH> {

    public FragmentActivity activity;
    public String courseId, subjectId, teacherId, batchName, courseName;
    /**
     * Both checks compare get_id() alone, so items with the same id are treated as having the same
     * content and are not rebound.
     */
    public static DiffUtil.ItemCallback<CourseContentData> diffCallback = new DiffUtil.ItemCallback<CourseContentData>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseContentData oldItem, @NonNull CourseContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull CourseContentData oldItem, @NonNull CourseContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };


    public CourseLectureAdapter(FragmentActivity activity, String courseId, String subjectId, String teacherId, String batchName, String courseName) {
        // Passes diffCallback to PagedListAdapter, so list updates are diffed by id.
        super(diffCallback);
        this.activity = activity;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.teacherId = teacherId;
        this.batchName = batchName;
        this.courseName = courseName;
    }

    @Override
    public void onBindViewHolder(@NonNull VideosVH holder, int position) {
        CourseContentData data = getItem(position);

        // Every item needs at least one content entry with non-null video details, because they
        // are read without checks; name and duration are set only when both are present.
        if(data.getContent().get(0).getVideoDetails().getName() != null && data.getContent().get(0).getVideoDetails().getDuration() != null) {
            holder.lectureTitleTv.setText(data.getContent().get(0).getVideoDetails().getName());
            holder.lectureDurationTv.setText(data.getContent().get(0).getVideoDetails().getDuration());
        }
        // Glide loads the preview tied to the activity's lifecycle, and only when an image is
        // given.
        if(data.getContent().get(0).getVideoDetails().getImage() != null)
            Glide.with(activity).load(data.getContent().get(0).getVideoDetails().getImage()).into(holder.previewIv);

        // Purchased items show the play icon and others the lock icon; exactly one of the two is
        // visible.
        if (data.isPurchased()) {
            holder.playIv.setVisibility(View.VISIBLE);
            holder.lockIv.setVisibility(View.GONE);
        } else {
            holder.playIv.setVisibility(View.GONE);
            holder.lockIv.setVisibility(View.VISIBLE);
        }
        holder.layoutLl.setOnClickListener(new ClickListener(this, data, position));

    }

    @NonNull
    @Override
    public VideosVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_lecture, parent, false);
        return new VideosVH(view);
    }

    /**
     * Caches the lecture row's views so binding does not repeat findViewById.
     */
    public static class VideosVH extends RecyclerView.ViewHolder {
        public ImageView previewIv, lockIv, playIv;
        public TextView lectureTitleTv, lectureDurationTv;
        public LinearLayout layoutLl;

        public VideosVH(View itemView) {
            super(itemView);
            previewIv = itemView.findViewById(R.id.image_preview_iv);
            lectureTitleTv = itemView.findViewById(R.id.lecture_title_tv);
            lectureDurationTv = itemView.findViewById(R.id.lecture_duration);
            lockIv = itemView.findViewById(R.id.lecture_lock_iv);
            playIv = itemView.findViewById(R.id.lecture_play_iv);
            layoutLl = itemView.findViewById(R.id.lecture_layout_ll);
        }
    }
}
