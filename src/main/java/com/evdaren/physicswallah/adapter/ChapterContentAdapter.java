/*
 * Shows paged chapter entries as a row of tabs, with exactly one tab highlighted by
 * selectedPosition, which starts at 0. Each bind derives the row's content type from its concept,
 * exercise and lecture counts and picks a pink or grey icon for that type. When the highlighted
 * row binds, the listener receives the subject and topic ids, the row's id and the type. A tap
 * moves the highlight and rebinds every row, so the newly highlighted row reports itself through
 * the listener. contentType is one shared field overwritten on each bind, so after a pass it holds
 * the type of the last row bound.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;

import unnamed.ViewInflater;

public class ChapterContentAdapter extends PagedListAdapter<SubjectListData, ChapterContentAdapter.ContentViewHolder> {

    public Context context;
    /**
     * subjectId and topicId are fixed at construction and passed unchanged to every listener call;
     * contentType stays null until the first bind.
     */
    public String subjectId, topicId, contentType;
    /**
     * Holds an adapter position, not an id, so it points at whatever item occupies that index
     * after the paged list changes.
     */
    public int selectedPosition = 0;
    public ContentClickListener contentClickListener;

    public ChapterContentAdapter(Context context, String subjectId, String topicId, String subtopicId,
                                 ContentClickListener contentClickListener) {
        super(diffCallback);
        this.context = context;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.contentClickListener = contentClickListener;
    }

    /**
     * Both checks compare only _id, so an item with the same id but a changed name or changed
     * counts is not rebound by diffing.
     */
    public static DiffUtil.ItemCallback<SubjectListData> diffCallback = new DiffUtil.ItemCallback<SubjectListData>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            // The ID property identifies when items are the same.
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    // Picks the content type for a chapter: notes first, then exercises, then videos.
    public void setContentType(SubjectListData data1) {
        // For example, 0 concepts, 3 exercises and 5 lectures gives "exercises"; when all three
        // counts are zero the fallback is also "exercises".
        if (data1.getTotalConcepts() > 0) {
            contentType = "notes";
        } else if (data1.getTotalExercises() > 0) {
            contentType = "exercises";
        } else if (data1.getTotalLectures() > 0) {
            contentType = "videos";
        } else {
            contentType = "exercises";
        }
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_chapters_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        SubjectListData data1 = getItem(position);
        holder.title.setText(data1.getName());
        holder.title.setBackgroundResource(0);
        holder.icon.setBackgroundResource(0);

        // Computed before the selection check, so the icon and the listener call below use this
        // row's type rather than the last row bound.
        setContentType(data1);

        holder.container.setOnClickListener(v -> {
            setContentType(data1);
            selectedPosition = position;
            // Rebinds every row so that the previously highlighted tab turns grey and the new one
            // turns pink and calls the listener.
            notifyDataSetChanged();
        });

        // The listener fires every time the highlighted row binds, including the first display of
        // position 0 and each time it scrolls back into view.
        if (selectedPosition == position) {
            holder.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.container.setBackgroundResource(R.drawable.tab_selected_bg);
            // contentType holds only one of the three values, so at most one of these checks sets
            // the icon.
            if (contentType.equals("videos")) {
                holder.icon.setImageResource(R.drawable.play_pink);
            }
            if (contentType.equals("notes")) {
                holder.icon.setImageResource(R.drawable.pdf_pink);
            }

            if (contentType.equals("exercises")) {
                holder.icon.setImageResource(R.drawable.exam_pink);
            }
            contentClickListener.onContentClicked(subjectId, topicId, data1.get_id(), contentType);
        } else {
            // Grey text, background and icons mark the rows that are not highlighted, matching the
            // three pink variants above.
            holder.title.setTextColor(context.getResources().getColor(R.color.darkGray));
            holder.container.setBackgroundResource(R.drawable.tab_not_selected_bg);
            if (contentType.equals("videos")) {
                holder.icon.setImageResource(R.drawable.play_grey);
            }
            if (contentType.equals("notes")) {
                holder.icon.setImageResource(R.drawable.pdf_grey);
            }

            if (contentType.equals("exercises")) {
                holder.icon.setImageResource(R.drawable.exam_grey);
            }
        }
    }

    public interface ContentClickListener {
        /**
         * The second argument is filled from the adapter's topicId; id is the tapped row's own
         * _id.
         */
        void onContentClicked(String subjectId, String chapterId, String id, String type);
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView icon;
        public TextView title;

        public ContentViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.content_ll);
            icon = itemView.findViewById(R.id.image_iv);
            title = itemView.findViewById(R.id.text_tv);
        }
    }

}
