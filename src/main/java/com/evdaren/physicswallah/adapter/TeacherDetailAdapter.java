/*
 * Shows a list of subjects as rows, each with one text view holding the subject's name. The
 * constructor copies the given subjects into the adapter's own list. RecyclerView then reads the
 * count, creates holders from the row layout and binds each position's subject text into its
 * holder.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public class TeacherDetailAdapter extends RecyclerView.Adapter<TeacherDetailAdapter.TeacherDetailVH> {

    /**
     * Filled only by the constructor; adding to or removing from the caller's list afterwards does
     * not change this list, because addAll copies the element references into a new list.
     */
    public List<Subject> subjects = new ArrayList<>();

    /**
     * Clearing first leaves exactly the passed elements, in their order; a null list makes addAll
     * throw NullPointerException.
     */
    public TeacherDetailAdapter(List<Subject> list) {
        subjects.clear();
        subjects.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherDetailVH holder, int position) {
        Subject subject = subjects.get(position);
        holder.detailTv.setText(subject.getSubject());
    }

    @NonNull
    @Override
    public TeacherDetailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_teacher_detail, parent, false);
        return new TeacherDetailVH(view);
    }

    public static class TeacherDetailVH extends RecyclerView.ViewHolder {

        public TextView detailTv;

        /**
         * The text view is looked up once per holder, so each bind only sets text.
         */
        public TeacherDetailVH(View itemView) {
            super(itemView);
            detailTv = itemView.findViewById(R.id.teacher_detail_tv);
        }
    }
}
