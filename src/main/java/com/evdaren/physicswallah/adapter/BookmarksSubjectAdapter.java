/*
 * Binds paged SubjectListData items into cards that show each subject's name and image. The image
 * is loaded with Glide from the image's base URL followed by its key, or replaced by the logo
 * drawable when there is no image. The diff callback compares whole objects with equals for both
 * identity and contents, so SubjectListData's equals decides whether an updated item is rebound.
 * Each bind also fetches ExtrasViewModel from the context, so that context must be a
 * ViewModelStoreOwner, and gives the card a click listener built from this adapter and the
 * subject.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged list of subjects. Tapping a card opens BookmarksSubjectActivity for that subject.
 */
public class BookmarksSubjectAdapter extends PagedListAdapter<SubjectListData, BookmarksSubjectAdapter.SubjectViewHolder> {

    public Context context;
    /**
     * Reassigned on every bind; ViewModelProvider returns the same instance for the same owner and
     * class, so each assignment yields the same model.
     */
    public ExtrasViewModel extrasViewModel;
    public NetworkManager networkManager;

    public BookmarksSubjectAdapter(Context context, NetworkManager networkManager) {
        super(diffCallback);
        this.context = context;
        this.networkManager = networkManager;
    }

    /**
     * Uses equals for both checks, so an item whose fields changed but whose equals still matches
     * keeps its old binding.
     */
    public static DiffUtil.ItemCallback<SubjectListData> diffCallback = new DiffUtil.ItemCallback<SubjectListData>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull SubjectListData oldItem, @NonNull SubjectListData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_bookmarks_subjects, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        SubjectListData subjectData = getItem(position);

        holder.subjectName.setBackgroundResource(0);
        holder.subjectImage.setBackgroundResource(0);

        holder.subjectName.setText(subjectData.getName());

        // Builds the image address by plain concatenation of base URL and key, with no separator
        // added between them.
        if (subjectData.getImage() != null) {
            Glide.with(context)
                    .load(subjectData.getImage().getBaseUrl() + subjectData.getImage().getKey())
                    .into(holder.subjectImage);
        } else {
            // Cancels any load still pending for this recycled view before setting the logo, so a
            // late result for an earlier row cannot overwrite it.
            Glide.with(context).clear(holder.subjectImage);
            holder.subjectImage.setImageResource(R.drawable.physics_wallah_logo);
        }

        // The cast throws ClassCastException unless the adapter was created with a context that is
        // a ViewModelStoreOwner, such as an activity.
        extrasViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(ExtrasViewModel.class);

        // The subject's chapters are fetched (for the filter) before its bookmarks open.
        holder.subjectCard.setOnClickListener(new ActionClickListener2(this, subjectData));
    }

    /**
     * Looks up the name, card and image views once per holder.
     */
    public static class SubjectViewHolder extends RecyclerView.ViewHolder {

        public TextView subjectName;
        public CardView subjectCard;
        public ImageView subjectImage;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            subjectName = itemView.findViewById(R.id.subject_name_tv);
            subjectCard = itemView.findViewById(R.id.subject_cv);
            subjectImage = itemView.findViewById(R.id.subject_image_iv);
        }
    }
}
