/*
 * Shows one QBank subject's chapters as paged rows, reusing BatchExerciseAdapter's
 * ExerciseViewHolder and the element_notes_new layout. Chapters are matched by _id and compared
 * with equals. Every row gets the qbank icon and an arrow, with the download and lock views
 * hidden. Each card's click listener receives the chapter and this adapter, through which the
 * subject id and QBank name stay reachable.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.evdaren.network.response.QBankListData;
import com.evdaren.physicswallah.R;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged list of the chapters of one QBank subject; a tap opens the chapter's question sets.
 */
public class QBankChapterListAdapter extends PagedListAdapter<QBankListData, BatchExerciseAdapter.ExerciseViewHolder> {

    public Context context;
    public String subjectId;
    public String qBankName;

    public QBankChapterListAdapter(Context context, String subjectId, String qBankName) {
        super(diffCallback);
        this.context = context;
        this.subjectId = subjectId;
        this.qBankName = qBankName;
    }

    public static DiffUtil.ItemCallback<QBankListData> diffCallback = new DiffUtil.ItemCallback<QBankListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull QBankListData oldItem, @NonNull QBankListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull QBankListData oldItem, @NonNull QBankListData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public BatchExerciseAdapter.ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BatchExerciseAdapter.ExerciseViewHolder(ViewInflater.inflate(parent, R.layout.element_notes_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BatchExerciseAdapter.ExerciseViewHolder holder, int position) {
        // Read without a null check, so every bound position must hold a loaded chapter.
        QBankListData chapter = getItem(position);
        holder.titleView.setText(chapter.getName());
        holder.iconView.setImageResource(R.drawable.qbank_active);
        // All three visibilities are set on every bind, so a recycled holder never keeps another
        // row's state.
        holder.downloadView.setVisibility(View.GONE);
        holder.lockView.setVisibility(View.GONE);
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.layoutCard.setOnClickListener(new ActionClickListener2(this, chapter));
    }
}
