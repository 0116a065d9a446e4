/*
 * Binds a fixed list of TeacherIds to element_faculty rows. The list is held by reference, so
 * changes the caller makes show only after the adapter is notified.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.TeacherIds;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

/**
 * The faculty of a batch in its description: each teacher's photo, name and subject.
 */
public class FacultyAdapter extends RecyclerView.Adapter<FacultyAdapter.FacultyVH> {

    /**
     * Must not be null, since getItemCount reads its size.
     */
    public List<TeacherIds> teachers;
    public Context context;

    public FacultyAdapter(List<TeacherIds> teachers, Context context) {
        this.teachers = teachers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    @NonNull
    @Override
    public FacultyVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_faculty, parent, false);
        return new FacultyVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FacultyVH holder, int position) {
        TeacherIds teacher = teachers.get(position);
        // The name is the first and last names joined by one space; a null part appears as the
        // text "null".
        holder.nameTv.setText(teacher.getFirstName() + " " + teacher.getLastName());
        holder.subjectTv.setText(teacher.getSubjectName());
        // The photo URL is the base URL plus the key. When the teacher has no image, nothing is
        // loaded into the holder.
        if (teacher.getImageId() != null) {
            Glide.with(context).load(teacher.getImageId().getBaseUrl() + teacher.getImageId().getKey()).into(holder.imageIv);
        }
    }

    /**
     * Looks up its three views once per inflated row, so each bind only sets values.
     */
    public static class FacultyVH extends RecyclerView.ViewHolder {
        public ImageView imageIv;
        public TextView nameTv;
        public TextView subjectTv;

        public FacultyVH(@NonNull View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.faculty_iv);
            nameTv = itemView.findViewById(R.id.faculty_name_tv);
            subjectTv = itemView.findViewById(R.id.subject_tv);
        }
    }
}
