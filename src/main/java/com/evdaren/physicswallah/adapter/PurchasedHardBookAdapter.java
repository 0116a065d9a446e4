/*
 * Renders hard-book orders grouped by date. Each paged item is a PurchasedHBModal: its date heads
 * an element_purchased_hb row, and each order in its list is inflated into that row's LinearLayout
 * as an element_purchased_hb_order view. An order view shows the first order detail's name and
 * cover, the price and the status, and opens OrderDetailActivity with the order serialized by
 * Gson. For an open pre-order it also shows a Buy Now button that calls the HBListener. Order
 * views are rebuilt from scratch on every bind, so no state carries over between recycled rows.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.OrderDetailsResponse;
import com.evdaren.network.response.PurchasedHardBooksData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.listener.HBListener;
import com.evdaren.physicswallah.model.PurchasedHBModal;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import unnamed.PriceTextFormatter;
import unnamed.ViewInflater;

/**
 * Paged list of hard-book orders, one row per order date holding that date's orders. An order
 * opens its details; a pre-order whose sale has opened also offers "Buy Now", which goes to the
 * HBListener.
 */
public class PurchasedHardBookAdapter extends PagedListAdapter<PurchasedHBModal, PurchasedHardBookAdapter.OrderDateVH> {

    public Activity activity;
    public HBListener listener;

    /**
     * Groups are identified by their date string, so two groups with the same date count as one
     * item. Contents compare the whole order lists with List.equals, element by element.
     */
    public static DiffUtil.ItemCallback<PurchasedHBModal> diffCallback = new DiffUtil.ItemCallback<PurchasedHBModal>() {
        @Override
        public boolean areItemsTheSame(@NonNull PurchasedHBModal oldItem, @NonNull PurchasedHBModal newItem) {
            return oldItem.getDate().equals(newItem.getDate());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull PurchasedHBModal oldItem, @NonNull PurchasedHBModal newItem) {
            return oldItem.getList().equals(newItem.getList());
        }
    };

    public PurchasedHardBookAdapter(Activity activity, HBListener listener) {
        super(diffCallback);
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderDateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_purchased_hb, parent, false);
        return new OrderDateVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDateVH holder, int position) {
        // There is no null check, so every bound position must hold a loaded group with a non-null
        // list.
        PurchasedHBModal group = getItem(position);
        holder.dateTv.setText(group.getDate());
        // A recycled holder still holds the previous group's order views; without clearing them,
        // the new orders would be appended after the old ones.
        holder.ordersLl.removeAllViews();
        for (PurchasedHardBooksData order : group.getList()) {
            // Inflated against ordersLl with attachToRoot false so the layout params come from
            // that parent; the view is added explicitly at the end of the loop.
            View orderView = LayoutInflater.from(activity).inflate(R.layout.element_purchased_hb_order, holder.ordersLl, false);
            ImageView imageIv = orderView.findViewById(R.id.image_preview_iv);
            TextView bookNameTv = orderView.findViewById(R.id.book_name_tv);
            TextView priceTv = orderView.findViewById(R.id.price_tv);
            TextView statusTv = orderView.findViewById(R.id.status_tv);
            MaterialButton buyNowBtn = orderView.findViewById(R.id.buy_now_btn);

            // An order with a missing or empty detail list keeps the layout's default name and
            // image and never gets a Buy Now button. Only the first detail is shown, even when
            // there are several.
            if (order.getOrderDetails() != null && !order.getOrderDetails().isEmpty()) {
                OrderDetailsResponse detail = order.getOrderDetails().get(0);
                bookNameTv.setText(detail.getName());
                if (detail.getBook() != null && detail.getBook().getImage() != null) {
                    Glide.with(activity).load(detail.getBook().getImage().getBaseUrl() + detail.getBook().getImage().getKey()).into(imageIv);
                }
                // As on the order details screen, only a pre-order whose end date has come can be
                // bought now.
                if (order.getStatus().toLowerCase().equals("pre_order") && detail.getPreOrder() != null
                        && !TextUtils.isEmpty(detail.getPreOrder().getEndDate())
                        && DateTimeConvert.isDateAhead(detail.getPreOrder().getEndDate())) {
                    // This is the only place the button's visibility is set. The view was just
                    // inflated, so every other order keeps the button's state from the layout.
                    buyNowBtn.setVisibility(View.VISIBLE);
                    buyNowBtn.setOnClickListener(v -> listener.handleBuyNowClick(order));
                }
            }
            // The price is cast to int, which drops any fraction: a price of 349.9 is passed as
            // 349, together with a builder that already holds "Rs. ".
            PriceTextFormatter.appendAndSetText(new StringBuilder("Rs. "), (int) order.getPrice(), priceTv);
            statusTv.setText(order.getStatus());
            orderView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // The whole order is passed as Gson JSON under the "data" extra, not as an id.
                intent.putExtra("data", new Gson().toJson(order));
                activity.startActivity(intent);
            });
            holder.ordersLl.addView(orderView);
        }
    }

    public static class OrderDateVH extends RecyclerView.ViewHolder {
        public TextView dateTv;
        public LinearLayout ordersLl;

        public OrderDateVH(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
            ordersLl = itemView.findViewById(R.id.orders_ll);
        }
    }
}
