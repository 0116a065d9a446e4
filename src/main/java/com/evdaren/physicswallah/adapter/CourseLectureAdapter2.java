/*
 * Shows a fixed list of lectures as rows of the lecture layout, filling each from the first
 * content entry's video details and loading its preview through Glide. The list is held by
 * reference, and getItemCount reads its current size. Row clicks go to a ClickListener given this
 * adapter, the item and its position.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ClickListener;
import unnamed.ViewInflater;

public class CourseLectureAdapter2 extends RecyclerView.Adapter<CourseLectureAdapter2.VideosVH> {

    public FragmentActivity activity;
    public String courseId, subjectId, teacherId, batchName, courseName;
    public ArrayList<CourseContentData> contentList;

    public CourseLectureAdapter2(ArrayList<CourseContentData> contentList, FragmentActivity activity, String courseId, String subjectId, String teacherId, String batchName,  String courseName) {
        this.activity = activity;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.teacherId = teacherId;
        this.contentList = contentList;
        this.batchName = batchName;
        this.courseName = courseName;
    }

    @Override
    public int getItemCount() {
        // Changes made to contentList after construction show only once the adapter is notified of
        // them.
        return contentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideosVH holder, int position) {
        CourseContentData data = contentList.get(position);

        // Each item needs a first content entry with non-null video details, because they are read
        // without checks; title and duration are set together only when both are non-null.
        if(data.getContent().get(0).getVideoDetails().getName() != null && data.getContent().get(0).getVideoDetails().getDuration() != null) {
            holder.lectureTitleTv.setText(data.getContent().get(0).getVideoDetails().getName());
            holder.lectureDurationTv.setText(data.getContent().get(0).getVideoDetails().getDuration());
        }

        if(data.getContent().get(0).getVideoDetails().getImage() != null)
            Glide.with(activity).load(data.getContent().get(0).getVideoDetails().getImage()).into(holder.previewIv);

        // Purchased items show the play icon and others the lock icon, so exactly one is visible.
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
     * Caches the lecture row's views once per holder, so binding does not repeat findViewById.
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
