/*
 * Shows one checkbox row per chapter for a single filter key and keeps each chapter's selected
 * flag in the list that the network manager's login manager stores under that key. The list is
 * read from that store at construction and again on every bind, so the store holds the current
 * selection. A checkbox click sets the flag on the loaded list, notifies the listener, and then
 * writes the whole list back under the same key.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.ChapterFilterModel;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

public class ChapterFilterAdapter extends RecyclerView.Adapter<ChapterFilterAdapter.DateVH> {

    public String filterKey;
    public CheckboxListener checkboxListener;
    public NetworkManager networkManager;
    public List<ChapterFilterModel> chapterList;

    public ChapterFilterAdapter(Activity activity, String filterKey, NetworkManager networkManager, CheckboxListener checkboxListener) {
        this.filterKey = filterKey;
        this.networkManager = networkManager;
        this.checkboxListener = checkboxListener;
        // The first read sets the item count. After this, getItemCount reports the size of
        // whichever list the constructor or the latest bind loaded.
        chapterList = networkManager.getLoginManager().getFilterData(filterKey);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chapterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final DateVH holder, final int position) {
        // The list is read again on each bind, so the checkbox shows the selection most recently
        // written back by any row's click.
        chapterList = networkManager.getLoginManager().getFilterData(filterKey);
        final ChapterFilterModel chapter = chapterList.get(position);
        if (chapter.isFilterSelected()) {
            holder.chapterCheck.setChecked(true);
        } else {
            holder.chapterCheck.setChecked(false);
        }

        holder.chapterNameTv.setText(chapter.getChapterName());
        // The lambda captures the list and position from this bind. A click sets the checked state
        // on that entry of that list.
        holder.chapterCheck.setOnClickListener(__ -> {
            if (holder.chapterCheck.isChecked()) {
                chapterList.get(position).setFilterSelected(true);
            } else {
                chapterList.get(position).setFilterSelected(false);
            }
            checkboxListener.onCheckboxClicked();
            // The whole list is saved, not just the changed entry. This happens after the listener
            // has already been told about the click.
            networkManager.getLoginManager().setFilterData(filterKey, chapterList);
        });
    }

    @NonNull
    @Override
    public DateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_chapter_filter, parent, false);
        return new DateVH(view);
    }

    public static class DateVH extends RecyclerView.ViewHolder {

        public TextView chapterNameTv;
        public CheckBox chapterCheck;

        public DateVH(@NonNull View parent) {
            super(parent);
            chapterNameTv = parent.findViewById(R.id.chapter_name_tv);
            chapterCheck = parent.findViewById(R.id.chapter_check);
        }
    }

    public interface CheckboxListener {
        void onCheckboxClicked();
    }
}
