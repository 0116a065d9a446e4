/*
 * Shows a list of add-on store items as rows with a name, the original price, an optional percent
 * discount and the final price. Each row's data comes from the StoreListData inside the
 * BuyTogetherModal at that position of the list given to the constructor. BuyTogetherVH looks up
 * the row's views once, so binding only sets text and visibility.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.model.BuyTogetherModal;

import java.util.ArrayList;

import unnamed.PriceTextFormatter;
import unnamed.StringBuilderFactory2;
import unnamed.ViewInflater;

public class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.BuyTogetherVH> {

  /**
   * The list is kept by reference, and its size is what getItemCount reports as the row count.
   */
  public ArrayList<BuyTogetherModal> items;

  public AddOnAdapter(ArrayList<BuyTogetherModal> items, Context context) {
    this.items = items;
  }
  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull BuyTogetherVH holder, int position) {
    StoreListData element = items.get(position).getStoreListData();
    holder.nameView.setText(element.getName());
    holder.originalPriceView.setText(StringBuilderFactory2.create("Rs. ").append(element.getPrice()).toString());

    // Price after any discount. For a price of 500 and a discount of 10, the amount is 50, the
    // discount line reads "- Rs. 50" and this becomes 450.
    float discountedPrice;
    if (element.getDiscount() > 0) {
      holder.discountLayout.setVisibility(View.VISIBLE);
      // discount is given in percent of the price
      float discountAmount = element.getDiscount() * element.getPrice() / 100;
      holder.discountView.setText(StringBuilderFactory2.create("- Rs. ").append((int)discountAmount).toString());
      discountedPrice = element.getPrice() - discountAmount;
    } else {
      // Holders are reused, so hiding the layout here keeps a row without a discount from still
      // showing the discount of an earlier item.
      holder.discountLayout.setVisibility(View.GONE);
      discountedPrice = element.getPrice();
    }

    // The (int) cast drops any fraction of the discounted price before it is formatted into the
    // current-price view.
    PriceTextFormatter.format(StringBuilderFactory2.create("Rs. "), (int) discountedPrice, holder.currentPriceView);

  }

  @NonNull
  @Override
  public BuyTogetherVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_add_on, parent, false);
    return new BuyTogetherVH(view);
  }

  public static class BuyTogetherVH extends RecyclerView.ViewHolder {

    public RelativeLayout discountLayout;
    public TextView discountView;
    public TextView nameView;
    public TextView currentPriceView;
    public TextView originalPriceView;

    public BuyTogetherVH(@NonNull View itemView) {
      super(itemView);
      discountLayout = itemView.findViewById(R.id.discountLayout_rl);
      discountView = itemView.findViewById(R.id.discount_tv);
      nameView = itemView.findViewById(R.id.summaryName);
      currentPriceView = itemView.findViewById(R.id.currentPrice_tv);
      originalPriceView = itemView.findViewById(R.id.originalPrice);
    }

  }
}
