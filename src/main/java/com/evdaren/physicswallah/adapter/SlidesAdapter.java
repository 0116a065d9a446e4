/*
 * Binds a list of SlidesData into rows that show a 1-based slide number and an image loaded with
 * Glide from the slide's base URL plus key. When a slide has no image, the row's image is cleared
 * instead. The class is abstract: a subclass supplies handleClick, and each row's image passes its
 * own SlidesData to it on tap.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.SlidesData;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ViewInflater;
import unnamed.StringBuilderFactory2;

public abstract class SlidesAdapter extends RecyclerView.Adapter<SlidesAdapter.BuyTogetherVH> {

    public ArrayList<SlidesData> slides;
    public Context context;

    public SlidesAdapter(ArrayList<SlidesData> slides,
               Context context) {
        this.slides = slides;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BuyTogetherVH holder, final int position) {
        final SlidesData data = slides.get(position);
        // Rows are numbered from one, so position 0 reads "Slide No. 1".
        holder.slideNoTv.setText(StringBuilderFactory2.newBuilder("Slide No. ").append(position + 1).toString());
        holder.imageIv.setBackgroundResource(0);

        final Image image = data.getImgUrl();
        if (image != null) {
            // The two URL parts are joined with nothing in between, so the base URL and key must
            // already fit together as one address.
            Glide.with(context)
                    .load(image.getBaseUrl() + image.getKey())
                    .into(holder.imageIv);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier
            // slide's image cannot arrive after the view is blanked.
            Glide.with(context).clear(holder.imageIv);
            holder.imageIv.setImageDrawable(null);
        }

        // The lambda captures this bind's item and replaces the listener from any earlier bind of
        // the recycled holder.
        holder.imageIv.setOnClickListener(row -> handleClick(data));
    }

    @NonNull
    @Override
    public BuyTogetherVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_slides, parent, false);
        return new BuyTogetherVH(view);
    }

    public static class BuyTogetherVH extends RecyclerView.ViewHolder {
        public ImageView imageIv;
        public TextView slideNoTv;

        public BuyTogetherVH(@NonNull final View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_iv);
            slideNoTv = itemView.findViewById(R.id.slide_no_tv);
        }
    }

    /**
     * Receives the tapped slide's data; the subclass decides what a tap does.
     */
    public abstract void handleClick(SlidesData item);
}
