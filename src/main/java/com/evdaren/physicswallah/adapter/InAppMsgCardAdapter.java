/*
 * Renders in-app messages from an ArrayList as element_in_app_card cards with a title, an optional
 * action button and an optional image. onBindViewHolder reads the message at each position, labels
 * the button from the first action and loads any image as a bitmap. BuyTogetherVH caches the
 * card's views. Subclasses implement handleClick for a message, and the button's listener is an
 * ActionClickListener2 made from this adapter and the bound message.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.Actions;
import com.evdaren.network.response.InAppMessagingData;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public abstract class InAppMsgCardAdapter extends RecyclerView.Adapter<InAppMsgCardAdapter.BuyTogetherVH> {
    public Context context;
    /**
     * Held by reference; its size is the item count.
     */
    public ArrayList<InAppMessagingData> messages;

    public InAppMsgCardAdapter(Context context, ArrayList<InAppMessagingData> messages){
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @NonNull
    @Override
    public BuyTogetherVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_in_app_card, parent, false);
        return new InAppMsgCardAdapter.BuyTogetherVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyTogetherVH holder, int position) {
        InAppMessagingData data = messages.get(position);
        holder.title.setText(data.getText());
        // Only the first action is shown. A null or empty action list hides the button, though its
        // listener is still set below.
        if (data.getActions() != null && !data.getActions().isEmpty() ) {
            Actions action = data.getActions().get(0);
            holder.button.setText(action.getValue());
            holder.button.setVisibility(View.VISIBLE);
        }
        else
            holder.button.setVisibility(View.GONE);

        // The image is requested as a bitmap with automatic disk caching and set through a
        // BitmapImageViewTarget. With no image, the whole image layout is hidden.
        if (data.getImageId() != null) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(data.getImageId().getBaseUrl()+data.getImageId().getKey())
                    .into(new BitmapImageViewTarget(holder.image));
        }
        else
            holder.imageLayout.setVisibility(View.GONE);

        holder.button.setOnClickListener(new ActionClickListener2(this, data));

    }

    /**
     * Each subclass supplies the action taken for a given message.
     */
    public abstract void handleClick(InAppMessagingData data);

    public static class BuyTogetherVH extends RecyclerView.ViewHolder{
        public MaterialButton button;
        public TextView title;
        public ImageView image;
        public RelativeLayout imageLayout;
        public BuyTogetherVH(@NonNull View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.button);
            title = itemView.findViewById(R.id.title_tv);
            image = itemView.findViewById(R.id.image_iv);
            imageLayout = itemView.findViewById(R.id.image_layout_rl);
        }
    }
}
