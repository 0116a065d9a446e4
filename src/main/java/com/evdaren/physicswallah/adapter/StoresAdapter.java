/*
 * Shows store packages as cards and opens a purchase screen when a card is tapped. Each bind fills
 * one card from a StoreListData. An unpurchased item gets its subscription length, a
 * struck-through list price, the discounted price and an end date. A purchased item hides the
 * price block and labels the button as purchased. The card and its buy button share one handler,
 * openStore, which either starts BuyStore with the item serialized to JSON or shows a toast for
 * items already bought.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.List;

import unnamed.PriceTextFormatter;
import unnamed.ViewInflater;
import unnamed.StringBuilderFactory2;

public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.StoreVH> {

    public List<StoreListData> stores;
    public Activity activity;

    public StoresAdapter(Activity activity, List<StoreListData> stores) {
        this.activity = activity;
        this.stores = stores;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreVH holder, final int position) {

        // Backgrounds are removed and the button is re-enabled on every bind, so each recycled
        // holder starts from the same state.
        holder.nameTv.setBackgroundResource(0);
        holder.categoryTv.setBackgroundResource(0);
        holder.previewIv.setBackgroundResource(0);
        holder.buyNowButton.setEnabled(true);

        final StoreListData storeListData = stores.get(position);
        holder.planTv.setText(storeListData.getName());

        if (!storeListData.isPurchased()) {
            holder.subscriptionTv.setVisibility(View.VISIBLE);
            holder.subscriptionTv.setText(StringBuilderFactory2.newBuilder("Subscription : ").append(AppUtils.subscriptionDuration(storeListData.getExpiryDuration())).toString());
            holder.crossedPriceTv.setText(StringBuilderFactory2.newBuilder("Rs. ").append(storeListData.getPrice()).toString());
            // The discount is a percentage taken off the list price, and the int cast truncates
            // the result. For example, price 999 with discount 15 gives 0.85 × 999 = 849.15, shown
            // as 849.
            int price = (int) ((1.0F - storeListData.getDiscount() / 100.0F) * storeListData.getPrice());
            PriceTextFormatter.appendAndSetText(StringBuilderFactory2.newBuilder("Rs. "), price, holder.currentPriceTv);
            // AppUtils derives the end date from the same expiry duration used for the
            // subscription text.
            holder.validTillTv.setText(StringBuilderFactory2.newBuilder("Till ").append(AppUtils.incrementDates(storeListData.getExpiryDuration())).toString());
            holder.buyNowButton.setText(activity.getString(R.string.buy_now));
            holder.priceLayout.setVisibility(View.VISIBLE);
        } else {
            // For purchased items the price row and subscription line are hidden, so text left
            // from an earlier bind of this holder is not visible.
            holder.subscriptionTv.setVisibility(View.GONE);
            holder.buyNowButton.setText(activity.getString(R.string.purchased));
            holder.priceLayout.setVisibility(View.GONE);
        }

        // OR-ing in the strike-through flag keeps any other paint flags, and repeating it on a
        // rebind changes nothing further.
        holder.crossedPriceTv.setPaintFlags(holder.crossedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Only these two type values set the category and name text.
        switch (storeListData.getType()) {
            case "TEST_CATEGORY":
                holder.categoryTv.setText(activity.getString(R.string.test_series));
                holder.nameTv.setText(storeListData.getName());
                break;
            case "SUBJECT":
                holder.categoryTv.setText(activity.getString(R.string.subject));
                holder.nameTv.setText(storeListData.getName());
                break;
        }

        // The card and the button both call openStore with the item captured at bind time.
        holder.layoutCv.setOnClickListener(row -> openStore(storeListData));

        holder.buyNowButton.setOnClickListener(row -> openStore(storeListData));
    }

    @NonNull
    @Override
    public StoreVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_store, parent, false);
        return new StoreVH(view);
    }

    public final void openStore(StoreListData storeListData) {
        // Purchase state is checked again at tap time, on the same item the bind used.
        if (!storeListData.isPurchased()) {
            Intent intent = new Intent(activity, BuyStore.class);
            intent.putExtra("AppStartingModule", "Home");
            intent.putExtra("storeType", "PACKAGE");
            // The whole item is passed as a Gson JSON string under "storeData", together with the
            // fixed "storeType" and "AppStartingModule" values.
            intent.putExtra("storeData", new Gson().toJson(storeListData));
            activity.startActivity(intent);
        } else {
            // Items already bought only show a short toast and never open the purchase screen.
            Toast.makeText(activity, R.string.item_is_purchased, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the card's views, looked up once for each inflated view.
     */
    public static class StoreVH extends RecyclerView.ViewHolder {
        public ImageView previewIv;
        public TextView nameTv, categoryTv, validTillTv, planTv, currentPriceTv, crossedPriceTv, subscriptionTv;
        public LinearLayout priceLayout;
        public CardView layoutCv;
        public MaterialButton buyNowButton;

        public StoreVH(@NonNull final View itemView) {
            super(itemView);
            previewIv = itemView.findViewById(R.id.image_preview_iv);
            planTv = itemView.findViewById(R.id.plan_tv);
            validTillTv = itemView.findViewById(R.id.valid_till_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            priceLayout = itemView.findViewById(R.id.price_layout_ll);
            categoryTv = itemView.findViewById(R.id.category_tv);
            currentPriceTv = itemView.findViewById(R.id.currentPrice_tv);
            crossedPriceTv = itemView.findViewById(R.id.crossedPrice_tv);
            subscriptionTv = itemView.findViewById(R.id.subscription_tv);
            layoutCv = itemView.findViewById(R.id.layout_cv);
            buyNowButton = itemView.findViewById(R.id.buy_now_ml);
        }
    }
}
