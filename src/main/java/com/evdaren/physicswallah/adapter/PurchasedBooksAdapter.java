/*
 * Shows the user's purchased books as element_ebook cards in a paged list, matching items by _id
 * and comparing contents with equals. Each bind sets the name and hides the price and free labels.
 * It then loads the cover through Glide from the book image's base URL and key, or falls back to a
 * bundled book drawable. The card's click listener is built with this adapter and the item.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.PurchasedBooksData;
import com.evdaren.physicswallah.R;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged list of the user's purchased e-books in element_ebook rows. A tap opens the book in the
 * PDF viewer (ActionClickListener2).
 */
public class PurchasedBooksAdapter extends PagedListAdapter<PurchasedBooksData, PurchasedBooksAdapter.PurchasedBookVH> {

    public Context context;
    /**
     * Static, so every instance shares it: the same _id means the same book, and equals decides
     * whether the row is rebound.
     */
    public static DiffUtil.ItemCallback<PurchasedBooksData> diffCallback = new DiffUtil.ItemCallback<PurchasedBooksData>() {
        @Override
        public boolean areItemsTheSame(@NonNull PurchasedBooksData oldItem, @NonNull PurchasedBooksData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull PurchasedBooksData oldItem, @NonNull PurchasedBooksData newItem) {
            return oldItem.equals(newItem);
        }
    };

    public PurchasedBooksAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public PurchasedBookVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_ebook, parent, false);
        return new PurchasedBookVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchasedBookVH holder, int position) {
        // There is no null check here, so every bound position must already hold a loaded item
        // with a non-null getBook().
        PurchasedBooksData booksData = getItem(position);

        holder.bookNameTv.setText(booksData.getBook().getName());
        // A purchased book shows neither a price nor the free label.
        holder.priceTv.setVisibility(View.GONE);
        holder.freeTv.setVisibility(View.GONE);
        if (booksData.getBook().getImage() != null) {
            // The URL is the plain concatenation of baseUrl and key, so baseUrl must end with any
            // separator the key needs; a key of covers/a.png is requested as baseUrl followed
            // directly by covers/a.png.
            Glide.with(context).load(booksData.getBook().getImage().getBaseUrl() + booksData.getBook().getImage().getKey()).into(holder.bookImage);
        } else {
            // Clearing first cancels any Glide load still pending for this recycled ImageView, so
            // an earlier book's cover cannot arrive after the fallback drawable is set.
            Glide.with(context).clear(holder.bookImage);
            holder.bookImage.setImageResource(R.drawable.book);
        }

        holder.eBookCard.setOnClickListener(new ActionClickListener2(this, booksData));
    }

    public static class PurchasedBookVH extends RecyclerView.ViewHolder {

        public CardView eBookCard;
        public ImageView bookImage;
        public TextView freeTv;
        public TextView priceTv;
        public TextView bookNameTv;

        public PurchasedBookVH(@NonNull View itemView) {
            super(itemView);
            eBookCard = itemView.findViewById(R.id.eBook_cv);
            bookImage = itemView.findViewById(R.id.book_iv);
            freeTv = itemView.findViewById(R.id.free_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            bookNameTv = itemView.findViewById(R.id.book_name_tv);
        }
    }
}
