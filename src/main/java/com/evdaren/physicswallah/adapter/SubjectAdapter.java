/*
 * Shows a batch's subjects as tappable rows, each labeled with the subject name. The constructor
 * copies the batch's subjects into the adapter's own list. Each row's click handler receives this
 * adapter together with that row's Subject.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener2;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectVH> {

    public List<Subject> subjects;
    public BatchData batch;
    public NetworkManager networkManager;
    public Context context;

    public SubjectAdapter(Context context, BatchData batch, NetworkManager networkManager) {
        // Because the adapter keeps its own list, later changes to the batch's list do not change
        // what this adapter shows.
        subjects = new ArrayList<>();
        this.context = context;
        this.batch = batch;
        subjects.clear();
        // batch and its subject list must be non-null, since addAll throws on a null collection.
        subjects.addAll(batch.getSubjects());
        this.networkManager = networkManager;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SubjectVH holder, final int position) {

        final Subject subject = subjects.get(position);

        // The background is cleared on every bind, so recycled rows start with the same look.
        holder.topicNameTv.setBackgroundResource(0);

        holder.topicNameTv.setText(subject.getSubject());

        holder.layoutCl.setOnClickListener(new ActionClickListener2(this, subject));
    }

    @NonNull
    @Override
    public SubjectVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflation uses the context passed to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.element_subject, parent, false);
        return new SubjectVH(view);
    }

    public static class SubjectVH extends RecyclerView.ViewHolder {
        public TextView topicNameTv;
        public ConstraintLayout layoutCl;

        public SubjectVH(@NonNull final View itemView) {
            super(itemView);
            topicNameTv = itemView.findViewById(R.id.topic_name_tv);
            layoutCl = itemView.findViewById(R.id.layout_cl);
        }
    }
}
