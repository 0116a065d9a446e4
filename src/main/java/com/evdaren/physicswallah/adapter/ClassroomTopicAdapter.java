/*
 * Binds a paged list of topic records to rows showing each topic's name, its video, notes and
 * exercise counts, and a two-digit number. The PagedListAdapter base pages the items and diffs
 * them through diffCallback. onCreateViewHolder inflates a row, and onBindViewHolder fills it and
 * attaches an ActionClickListener2 built from the adapter and the bound topic.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;

import java.util.Locale;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public class ClassroomTopicAdapter extends PagedListAdapter<BatchTopicsData, ClassroomTopicAdapter.ClassroomContentVH> {

    /**
     * These are the context, batch, subject and network manager passed to the constructor and kept
     * for the adapter's lifetime; the adapter hands itself to every row's click listener.
     */
    public Activity activity;
    public BatchData batchData;
    public Subject subject;
    public NetworkManager networkManager;

    public ClassroomTopicAdapter(Activity activity, BatchData batchData, Subject subject, NetworkManager networkManager) {
        super(diffCallback);
        this.activity = activity;
        this.batchData = batchData;
        this.subject = subject;
        this.networkManager = networkManager;
    }

    /**
     * Both checks compare only get_id(), so a topic with an unchanged id is never rebound by a
     * diff, even if its name or counts change. A null id on the old item throws a
     * NullPointerException.
     */
    public static DiffUtil.ItemCallback<BatchTopicsData> diffCallback = new DiffUtil.ItemCallback<BatchTopicsData>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull BatchTopicsData oldSong, @NonNull BatchTopicsData newSong) {
            return oldSong.get_id().equals(newSong.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull BatchTopicsData oldSong, @NonNull BatchTopicsData newSong) {
            return oldSong.get_id().equals(newSong.get_id());
        }
    };

    @Override
    public void onBindViewHolder(@NonNull ClassroomContentVH holder, int position) {
        BatchTopicsData topicData = getItem(position);

        // Clears any background left on a recycled row before the new text is set.
        holder.topicPositionTv.setBackgroundResource(0);
        holder.topicNameTv.setBackgroundResource(0);

        holder.topicNameTv.setText(topicData.getName());
        holder.videosCountTv.setText(String.valueOf(topicData.getVideos()));
        holder.notesCountTv.setText(String.valueOf(topicData.getNotes()));
        holder.exercisesCountTv.setText(String.valueOf(topicData.getExercises()));
        // The label is the adapter position plus two, padded to two digits with the device
        // locale's digits: position 0 shows 02, position 9 shows 11, and position 98 grows to 100.
        holder.topicPositionTv.setText(String.format(Locale.getDefault(),"%02d", position+2));

        // A fresh listener is built on every bind, so it carries the topic that is at this
        // position now.
        holder.topicCl.setOnClickListener(new ActionClickListener2(this, topicData));

    }

    @NonNull
    @Override
    public ClassroomContentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflate(parent,R.layout.element_classroom_topic,parent,false);
        return new ClassroomContentVH(view);
    }

    public static class ClassroomContentVH extends RecyclerView.ViewHolder {

        public ConstraintLayout topicCl;
        public TextView topicNameTv, topicPositionTv, videosCountTv, notesCountTv, exercisesCountTv;

        public ClassroomContentVH(@NonNull View itemView) {
            super(itemView);

            topicCl = itemView.findViewById(R.id.topic_cl);
            topicNameTv = itemView.findViewById(R.id.topic_name_tv);
            videosCountTv = itemView.findViewById(R.id.videos_count_tv);
            notesCountTv = itemView.findViewById(R.id.notes_count_tv);
            exercisesCountTv = itemView.findViewById(R.id.exercises_count_tv);
            topicPositionTv = itemView.findViewById(R.id.topic_position_tv);
        }
    }

}
