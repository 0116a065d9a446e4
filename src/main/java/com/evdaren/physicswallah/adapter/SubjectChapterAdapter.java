/*
 * Pages a subject's chapters from a PagedList and shows, for each one, the chapter name, a
 * two-digit 1-based index and counts of lectures, concepts and exercises. Items are diffed by id
 * alone. Each row's click goes to ItemClickListener together with this adapter, which holds the
 * subject slug, title, image and network manager as public fields.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;

import java.util.Locale;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

public class SubjectChapterAdapter extends PagedListAdapter<SubjectListData, SubjectChapterAdapter.ChapterVH> {

    public Context context;
    public NetworkManager networkManager;
    public String subjectSlug;
    public String subjectTitle;
    public Image subjectImage;
    /**
     * One instance is shared by every adapter. Both checks compare only ids, so an item that keeps
     * its id counts as unchanged and is not rebound, even if its name or counts change.
     */
    public static DiffUtil.ItemCallback<SubjectListData> diffCallback = new DiffUtil.ItemCallback<SubjectListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    public SubjectChapterAdapter(Context context, String subjectSlug, String subjectTitle, Image subjectImage, final NetworkManager networkManager) {
        super(diffCallback);
        this.context = context;
        this.subjectSlug = subjectSlug;
        this.subjectTitle = subjectTitle;
        this.subjectImage = subjectImage;
        this.networkManager = networkManager;
    }

    @Override
    public void onBindViewHolder(@NonNull final ChapterVH holder, int position) {

        // The item is used directly, so binding relies on the page holding a loaded, non-null item
        // at this position.
        final SubjectListData subject = getItem(position);

        holder.topicNameTv.setText(subject.getName());
        holder.videosCountTv.setText(String.valueOf(subject.getTotalLectures()));

        // The middle column's label reads " Concepts", and its count field holds the concept
        // total.
        holder.notesText.setText(" Concepts");
        holder.notesCountTv.setText(String.valueOf(subject.getTotalConcepts()));
        holder.exercisesCountTv.setText(String.valueOf(subject.getTotalExercises()));
        // The index is 1-based and zero-padded to at least two digits: position 0 gives "01",
        // position 11 gives "12", and position 99 gives "100". Formatting with the default locale
        // may use that locale's digits.
        holder.topicPositionTv.setText(String.format(Locale.getDefault(), "%02d", position + 1));

        // Backgrounds are cleared on every bind, so recycled rows match fresh ones.
        holder.topicNameTv.setBackgroundResource(0);
        holder.topicPositionTv.setBackgroundResource(0);

        // The listener receives the adapter itself, so it can read the subject fields stored here.
        holder.topicCl.setOnClickListener(new ItemClickListener(this, subject));
    }

    @NonNull
    @Override
    public ChapterVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_classroom_topic, parent, false);
        return new ChapterVH(view);
    }

    /**
     * Holds the row's views, looked up once for each inflated view.
     */
    public static class ChapterVH extends RecyclerView.ViewHolder {
        public ConstraintLayout topicCl;
        public TextView topicNameTv, videosCountTv, notesCountTv, exercisesCountTv, topicPositionTv,notesText;

        public ChapterVH(@NonNull final View itemView) {
            super(itemView);

            topicCl = itemView.findViewById(R.id.topic_cl);
            topicNameTv = itemView.findViewById(R.id.topic_name_tv);
            videosCountTv = itemView.findViewById(R.id.videos_count_tv);
            notesCountTv = itemView.findViewById(R.id.notes_count_tv);
            exercisesCountTv = itemView.findViewById(R.id.exercises_count_tv);
            topicPositionTv = itemView.findViewById(R.id.topic_position_tv);
            notesText = itemView.findViewById(R.id.notes_text);
        }
    }
}
