/*
 * Binds paged e-book data to cards that show a fixed cover image, the name, and either a price or
 * a free label. The PagedListAdapter base supplies items through getItem and uses diffCallback to
 * work out which rows change when a new paged list arrives. Card taps go to an
 * ActionClickListener2 built with the adapter and the book.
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

import com.evdaren.network.response.EBookData;
import com.evdaren.physicswallah.R;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public class EBooksAdapter extends PagedListAdapter<EBookData, EBooksAdapter.EBookVH> {

    public Context context;
    /**
     * Both checks rely on EBookData.equals, so two versions of a book count as the same item only
     * when they also count as equal in content. A changed book is handled as a removal plus an
     * insertion, not an in-place update.
     */
    public static DiffUtil.ItemCallback<EBookData> diffCallback = new DiffUtil.ItemCallback<EBookData>() {

        @Override
        public boolean areItemsTheSame(@NonNull EBookData oldItem, @NonNull EBookData newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull EBookData oldItem, @NonNull EBookData newItem) {
            return oldItem.equals(newItem);
        }
    };

    public EBooksAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public EBooksAdapter.EBookVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_ebook, parent, false);
        return new EBooksAdapter.EBookVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EBookVH holder, int position) {
        EBookData eBook = getItem(position);

        holder.bookNameTv.setText(eBook.getName());

        // Removes any background resource from the image and the name before the fixed cover
        // drawable is set.
        holder.bookImage.setBackgroundResource(0);
        holder.bookNameTv.setBackgroundResource(0);

        holder.bookImage.setImageResource(R.drawable.book);

        // A price of 0 shows only the free label. Any other price shows only the price label, so a
        // price of 250 reads "₹ 250/-".
        if (eBook.getPrice() == 0) {
            holder.priceTv.setVisibility(View.GONE);
            holder.freeTv.setVisibility(View.VISIBLE);
        } else {
            holder.priceTv.setVisibility(View.VISIBLE);
            holder.freeTv.setVisibility(View.GONE);
            holder.priceTv.setText("₹ " + eBook.getPrice() + "/-");
        }

        holder.eBookCard.setOnClickListener(new ActionClickListener2(this, eBook));
    }


    public static class EBookVH extends RecyclerView.ViewHolder {

        public CardView eBookCard;
        public ImageView bookImage;
        public TextView freeTv;
        public TextView priceTv;
        public TextView bookNameTv;

        public EBookVH(@NonNull View itemView) {
            super(itemView);
            eBookCard = itemView.findViewById(R.id.eBook_cv);
            bookImage = itemView.findViewById(R.id.book_iv);
            freeTv = itemView.findViewById(R.id.free_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            bookNameTv = itemView.findViewById(R.id.book_name_tv);
        }
    }
}
