/*
 * Shows paged subjects as element_subjects tiles, each with a name and an image. The
 * PagedListAdapter feeds items to onBindViewHolder through getItem and compares them with
 * diffCallback. onCreateViewHolder inflates a tile, and SubjectViewHolder looks up its views once.
 * Taps on a tile go to an ActionClickListener2 built from this adapter and the bound subject.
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

import com.bumptech.glide.Glide;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public class HomeSubjectAdapter extends PagedListAdapter<SubjectListData, HomeSubjectAdapter.SubjectViewHolder> {

    public Context context;

    /**
     * Both checks compare only get_id. Two entries with the same id count as the same and
     * unchanged, so edits to other fields under that id don't trigger a rebind.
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

    public HomeSubjectAdapter(Context mContext){
        super(diffCallback);
        this.context = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        SubjectListData subject = getItem(position);
        // Resource 0 removes any background from the reused views before the new subject is shown.
        holder.subjectImage.setBackgroundResource(0);
        holder.subjectName.setBackgroundResource(0);
        holder.subjectName.setText(subject.getName());
        if (subject.getImage() != null)
            Glide.with(this.context)
                    .load(subject.getImage().getBaseUrl()+subject.getImage().getKey())
                    .into(holder.subjectImage);
        else {
            // With no image, the pending Glide load is cancelled and the logo drawable is set, so
            // a reused tile never keeps another subject's picture.
            Glide.with(this.context).clear(holder.subjectImage);
            holder.subjectImage.setImageResource(R.drawable.physics_wallah_logo);
        }
        // A new listener is created on each bind, tying the tile to the subject at this position.
        holder.subjectLayout.setOnClickListener(new ActionClickListener2(this, subject));
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_subjects, parent, false);
        return new SubjectViewHolder(view);
    }

    //view holder
    public static class SubjectViewHolder extends RecyclerView.ViewHolder{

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
