/*
 * Pages SubjectListData items into a RecyclerView, one element_qr_chapters row per subject showing
 * its name. The PagedListAdapter base compares pages with the shared diffCallback.
 * onCreateViewHolder inflates a row and looks up its views once per holder. onBindViewHolder fills
 * those views and passes a tapped subject to the abstract onSubjectClicked, which each subclass
 * must supply.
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

import unnamed.ViewInflater;

public abstract class QRSubjectAdapter extends PagedListAdapter<SubjectListData, QRSubjectAdapter.SubjectViewHolder> {

    public QRSubjectAdapter(String week) {
        super(diffCallback);
    }

    /**
     * Static and shared by every instance. Both checks compare get_id() with equals, so every item
     * needs a non-null id. An item whose id is unchanged counts as unchanged even if its name
     * differs, so a diff alone does not rebind it.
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

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        SubjectListData subjects = getItem(position);
        // Clears any background left on the recycled title view before the new text goes in.
        holder.titleView.setBackgroundResource(0);
        holder.titleView.setText(subjects.getName());

        // The lambda captures the item bound at this call, so a recycled row reports the subject
        // it was most recently bound to.
        holder.layoutView.setOnClickListener(v -> onSubjectClicked(subjects));
    }

    public abstract void onSubjectClicked(SubjectListData subjects);

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_qr_chapters, parent, false);
        return new SubjectViewHolder(v);
    }

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout layoutView;

        public SubjectViewHolder(View v) {
            super(v);

            titleView = v.findViewById(R.id.title_tv);
            layoutView = v.findViewById(R.id.layout_ll);
        }
    }
}
