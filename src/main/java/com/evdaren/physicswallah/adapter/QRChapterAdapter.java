/*
 * Lists chapters page by page through the Paging library, matching old and new pages with the
 * shared diffCallback. Each bind sets the row's chapter name and attaches an ActionClickListener2
 * that carries the adapter and that chapter. Subclasses supply the response to a tap by overriding
 * onChapterClicked.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged list of chapters. Each row shows the chapter name and passes taps to onChapterClicked,
 * which a subclass must supply.
 */
public abstract class QRChapterAdapter extends PagedListAdapter<SubjectListData, QRChapterAdapter.ChapterViewHolder> {

    public QRChapterAdapter(String subjectId) {
        super(diffCallback);
    }

    /**
     * Static, so every adapter instance shares one callback; two items are the same entry when
     * their ids match.
     */
    public static DiffUtil.ItemCallback<SubjectListData> diffCallback = new DiffUtil.ItemCallback<SubjectListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        // Contents are judged by id alone as well, so an item whose name changes under the same id
        // is treated as unchanged and its row is not rebound for it.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        SubjectListData chapter = getItem(position);
        // Clears any background drawable left on a reused title view.
        holder.titleView.setBackgroundResource(0);
        holder.titleView.setText(chapter.getName());
        // A new listener per bind carries the chapter now at this position, so a recycled row does
        // not report the chapter it showed before.
        holder.layoutView.setOnClickListener(new ActionClickListener2(this, chapter));
    }

    public abstract void onChapterClicked(SubjectListData data);

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_qr_chapters, parent, false);
        return new ChapterViewHolder(v);
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout layoutView;

        public ChapterViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title_tv);
            layoutView = v.findViewById(R.id.layout_ll);
        }
    }
}
