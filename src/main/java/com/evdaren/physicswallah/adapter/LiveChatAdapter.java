/*
 * Lists chat messages from an ArrayList in element_chat_new rows. Each row shows the entry's text,
 * its sender name and a time string built by AppUtils.getTimeFormat from its creation value.
 * ChatViewHolder looks up the three text views once per inflated row.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.ChatData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;

import unnamed.ViewInflater;

public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.ChatViewHolder> {

    /**
     * Shared with the caller by reference; its size is the item count.
     */
    public ArrayList<ChatData> chats;

    public LiveChatAdapter(Activity mActivity, ArrayList<ChatData> chats, String username) {
        this.chats = chats;
    }

    /**
     * Only appends to the list without notifying, so the caller must tell the adapter about the
     * insertion.
     */
    public void addChat(ChatData data){
        this.chats.add(data);
    }

    @Override
    public int getItemCount() {
        return this.chats.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {

        // Every bind sets all three texts, so a reused row carries nothing over from its previous
        // message.
        ChatData data = chats.get(position);

        holder.messageText.setText(data.getText());
        holder.senderName.setText(data.getSenderName());
        holder.timeText.setText(AppUtils.getTimeFormat(data.getCreatedAt()));
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_chat_new, parent, false);
        return new ChatViewHolder(view);
    }


    //view holder
    public static class ChatViewHolder extends RecyclerView.ViewHolder{

        public TextView messageText, senderName, timeText;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.message);
            senderName = itemView.findViewById(R.id.senderName);
            timeText = itemView.findViewById(R.id.time);
        }
    }
}
