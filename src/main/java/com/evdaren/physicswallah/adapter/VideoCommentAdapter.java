/*
 * Binds a list of comments into chat-style rows for a RecyclerView. Each row shows the creator's
 * avatar, name, text and relative time, plus a delete icon on comments by the current user. The
 * adapter holds the activity for Glide, the feed listener, the comment list and the current user
 * id. Every binding reads from the shared comment list, so the list and the item count always
 * agree.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.CommentData;
import com.evdaren.network.response.Image;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.interfaces.FeedListener;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;

import java.util.ArrayList;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.VideoCommentViewHolder> {

    public FragmentActivity activity;
    public FeedListener listener;
    /**
     * Backs both the item count and the lookup by position, so the list must not change without
     * notifying the adapter.
     */
    public ArrayList<CommentData> comments;
    /**
     * Compared with each comment creator's id to decide whether that row offers deletion.
     */
    public String currentUserId;

    public VideoCommentAdapter(FragmentActivity activity, FeedListener listener, ArrayList<CommentData> comments, String userId) {
        this.activity = activity;
        this.listener = listener;
        this.comments = comments;
        this.currentUserId = userId;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoCommentViewHolder holder, int position) {
        CommentData data = comments.get(position);

        // Resource id 0 removes any background these text views carry, whether from earlier use of
        // a recycled holder or from the layout.
        holder.messageTv.setBackgroundResource(0);
        holder.senderNameTv.setBackgroundResource(0);
        holder.timeTv.setBackgroundResource(0);

        // A creator image's base URL and key are joined into one address for Glide. With no image
        // the bundled placeholder drawable is loaded, so a recycled row never keeps the previous
        // sender's avatar.
        if (data.getCreatedBy().getImage() != null) {
            Image img = data.getCreatedBy().getImage();
            Glide.with(activity)
                    .load(img.getBaseUrl() + img.getKey())
                    .into(holder.userImageIv);
        } else {
            Glide.with(activity).load(R.drawable.boy).into(holder.userImageIv);
        }

        // The creator name must be non-null, because isEmpty is called on it directly; an empty
        // name shows the shared unknown label.
        if (!data.getCreatedBy().getName().isEmpty()) {
            holder.senderNameTv.setText(data.getCreatedBy().getName());
        } else {
            holder.senderNameTv.setText(Constants.UNKNOWN);
        }

        // Only the current user's own comments show the delete icon; a null current user id never
        // equals a creator id, so every icon is then hidden.
        if (data.getCreatedBy().get_id().equals(this.currentUserId)) {
            holder.deleteIv.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIv.setVisibility(View.GONE);
        }

        holder.messageTv.setText(data.getText());
        holder.timeTv.setText(AppUtils.getTimePassed(data.getCreatedAt()));

        // A new click listener is attached on every bind, built from this adapter and the comment
        // it is bound to.
        holder.deleteIv.setOnClickListener(new ItemClickListener(this, data));
    }

    @NonNull
    @Override
    public VideoCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_chat_new,
                parent, false);
        return new VideoCommentViewHolder(view);
    }

    public static class VideoCommentViewHolder extends RecyclerView.ViewHolder {
        public TextView messageTv, senderNameTv, timeTv;
        public ImageView userImageIv, deleteIv;
        public VideoCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            messageTv = itemView.findViewById(R.id.message);
            senderNameTv = itemView.findViewById(R.id.senderName);
            timeTv = itemView.findViewById(R.id.time);
            userImageIv = itemView.findViewById(R.id.user_image_iv);
            ConstraintLayout ll = itemView.findViewById(R.id.layout_cl);
            deleteIv = itemView.findViewById(R.id.delete_iv);
        }
    }
}
