/*
 * Lists chat messages from an ArrayList in element_chat_new rows. Each row shows the entry's text,
 * its sender name and a time string from AppUtils.getTimeFormat applied to its creation value.
 * ChatViewHolder caches the three text views, and unlike the other chat adapter, each bind also
 * clears their backgrounds.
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

public class LiveChatAdapter2 extends RecyclerView.Adapter<LiveChatAdapter2.ChatViewHolder> {

    /**
     * Held by reference, so addChat and any outside changes edit the same list whose size
     * getItemCount returns.
     */
    public ArrayList<ChatData> chats;

    public LiveChatAdapter2(Activity mActivity, ArrayList<ChatData> chats) {
        this.chats = chats;
    }

    /**
     * Appends without notifying, so the caller has to report the insertion for the new row to
     * appear.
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

        ChatData data = chats.get(position);
        // Resource 0 removes any background from the reused row's text views before the new
        // message is set.
        holder.messageText.setBackgroundResource(0);
        holder.senderName.setBackgroundResource(0);
        holder.timeText.setBackgroundResource(0);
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
