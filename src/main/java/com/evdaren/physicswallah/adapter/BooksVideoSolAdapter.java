/*
 * Shows paged StudyMaterialData items as video-solution cards with an image, a name, a "Rs. "
 * price and a fixed author line. The class is abstract: each subclass implements handleClick,
 * which receives a row's item when its Explore button is tapped. Items are diffed with equals for
 * both identity and contents, so StudyMaterialData's equals decides when a row is rebound. The
 * Context given at construction is the Glide context for every image load.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.physicswallah.R;

import unnamed.PriceTextFormatter;
import unnamed.StringBuilderFactory2;
import unnamed.ViewInflater;

public abstract class BooksVideoSolAdapter extends PagedListAdapter<StudyMaterialData, BooksVideoSolAdapter.BookViewHolder> {
    public Context context;

    public BooksVideoSolAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }

    /**
     * Both checks use equals, so two distinct objects with equal fields count as the same item
     * with unchanged contents.
     */
    public static DiffUtil.ItemCallback<StudyMaterialData> diffCallback = new DiffUtil.ItemCallback<StudyMaterialData>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull StudyMaterialData oldItem, @NonNull StudyMaterialData newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull StudyMaterialData oldItem, @NonNull StudyMaterialData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_video_solution, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        StudyMaterialData studyMaterialData = getItem(position);

        // Clears the backgrounds the layout gives these views on every bind, because holders are
        // reused across rows.
        holder.bookImage.setBackgroundResource(0);
        holder.bookName.setBackgroundResource(0);
        holder.availableDate.setBackgroundResource(0);
        holder.specialPrice.setBackgroundResource(0);
        holder.author.setBackgroundResource(0);

        // When there is no image, nothing is loaded, and any pending load and drawable on the
        // ImageView are cleared.
        if (studyMaterialData.getImage() != null) {
            Glide.with(context)
                    .load(studyMaterialData.getImage().getBaseUrl() + studyMaterialData.getImage().getKey())
                    .into(holder.bookImage);
        } else {
            Glide.with(context).clear(holder.bookImage);
        }

        holder.bookName.setText(studyMaterialData.getName());
        // The float price is cast to int before display, which drops the fraction: 249.9 becomes
        // 249, and the "Rs. " builder, 249 and the price view are then passed to
        // PriceTextFormatter.
        PriceTextFormatter.appendAndSet(StringBuilderFactory2.create("Rs. "), (int) studyMaterialData.getPrice(), holder.price);
        // The author line is the same fixed text for every item, whatever the data holds.
        holder.author.setText("by Team Physics Wallah");

        // The lambda captures this bind's item, so a recycled holder passes the row it currently
        // shows to handleClick.
        holder.exploreButton.setOnClickListener(v -> {
            handleClick(studyMaterialData);
        });
    }

    /**
     * Called on the main thread from the Explore button's click; subclasses decide what opening an
     * item means.
     */
    public abstract void handleClick(StudyMaterialData studyMaterialData);

    /**
     * In onBindViewHolder, availableDate and specialPrice only have their backgrounds reset; their
     * text is never set there.
     */
    public static class BookViewHolder extends RecyclerView.ViewHolder {
        public ImageView bookImage;
        public TextView availableDate;
        public TextView price;
        public TextView bookName;
        public TextView author, specialPrice;
        public MaterialButton exploreButton;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            bookImage = itemView.findViewById(R.id.image_preview_iv);
            availableDate = itemView.findViewById(R.id.available_date_tv);
            price = itemView.findViewById(R.id.price_tv);
            bookName = itemView.findViewById(R.id.book_name_tv);
            author = itemView.findViewById(R.id.author_tv);
            exploreButton = itemView.findViewById(R.id.explore_btn);
            ConstraintLayout constraintLayout = itemView.findViewById(R.id.constraintLayout);
            TextView crossedPrice = itemView.findViewById(R.id.crossedPrice_tv);
            specialPrice = itemView.findViewById(R.id.special_price_tv);
        }
    }
}
