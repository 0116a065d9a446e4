/*
 * Binds QBankListData pages into element_qbank rows. Each category's image is loaded with Glide
 * from a URL assembled from its image record. The constructor keeps the Context for Glide and
 * casts that same Context to BaseActivity. Each row's ActionClickListener2 receives this adapter
 * together with the category bound to that row.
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
import androidx.cardview.widget.CardView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.QBankListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import java.util.Locale;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged list of question-bank categories. Each row shows its 1-based position, its name, an image
 * and one of two cards chosen by purchase state. A tap opens a purchased category's chapters, or
 * an unpurchased one's store details (ActionClickListener2).
 */
public class QbankCategoryAdapter extends PagedListAdapter<QBankListData, QbankCategoryAdapter.CategoryViewHolder> {

    public NetworkManager networkManager;
    public Context context;
    public BaseActivity activity;

    public QbankCategoryAdapter(Context context, NetworkManager networkManager) {
        super(diffCallback);
        this.context = context;
        this.networkManager = networkManager;
        // The same object as context, cast once here. A Context that is not a BaseActivity throws
        // ClassCastException at construction.
        activity = (BaseActivity) context;
    }

    /**
     * Items and contents are both matched by get_id() alone, so a category whose purchase state or
     * name changes under the same id is not rebound by a diff.
     */
    public static DiffUtil.ItemCallback<QBankListData> diffCallback = new DiffUtil.ItemCallback<QBankListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull QBankListData oldItem, @NonNull QBankListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull QBankListData oldItem, @NonNull QBankListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        final QBankListData categories = getItem(position);

        // Clears backgrounds left on the recycled image and name views before rebinding.
        holder.imageView.setBackgroundResource(0);
        holder.nameView.setBackgroundResource(0);

        // Numbers are 1-based with a minimum width of two digits. Position 0 shows "01", 11 shows
        // "12", and 99 shows "100", since %02d only pads and never truncates.
        holder.positionView.setText(String.format(Locale.getDefault(), "%02d", position + 1));
        holder.nameView.setText(categories.getName());

        if (categories.getImageId() != null) {
            // Plain concatenation with no separator added, so the base URL must already end where
            // the key begins.
            String imageUrl = categories.getImageId().getBaseUrl() + categories.getImageId().getKey();
            // Glide loads asynchronously into the ImageView target. AUTOMATIC leaves the choice of
            // what to keep on disk for this remote URL to Glide.
            Glide.with(context).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(imageUrl)
                    .into(new BitmapImageViewTarget(holder.imageView));
        } else {
            // Without an image record the bundled default is set explicitly, which also replaces a
            // picture shown by a recycled row.
            holder.imageView.setImageResource(R.drawable.default_qbank);
        }

        // Exactly one card is visible: subscribeCard for a purchased category, exploreCard
        // otherwise. Both visibilities are set on every bind because rows are recycled.
        if (categories.isPurchased()) {
            holder.subscribeCard.setVisibility(View.VISIBLE);
            holder.exploreCard.setVisibility(View.GONE);
        } else {
            holder.subscribeCard.setVisibility(View.GONE);
            holder.exploreCard.setVisibility(View.VISIBLE);
        }

        // A fresh listener is created on each bind so it carries this row's current category
        // rather than one from an earlier binding.
        holder.layoutView.setOnClickListener(new ActionClickListener2(this, categories));

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_qbank, parent, false);
        return new CategoryViewHolder(v);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView positionView;
        public TextView nameView;
        public CardView exploreCard;
        public CardView subscribeCard;
        public LinearLayout layoutView;

        public CategoryViewHolder(@NonNull View v) {
            super(v);
            imageView = v.findViewById(R.id.qbank_image_iv);
            positionView = v.findViewById(R.id.position_tv);
            nameView = v.findViewById(R.id.qbank_name_tv);
            exploreCard = v.findViewById(R.id.explore_cv);
            subscribeCard = v.findViewById(R.id.subscribe_cv);
            layoutView = v.findViewById(R.id.layout_ll);
        }
    }
}
