/*
 * Shows a plain list of CommentData in element_chat_new rows. CommentViewHolder is shared with the
 * paged FeedCommentAdapter: bind fills the avatar, name, text and age, and each adapter then sets
 * the delete icon itself. Here the icon is always hidden, and only the row gets an
 * ActionClickListener2.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.CommentData;
import com.evdaren.network.response.Image;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.interfaces.FeedListener;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;

import java.util.List;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * The first comments under a post. Tapping a comment hands it to listener.deleteChat, which offers
 * deletion only to its author.
 */
public class FeedCommentAdapter2 extends RecyclerView.Adapter<FeedCommentAdapter2.CommentViewHolder> {

    public FragmentActivity activity;
    public FeedListener listener;
    /**
     * Held by reference, so later changes by the caller appear only after the adapter is notified.
     */
    public List<CommentData> comments;

    public FeedCommentAdapter2(FragmentActivity activity, FeedListener listener, List<CommentData> comments) {
        this.activity = activity;
        this.listener = listener;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentData data = comments.get(position);
        holder.bind(activity, data);
        // The icon is always hidden in this list, though the same holder layout shows it in
        // FeedCommentAdapter for the user's own comments.
        holder.deleteIv.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new ActionClickListener2(this, data));
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_chat_new, parent, false);
        return new CommentViewHolder(view);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView messageTv, senderNameTv, timeTv;
        public ImageView userImageIv, deleteIv;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            messageTv = itemView.findViewById(R.id.message);
            senderNameTv = itemView.findViewById(R.id.senderName);
            timeTv = itemView.findViewById(R.id.time);
            userImageIv = itemView.findViewById(R.id.user_image_iv);
            deleteIv = itemView.findViewById(R.id.delete_iv);
        }

        /**
         * Shows the comment text, its age and its author's name and picture (a placeholder when
         * the author has none).
         */
        public void bind(FragmentActivity activity, CommentData data) {
            // getCreatedBy must be non-null. With no image, R.drawable.boy is loaded, which also
            // replaces any avatar a recycled row showed.
            Image image = data.getCreatedBy().getImage();
            if (image != null) {
                Glide.with(activity).load(image.getBaseUrl() + image.getKey()).into(userImageIv);
            } else {
                Glide.with(activity).load(R.drawable.boy).into(userImageIv);
            }
            // An empty author name shows Constants.UNKNOWN. getName must not be null, since
            // isEmpty is called on it first.
            senderNameTv.setText(data.getCreatedBy().getName().isEmpty() ? Constants.UNKNOWN : data.getCreatedBy().getName());
            messageTv.setText(data.getText());
            // The age text comes from AppUtils.getTimePassed on the createdAt value, as in the
            // blog list.
            timeTv.setText(AppUtils.getTimePassed(data.getCreatedAt()));
        }
    }
}
