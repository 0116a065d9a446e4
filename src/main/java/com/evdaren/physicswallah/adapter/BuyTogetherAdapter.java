/*
 * Lists "buy together" items, each BuyTogetherModal wrapping either StoreListData or
 * ECommBookData, with a title, a discounted price, an author, an image and an add toggle. The bind
 * reads isSelected to show either the add text with a plus icon or a check icon. A tap on the add
 * area calls addToCart on the listener with the modal and the bound position. The adapter never
 * changes a modal's selection itself, so the icon changes only after the caller updates the modal
 * and notifies the adapter.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.BuyTogetherListener;
import com.evdaren.physicswallah.model.BuyTogetherModal;

import java.util.ArrayList;

import unnamed.PriceTextFormatter;
import unnamed.StringBuilderFactory2;
import unnamed.ViewInflater;

public class BuyTogetherAdapter extends RecyclerView.Adapter<BuyTogetherAdapter.BuyTogetherVH> {
    /**
     * Held by reference, so the caller's changes to the list or to selection flags show only after
     * a notify call.
     */
    public ArrayList<BuyTogetherModal> modals;
    public Context context;
    public BuyTogetherListener listener;

    public BuyTogetherAdapter(ArrayList<BuyTogetherModal> modals, Context context, BuyTogetherListener listener) {
        this.modals = modals;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return modals.size();
    }

    @NonNull
    @Override
    public BuyTogetherVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_buy_together, parent, false);

        return new BuyTogetherVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyTogetherVH holder, int position) {

        BuyTogetherModal modal = modals.get(position);
        holder.previewImage.setBackgroundResource(0);
        holder.title.setBackgroundResource(0);
        holder.price.setBackgroundResource(0);
        holder.author.setBackgroundResource(0);

        // Store data is checked first, so a modal holding both kinds shows the store item; when
        // neither is present, title, price, author and image are not set.
        if (modal.getStoreListData() != null) {
            float discount;
            float price;
            StoreListData item = modal.getStoreListData();
            price = item.getPrice();
            // The discount is a percentage of the price: price 500 with discount 20 gives 100 off,
            // so "Rs. 400" is shown.
            discount = price * item.getDiscount() / 100;
            holder.title.setText(item.getName());
            // The int cast truncates the discounted price: 499 at 15% gives 424.15, which is shown
            // as 424.
            PriceTextFormatter.appendAndSet(StringBuilderFactory2.create("Rs. "), (int) (item.getPrice() - discount), holder.price);
            holder.author.setText("by Team Physics Wallah");

            if (item.getImageId() != null) {
                Glide.with(context)
                        .load(item.getImageId().getBaseUrl() + item.getImageId().getKey())
                        .into(holder.previewImage);
            } else {
                // Cancels any pending load and removes the drawable, so a recycled view does not
                // keep an image from another row.
                Glide.with(context).clear(holder.previewImage);
                holder.previewImage.setImageDrawable(null);
            }
        } else if (modal.geteCommBookData() != null) {
            ECommBookData item = modal.geteCommBookData();
            holder.title.setText(item.getName());
            float price = item.getPrice(), discount;
            discount = price * item.getDiscount() / 100;
            // For books the text is built and set directly rather than passed to
            // PriceTextFormatter, using the same percentage discount and truncation.
            holder.price.setText(StringBuilderFactory2.create("Rs. ").append((int) (item.getPrice() - discount)).toString());

            // Falls back to the fixed team author text when the book has no author, whether it is
            // null or empty.
            if (!TextUtils.isEmpty(item.getAuthor())) {
                holder.author.setText(item.getAuthor());
            } else {
                holder.author.setText("by Team Physics Wallah");
            }

            if (item.getImage() != null) {
                Glide.with(context)
                        .load(item.getImage().getBaseUrl() + item.getImage().getKey())
                        .into(holder.previewImage);
            } else {
                Glide.with(context).clear(holder.previewImage);
                holder.previewImage.setImageDrawable(null);
            }
        }

        // A selected modal hides the "add" text and shows a check icon; an unselected one restores
        // both.
        if (modal.isSelected()) {
            holder.addText.setVisibility(View.GONE);
            holder.addIcon.setImageResource(R.drawable.ic_check_square);
        } else {
            holder.addText.setVisibility(View.VISIBLE);
            holder.addIcon.setImageResource(R.drawable.ic_add_square);
        }

        holder.addLayout.setOnClickListener(v -> {
            // The listener gets the modal and the position from this bind.
            listener.addToCart(modal, position);
        });
    }

    public static class BuyTogetherVH extends RecyclerView.ViewHolder {
        public LinearLayout addLayout;
        public ImageView previewImage;
        public TextView title, price, author, addText;
        public ImageView addIcon;

        public BuyTogetherVH(@NonNull View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.add_layout_ll);
            previewImage = itemView.findViewById(R.id.preview_image);
            title = itemView.findViewById(R.id.title_tv);
            price = itemView.findViewById(R.id.price_tv);
            author = itemView.findViewById(R.id.author_tv);
            addIcon = itemView.findViewById(R.id.add_iv);
            addText = itemView.findViewById(R.id.add_txt_tv);
        }
    }
}
