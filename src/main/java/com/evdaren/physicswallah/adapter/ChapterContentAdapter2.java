/*
 * Shows a fixed ArrayList of chapter entries as tabs, with one tab highlighted by
 * selectedPosition, which starts at 0. Each bind derives the row's content type from its counts
 * and draws a pink or grey icon for it. Binding the highlighted row sends the subject and chapter
 * ids, the row's id, its type and its name to the listener. A tap moves the highlight and calls
 * notifyDataSetChanged, which rebinds all rows, so the new highlight reports itself. The
 * contentType field is shared and overwritten by each bind.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ViewInflater;

public class ChapterContentAdapter2 extends RecyclerView.Adapter<ChapterContentAdapter2.ContentViewHolder> {

    public Context context;
    public int selectedPosition = 0;
    /**
     * subjectId and chapterId are fixed at construction and passed unchanged to the listener;
     * contentType is null until the first bind.
     */
    public String subjectId, chapterId, contentType;
    public ContentClickListener contentClickListener;
    /**
     * Held by reference; getItemCount reads its size, so the list must be non-null and changes
     * need a notify call.
     */
    public ArrayList<SubjectListData> items;

    public ChapterContentAdapter2(ArrayList<SubjectListData> data, Context context, String subjectId, String chapterId,
                                  String grade, ContentClickListener contentClickListener) {
        this.context = context;
        this.subjectId = subjectId;
        this.items = data;
        this.chapterId = chapterId;
        this.contentClickListener = contentClickListener;
    }

    // Picks the content type for a chapter: notes first, then exercises, then videos.
    public void setContentType(SubjectListData data) {
        // For example, counts of 2 concepts and 4 lectures give "notes"; all three counts at zero
        // fall back to "exercises".
        if (data.getTotalConcepts() > 0) {
            contentType = "notes";
        } else if (data.getTotalExercises() > 0) {
            contentType = "exercises";
        } else if (data.getTotalLectures() > 0) {
            contentType = "videos";
        } else {
            contentType = "exercises";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_chapters_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        SubjectListData data = items.get(position);
        holder.title.setText(data.getName());
        holder.title.setBackgroundResource(0);
        holder.icon.setBackgroundResource(0);

        // Set before the selection check, so this row's icon and the listener call reflect this
        // row and not the previous bind.
        setContentType(data);

        holder.container.setOnClickListener(v -> {
            setContentType(data);
            selectedPosition = position;
            // A full rebind restores the grey style on the old tab and fires the listener from the
            // new tab's bind.
            notifyDataSetChanged();
        });

        // The listener runs on every bind of the highlighted row, including the first layout at
        // position 0 and each time it scrolls back into view.
        if (selectedPosition == position) {
            holder.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.container.setBackgroundResource(R.drawable.tab_selected_bg);

            if (contentType.equals("videos")) {
                holder.icon.setImageResource(R.drawable.play_pink);
            }
            if (contentType.equals("notes")) {
                holder.icon.setImageResource(R.drawable.pdf_pink);
            }

            if (contentType.equals("exercises")) {
                holder.icon.setImageResource(R.drawable.exam_pink);
            }
            // Unlike the paged variant, the listener also receives the row's display name.
            contentClickListener.onContentClicked(subjectId, chapterId, data.get_id(), contentType, data.getName());
        } else {
            // Rows that are not highlighted get grey text, the unselected background and the grey
            // icon for their type.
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

    public interface ContentClickListener {
        void onContentClicked(String subjectId, String chapterId, String contentId, String contentType, String name);
    }
}
