/*
 * Binds a fixed in-memory list of exercise items to rows of the shared notes layout, numbering
 * each row and showing a lock on unpurchased items. The list is held by reference, so getItemCount
 * follows later changes to it, though a notify call is still needed to redraw. Each row's click
 * goes to a ClickAction built with this adapter, the item and the exercise id read from the item's
 * first content entry.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ClickAction;
import unnamed.ViewInflater;

public class CourseExerciseAdapter2 extends RecyclerView.Adapter<CourseExerciseAdapter2.NoteViewHolder> {

    public FragmentActivity activity;
    public String courseId, subjectId, teacherId, batchName, courseName;
    public ArrayList<CourseContentData> contentList;
    public DownloadListener downloadListener;
    public NetworkManager networkManager;
    public BaseActivity baseActivity;
    public Intent intent;

    public CourseExerciseAdapter2(ArrayList<CourseContentData> contentList, FragmentActivity activity, String courseId, String subjectId, String teacherId, NetworkManager networkManager,
                                  DownloadListener downloadListener, String batchName, String courseName) {
        this.activity = activity;
        this.courseId = courseId;
        this.contentList = contentList;
        this.subjectId = subjectId;
        this.teacherId = teacherId;
        this.networkManager = networkManager;
        this.downloadListener = downloadListener;
        this.batchName = batchName;
        this.courseName = courseName;
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        baseActivity = (BaseActivity) activity;
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        CourseContentData data = contentList.get(position);

        // The notes layout carries a download icon that exercise rows never use, so it is hidden
        // on every bind.
        holder.downloadIv.setVisibility(View.GONE);
        // The exercise id comes from the first content entry, or is null when there is no content.
        String exerciseId = (data.getContent() != null && !data.getContent().isEmpty())
                ? data.getContent().get(0).getExerciseId() : null;

        // The row title prefers the item title and falls back to the first content entry's text
        // when the title is null or empty.
        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.titleTv.setText(data.getTitle());
        } else if (data.getContent() != null && !data.getContent().isEmpty() && !TextUtils.isEmpty(data.getContent().get(0).getText())) {
            holder.titleTv.setText(data.getContent().get(0).getText());
        } else if (!TextUtils.isEmpty(data.getTitle())) {
            holder.titleTv.setText(data.getTitle());
        }

        // One-based and zero-padded: position 0 shows "01" and position 11 shows "12".
        holder.positionTv.setText(String.format(Locale.getDefault(), "%02d", position + 1));
        holder.titleTv.setBackgroundResource(0);
        holder.positionTv.setBackgroundResource(0);

        if (data.isPurchased()) {
            holder.lockIv.setVisibility(View.GONE);
        } else {
            holder.lockIv.setVisibility(View.VISIBLE);
        }

        // exerciseId is null when the item has no content entries, and ClickAction receives it as
        // it is.
        holder.layoutCv.setOnClickListener(new ClickAction(this, data, exerciseId));
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_course_notes, parent, false);
        return new NoteViewHolder(view);
    }

    /**
     * Row views looked up once per holder from element_course_notes.
     */
    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv, positionTv;
        public CardView layoutCv;
        public ImageView downloadIv, lockIv;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title);
            positionTv = itemView.findViewById(R.id.position);
            layoutCv = itemView.findViewById(R.id.layout_cv);
            lockIv = itemView.findViewById(R.id.lock_iv);
            downloadIv = itemView.findViewById(R.id.download_iv);
        }
    }

    public interface DownloadListener {
        void saveImages(List<String> imageUrls, List<String> imageNames, String folderName);
    }
}
