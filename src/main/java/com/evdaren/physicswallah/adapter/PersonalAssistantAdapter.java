/*
 * Shows a doubt chat with two row kinds chosen by sender name: messages from "Admin" and messages
 * from the user. An admin row shows either text with a time, for type "slidetxtSolution", or a
 * YouTube thumbnail that is clickable. A user row shows its text and time plus a status line. The
 * status line reads as waiting when the whole history has exactly one entry and as answered
 * otherwise, and the bubble is tinted to match. getItemViewType and onCreateViewHolder must agree
 * on the codes 1 and 2 that choose the holder classes.
 */
package com.evdaren.physicswallah.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.ChatHistoryData;
import com.evdaren.network.utils.YouTubeUtil;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;

import java.util.List;

import unnamed.ClickAction;
import unnamed.ViewInflater;

public class PersonalAssistantAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public List<ChatHistoryData> chatHistory;

    public PersonalAssistantAdapter(FragmentActivity activity, List<ChatHistoryData> chatHistory) {
        this.activity = activity;
        this.chatHistory = chatHistory;
    }

    @Override
    public int getItemViewType(int position) {
        // 2: message from the admin, 1: message from the user
        if (chatHistory.get(position).getSenderName().equalsIgnoreCase("Admin")) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return chatHistory.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = ViewInflater.inflate(parent, R.layout.element_doubt_chat_user, parent, false);
            return new UserChatViewHolder(v);
        } else if (viewType == 2) {
            View v = ViewInflater.inflate(parent, R.layout.element_doubt_chat_server, parent, false);
            return new AdminChatViewHolder(v);
        }
        // This is not reached while getItemViewType returns only 1 or 2.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case 2:
                final AdminChatViewHolder viewHolder1 = (AdminChatViewHolder) viewHolder;

                final ChatHistoryData data = chatHistory.get(position);
                // Any type other than "slidetxtSolution" is treated as a video link.
                if (data.getType().equals("slidetxtSolution")) {
                    viewHolder1.messageTv.setText(data.getText());
                    viewHolder1.timeTv.setText(AppUtils.getTimeFormat(data.getCreatedAt()));
                    viewHolder1.videoLayout.setVisibility(View.GONE);
                    viewHolder1.messageLayout.setVisibility(View.VISIBLE);
                } else {
                    // The video id is taken from the message text, and the thumbnail URL is built
                    // by wrapping that id in the two Constants values.
                    String youTubeId = YouTubeUtil.Companion.getYouTubeId(data.getText());
                    String imageUrl = Constants.YT_THUMBNAIL_LINK + youTubeId + Constants.MD_DEFAULT;

                    Glide.with(activity).load(imageUrl).into(viewHolder1.videoImageView);
                    viewHolder1.videoLayout.setVisibility(View.VISIBLE);
                    viewHolder1.messageLayout.setVisibility(View.GONE);
                    // The click handler is given the holder, the message and the thumbnail URL.
                    viewHolder1.videoLayout.setOnClickListener(new ClickAction(viewHolder1, data, imageUrl));
                }
                break;

            case 1:
                final UserChatViewHolder viewHolder2 = (UserChatViewHolder) viewHolder;

                ChatHistoryData data1 = chatHistory.get(position);
                viewHolder2.messageTv.setText(data1.getText());
                viewHolder2.timeTv.setText(AppUtils.getTimeFormat(data1.getCreatedAt()));

                // A one-entry history means the user's own message is the only one, so no reply
                // exists yet. Every user row uses the same status because it depends on the total
                // size. The message layout's background must be a GradientDrawable for the tint
                // cast to succeed.
                if (chatHistory.size() == 1) {
                    viewHolder2.waitImageView.setVisibility(View.VISIBLE);
                    viewHolder2.serverTv.setText(activity.getString(R.string.chat_server_wait));
                    ((GradientDrawable) viewHolder2.messageLayout.getBackground()).setColor(activity.getResources().getColor(R.color.doubt_waiting_text));
                } else {
                    viewHolder2.waitImageView.setVisibility(View.GONE);
                    viewHolder2.serverTv.setText(activity.getString(R.string.chat_server));
                    ((GradientDrawable) viewHolder2.messageLayout.getBackground()).setColor(activity.getResources().getColor(R.color.doubt_solved));
                }
                break;

        }
    }

    public class UserChatViewHolder extends RecyclerView.ViewHolder {

        public TextView messageTv, timeTv, serverTv;
        public LinearLayout messageLayout;
        public ImageView waitImageView;

        public UserChatViewHolder(@NonNull View itemView) {
            super(itemView);
            messageTv = itemView.findViewById(R.id.message_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            serverTv = itemView.findViewById(R.id.server_tv);
            waitImageView = itemView.findViewById(R.id.wait_iv);
            messageLayout = itemView.findViewById(R.id.message_ll);
        }
    }

    public class AdminChatViewHolder extends RecyclerView.ViewHolder {
        public final static int DEFAULT_TYPE = 0;

        public TextView messageTv, timeTv;
        public LinearLayout videoLayout, messageLayout;
        public ImageView videoImageView;
        /**
         * Holds the enclosing adapter instance, so code that receives this holder can reach the
         * adapter.
         */
        public final PersonalAssistantAdapter adapter = PersonalAssistantAdapter.this;

        public AdminChatViewHolder(View itemView) {
            super(itemView);
            messageTv = itemView.findViewById(R.id.message_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            videoLayout = itemView.findViewById(R.id.video_ll);
            messageLayout = itemView.findViewById(R.id.message_ll);
            videoImageView = itemView.findViewById(R.id.video_iv);
        }
    }
}
