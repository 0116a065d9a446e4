/*
 * Shows a list of subjects as element_subjects tiles, read directly from an ArrayList rather than
 * paged. It binds the same name, image and click handling as the paged subject adapter.
 * getItemCount and onBindViewHolder both index that list, so its size bounds every position
 * RecyclerView asks for. SubjectViewHolder caches the tile's views once per inflated layout.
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

import com.bumptech.glide.Glide;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public class HomeSubjectAdapter2 extends RecyclerView.Adapter<HomeSubjectAdapter2.SubjectViewHolder> {

        public Context context;
        /**
         * The list is kept by reference, not copied. Changes the caller makes show only after the
         * adapter is notified, and a null list fails in getItemCount.
         */
        public ArrayList<SubjectListData> subjects;

        public HomeSubjectAdapter2(Context context, ArrayList<SubjectListData> subjects){
                this.context = context;
                this.subjects = subjects;
        }

        @Override
        public int getItemCount() {
                return subjects.size();
        }

        @NonNull
        @Override
        public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = ViewInflater.inflate(parent, R.layout.element_subjects, parent, false);
                return new HomeSubjectAdapter2.SubjectViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeSubjectAdapter2.SubjectViewHolder holder, int position) {
                SubjectListData subject = subjects.get(position);
                // Background resource 0 clears any background left on the reused views.
                holder.subjectImage.setBackgroundResource(0);
                holder.subjectName.setBackgroundResource(0);
                holder.subjectName.setText(subject.getName());
                // The image URL is the base URL followed directly by the key. With no image, the
                // pending load is cancelled and the logo is shown, so the reused tile keeps no
                // earlier picture.
                if (subject.getImage() != null) {
                        Glide.with(this.context)
                                .load(subject.getImage().getBaseUrl() + subject.getImage().getKey())
                                .into(holder.subjectImage);
                }
                else {
                        Glide.with(this.context).clear(holder.subjectImage);
                        holder.subjectImage.setImageResource(R.drawable.physics_wallah_logo);
                }
                // Click handling goes to an ActionClickListener2 that holds this adapter and the
                // bound subject.
                holder.subjectLayout.setOnClickListener(new ActionClickListener2( this,subject));
        }

        //view holder
        public static class SubjectViewHolder extends RecyclerView.ViewHolder {

                public TextView subjectName;
                public LinearLayout subjectLayout;
                public ImageView subjectImage;

                public SubjectViewHolder(@NonNull View itemView) {
                        super(itemView);
                        subjectName = itemView.findViewById(R.id.subject_name_tv);
                        subjectLayout = itemView.findViewById(R.id.subject_layout_ll);
                        subjectImage = itemView.findViewById(R.id.subject_image_iv);
                }
        }
}
