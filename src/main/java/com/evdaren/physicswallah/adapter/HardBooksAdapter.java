/*
 * Binds paged book entries into element_hard_books cards, showing a cover, the name, the author, a
 * price with an optional struck-through original, and a stock or pre-order date line. The
 * PagedListAdapter supplies items through getItem and uses diffCallback to work out list changes.
 * onCreateViewHolder inflates a card, BookViewHolder caches its views, and onBindViewHolder fills
 * them. Because holders are reused, each bind sets every text and visibility it touches on every
 * path. Subclasses decide what a tap does by implementing handleClick, which both the card and its
 * explore button call with the bound book.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import unnamed.PriceTextFormatter;
import unnamed.StringBuilderFactory2;
import unnamed.ViewInflater;

public abstract class HardBooksAdapter extends PagedListAdapter<ECommBookData, HardBooksAdapter.BookViewHolder> {

    /**
     * Context handed to Glide for the image load in each bind.
     */
    public Context context;
    public HardBooksAdapter(Context mContext) {
        super(diffCallback);
        this.context = mContext;
    }

    /**
     * Both checks rely on ECommBookData.equals, so an entry counts as the same item, and as
     * unchanged, only when equals holds for the pair.
     */
    public static DiffUtil.ItemCallback<ECommBookData> diffCallback = new DiffUtil.ItemCallback<ECommBookData>() {
        @Override
        public boolean areItemsTheSame(@NonNull ECommBookData oldItem, @NonNull ECommBookData newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull ECommBookData oldItem, @NonNull ECommBookData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_hard_books, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        ECommBookData bookData = getItem(position);

        // Resource 0 removes any background drawable these reused views still carry.
        holder.previewImage.setBackgroundResource(0);
        holder.bookName.setBackgroundResource(0);
        holder.availableDate.setBackgroundResource(0);
        holder.specialPrice.setBackgroundResource(0);
        holder.author.setBackgroundResource(0);

        // The image URL is the base URL joined directly with the key, with no separator added.
        if (bookData.getImage() != null) {
            Glide.with(this.context)
                    .load(bookData.getImage().getBaseUrl()+bookData.getImage().getKey())
                    .into(holder.previewImage);
        } else {
            // Cancels any load still pending for this reused view, then drops its drawable so an
            // earlier book's cover can't remain.
            Glide.with(this.context).clear(holder.previewImage);
            holder.previewImage.setImageDrawable(null);
        }

        holder.bookName.setText(bookData.getName());
        holder.author.setText(StringBuilderFactory2.newBuilder("by ")
                .append(bookData.getAuthor()).toString());

        if (bookData.getDiscount() > 0) {
            float bookPrice = bookData.getPrice(), discount = bookData.getDiscount();

            // discountedPrice is the amount taken off, not the final price, and the cast
            // truncates. For example, price 199 at discount 15 gives 29.85, kept as 29, so the
            // price line shows 170 and the struck line shows 199.
            int discountedPrice = (int) ((bookPrice * discount)/100);
            PriceTextFormatter.setText(StringBuilderFactory2.newBuilder("Rs. "),
                    (int) bookData.getPrice(), holder.crossedPrice);
            holder.crossedPrice.setPaintFlags(holder.crossedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.crossedPrice.setVisibility(View.VISIBLE);
            PriceTextFormatter.setText(StringBuilderFactory2.newBuilder("Rs. "),
                    (int) (bookData.getPrice() - discountedPrice), holder.price);
            holder.specialPrice.setVisibility(View.VISIBLE);

        } else {
            PriceTextFormatter.setText(StringBuilderFactory2.newBuilder("Rs. "),
                    (int) bookData.getPrice(), holder.price);
            holder.crossedPrice.setVisibility(View.GONE);
            holder.specialPrice.setVisibility(View.GONE);
        }

        // This label is reset on every bind before the pre-order check, which may replace it.
        // Without the reset, a reused holder could keep the pre-order label for an ordinary book.
        holder.specialPrice.setText("Special Discounted Price");

        // Stop-sale takes priority over any pre-order data. Otherwise the date line shows only
        // when a pre-order is active, its end date is non-empty and DateTimeConvert.isDateAhead
        // returns false for it; every other path hides the line.
        if (bookData.getStopSale()){
            holder.availableDate.setText("Out of stock");
            holder.availableDate.setVisibility(View.VISIBLE);
        }
        else if (bookData.getPreOrder() != null) {
            if (bookData.getPreOrder().getStatus()) {
                if (!TextUtils.isEmpty(bookData.getPreOrder().getEndDate())) {
                    if (!DateTimeConvert.isDateAhead(bookData.getPreOrder().getEndDate())) {
                        holder.availableDate.setText(StringBuilderFactory2.newBuilder("Avaliable on ")
                                .append(DateTimeConvert.getDate(bookData.getPreOrder().getEndDate())).toString());
                        holder.availableDate.setVisibility(View.VISIBLE);
                        holder.specialPrice.setText("Special Pre-Order Price");
                    } else {
                        holder.availableDate.setVisibility(View.GONE);
                    }
                } else {
                    holder.availableDate.setVisibility(View.GONE);
                }
            } else {
                holder.availableDate.setVisibility(View.GONE);
            }
        } else {
            holder.availableDate.setVisibility(View.GONE);
        }

        // Both listeners capture this bind's book, so rebinding a holder replaces them with
        // listeners for its new item.
        holder.layout.setOnClickListener(v -> this.handleClick(bookData));
        holder.exploreButton.setOnClickListener(v -> this.handleClick(bookData));

    }

    /**
     * Receives the tapped book from either the card or the explore button.
     */
    public abstract void handleClick(ECommBookData data);

    //view holder
    public static class BookViewHolder extends RecyclerView.ViewHolder{
        public ImageView previewImage;
        public TextView availableDate, price, bookName, author, crossedPrice, specialPrice;
        public MaterialButton exploreButton;
        public ConstraintLayout layout;
        /**
         * Looks up each child view once per inflated card, so binds reuse these references instead
         * of searching the view tree.
         */
        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            previewImage = itemView.findViewById(R.id.image_preview_iv);
            availableDate = itemView.findViewById(R.id.available_date_tv);
            price = itemView.findViewById(R.id.price_tv);
            bookName = itemView.findViewById(R.id.book_name_tv);
            author = itemView.findViewById(R.id.author_tv);
            exploreButton = itemView.findViewById(R.id.explore_btn);
            layout = itemView.findViewById(R.id.constraintLayout);
            crossedPrice = itemView.findViewById(R.id.crossedPrice_tv);
            specialPrice = itemView.findViewById(R.id.special_price_tv);
        }
    }
}
