/*
 * Shows each Image of a list as one picture row, loading it with Glide from the image's base URL
 * joined to its key. The list is held as given and its size sets the row count. No row reacts to
 * taps.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.Image;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

/**
 * The refer-and-earn pictures after the first one, each loaded from its base URL plus key.
 */
public class ReferImagesAdapter extends RecyclerView.Adapter<ReferImagesAdapter.ImageVH> {

    public Activity activity;
    public List<Image> images;

    public ReferImagesAdapter(Activity activity, List<Image> images) {
        this.activity = activity;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_refer_image, parent, false);
        return new ImageVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVH holder, int position) {
        Image image = images.get(position);
        // The URL is plain string concatenation, so the base URL must end exactly where the key
        // begins; a base ending in a slash plus key a.png gives base/a.png. Glide.with(activity)
        // ties the load to the activity's lifecycle, and loading into a recycled view replaces
        // that view's earlier request.
        Glide.with(activity).load(image.getBaseUrl() + image.getKey()).into(holder.imageIv);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageVH extends RecyclerView.ViewHolder {
        public ImageView imageIv;

        public ImageVH(@NonNull View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.refer_image_iv);
        }
    }
}
