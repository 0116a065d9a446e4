/*
 * Shows chapters from a plain ArrayList using the same element_classroom_topic layout as
 * SubjectChapterAdapter, with the row count taken from the list's size. Of the constructor's
 * arguments, only the list is kept.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ViewInflater;

public class SubjectChapterAdapter2 extends RecyclerView.Adapter<SubjectChapterAdapter2.TopicVH> {

    public ArrayList<SubjectListData> items;

    public SubjectChapterAdapter2(Context context, String subjectSlug, String subjectTitle, Image subjectImage, ArrayList<SubjectListData> items, final NetworkManager networkManager) {
        // The list is held by reference, so items added to it later appear once the adapter is
        // notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because its size sets the row count.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicVH holder, int position) {

        final SubjectListData subject = items.get(position);

    }

    @NonNull
    @Override
    public TopicVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_classroom_topic, parent, false);
        return new TopicVH(view);
    }

    public static class TopicVH extends RecyclerView.ViewHolder {

        /**
         * The view lookups go into local variables, so the holder keeps no view references after
         * construction.
         */
        public TopicVH(@NonNull final View itemView) {
            super(itemView);

            ConstraintLayout topicCl = itemView.findViewById(R.id.topic_cl);
            TextView topicNameTv = itemView.findViewById(R.id.topic_name_tv);
            TextView videosCountTv = itemView.findViewById(R.id.videos_count_tv);
            TextView notesCountTv = itemView.findViewById(R.id.notes_count_tv);
            TextView exercisesCountTv = itemView.findViewById(R.id.exercises_count_tv);
            TextView topicPositionTv = itemView.findViewById(R.id.topic_position_tv);
            TextView notesText = itemView.findViewById(R.id.notes_text);
        }
    }
}
