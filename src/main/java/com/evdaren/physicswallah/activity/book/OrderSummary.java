/*
 * Shows a checkout summary for one book before payment. onCreate reads the book from the
 * "eBookData" extra and an optional order from "orderResponse", then shows the stored shipping
 * address. It builds totalPrice from the book price, delivery charge and percentage discount, plus
 * every selected add-on kept by the login manager. The purchase button label depends on the book's
 * pre-order data. sendToPaymentActivity passes the book and totalPrice to PaymentActivity, so it
 * is meaningful only after onCreate has computed the total.
 */
package com.evdaren.physicswallah.activity.book;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.AddOnAdapter;
import com.evdaren.physicswallah.model.BuyTogetherModal;
import com.evdaren.physicswallah.utils.DateTimeConvert;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.razorpay.Checkout;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.BookmarkClickListener;
import unnamed.BuyTogetherTypeToken;
import unnamed.JsonUtils;
import unnamed.PriceTextFormatter;
import unnamed.TypedJsonParser;
import unnamed.ViewClickListener2;

@SuppressLint("all")
public class OrderSummary extends BaseActivity {

    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    @BindView(R.id.area_tv)
    public TextView areaTv;

    @BindView(R.id.district_tv)
    public TextView districtTv;

    @BindView(R.id.city_tv)
    public TextView cityTv;

    @BindView(R.id.state_tv)
    public TextView stateTv;

    @BindView(R.id.pinCode_tv)
    public TextView pinCodeTv;
    @BindView(R.id.summaryName)
    public TextView summaryName;
    @BindView(R.id.originalPrice)
    public TextView originalPrice;
    @BindView(R.id.delivery_charge_tv)
    public TextView deliveryChargeTv;

    @BindView(R.id.currentPrice_tv)
    public TextView currentPriceTv;

    @BindView(R.id.total_amount_tv)
    public TextView totalAmountTv;

    @BindView(R.id.discount_tv)
    public TextView discountTv;

    @BindView(R.id.purchase_btn)
    public MaterialButton purchaseBtn;

    @BindView(R.id.discountLayout_rl)
    public RelativeLayout discountLayout;

    @BindView(R.id.add_on_rcv)
    public RecyclerView addOnRcv;

    @BindView(R.id.edit_ll)
    public LinearLayout editAddressBtn;

    /**
     * Created in onCreate and scoped to this activity.
     */
    public OfferViewModel offerViewModel;

    public ECommBookData bookData;
    /**
     * Null unless the "orderResponse" extra held non-empty JSON.
     */
    public OrderResponse orderResponse;
    /**
     * Running total: book price plus delivery minus discount, then plus each selected add-on.
     * sendToPaymentActivity sends it as the amount.
     */
    public float totalPrice;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_summary);
        ButterKnife.bind(this);
        // Starts Razorpay's checkout preload here, ahead of any payment step.
        Checkout.preload(OrderSummary.this);

        String bookJson = getIntent().getStringExtra("eBookData");
        String responseJson = getIntent().getStringExtra("orderResponse");
        // The book extra is required, because every later line dereferences bookData.
        bookData = (ECommBookData) JsonUtils.fromJson(bookJson, ECommBookData.class);
        if (!TextUtils.isEmpty(responseJson)) {
            orderResponse = (OrderResponse) JsonUtils.fromJson(responseJson, OrderResponse.class);
        }

        // The address comes from the logged-in user's stored profile, not from the book or the
        // order.
        areaTv.setText("Area / Street - " + networkManager.getLoginManager().getLine1Address());
        districtTv.setText("District - " + networkManager.getLoginManager().getDistrict());
        cityTv.setText("City - " + networkManager.getLoginManager().getCity());
        stateTv.setText("State - " + networkManager.getLoginManager().getState());
        pinCodeTv.setText("Pincode - " + networkManager.getLoginManager().getPinCode());
        summaryName.setText(bookData.getName());

        PriceTextFormatter.appendAndSetText(new StringBuilder("Rs. "), (int) bookData.getPrice(), originalPrice);
        deliveryChargeTv.setText("+ Rs. " + bookData.getDeliveryCharge());

        // The discount is a percentage of the price. For example, with price 500, discount 10 and
        // delivery 40, the reduction is 500*10/100 = 50, shown as "- Rs. 50.0" (float text), and
        // totalPrice = 500 + 40 - 50 = 490.
        if (bookData.getDiscount() > 0) {
            discountLayout.setVisibility(View.VISIBLE);
            float price = bookData.getPrice() * bookData.getDiscount() / 100;
            discountTv.setText("- Rs. " + price);

            totalPrice = bookData.getPrice() + bookData.getDeliveryCharge() - price;
        } else {
            // With no discount, the discount row is hidden and the total is price plus delivery.
            discountLayout.setVisibility(View.GONE);

            totalPrice = bookData.getPrice() + bookData.getDeliveryCharge();
        }

        // currentPriceTv gets the total before add-ons; totalAmountTv below gets it after them.
        PriceTextFormatter.appendAndSetText(new StringBuilder("Rs. "), (int) totalPrice, currentPriceTv);

        String buyTogether = networkManager.getLoginManager().getAddOnData();
        if (!TextUtils.isEmpty(buyTogether)) {
            // Add-ons are parsed from JSON kept by the login manager. The type token supplies the
            // generic list type for parsing.
            ArrayList<BuyTogetherModal> data = (ArrayList<BuyTogetherModal>) TypedJsonParser.fromJson(buyTogether, new BuyTogetherTypeToken(OrderSummary.this).getType());

            ArrayList<BuyTogetherModal> selectedData = new ArrayList<>();
            // Only selected add-ons are listed and charged, and each adds its price less its own
            // percentage discount. For example, an add-on of 200 at 25% adds 150, taking 490 to
            // 640.
            for (BuyTogetherModal modal : data) {
                if (modal.isSelected()) {
                    selectedData.add(modal);

                    float discount = 0.0f;
                    if (modal.getStoreListData().getDiscount() > 0) {
                        float price2 = modal.getStoreListData().getPrice();
                        discount = price2 * modal.getStoreListData().getDiscount() / 100;
                    }

                    totalPrice += (modal.getStoreListData().getPrice() - discount);
                }
            }

            // When nothing is selected, the list keeps its layout visibility and no adapter is
            // set.
            if (!selectedData.isEmpty()) {
                addOnRcv.setLayoutManager(new LinearLayoutManager(OrderSummary.this));
                AddOnAdapter adapter = new AddOnAdapter(selectedData, OrderSummary.this);
                addOnRcv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                addOnRcv.setVisibility(View.VISIBLE);
            }
        }

        // The (int) cast truncates again, so 639.5 shows as 639, while the float total itself goes
        // to payment unrounded.
        PriceTextFormatter.appendAndSetText(new StringBuilder("Rs. "), (int) totalPrice, totalAmountTv);

        // "Pre Order & Pay Later" appears only when the pre-order status is true and isDateAhead
        // is false for its end date. Every other case reads "Buy Now".
        if (bookData.getPreOrder() != null) {
            if (bookData.getPreOrder().getStatus()) {
                if (DateTimeConvert.isDateAhead(bookData.getPreOrder().getEndDate()))
                    purchaseBtn.setText("Buy Now");
                else
                    purchaseBtn.setText("Pre Order & Pay Later");
            } else
                purchaseBtn.setText("Buy Now");
        } else
            purchaseBtn.setText("Buy Now");


        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
        BatchViewModel timeTableViewModel = new ViewModelProvider(this).get(BatchViewModel.class);

        editAddressBtn.setOnClickListener(new ViewClickListener2(this));
        purchaseBtn.setOnClickListener(new ActionClickListener(this));
        backBtn.setOnClickListener(new BookmarkClickListener(this));
    }


    /**
     * isOrderResponseNull decides whether the order is attached. When it is false, orderResponse
     * is serialized with Gson and sent as "orderResponse". The amount extra is the float
     * totalPrice, not the truncated figure shown on screen.
     */
    public final void sendToPaymentActivity(boolean isOrderResponseNull) {
        Intent paymentIntent = new Intent(OrderSummary.this, PaymentActivity.class);
        paymentIntent.putExtra("type", "OrderSummary");
        paymentIntent.putExtra("bookName", bookData.getName());
        paymentIntent.putExtra("amount", totalPrice);
        paymentIntent.putExtra("bookId", bookData.get_id());
        paymentIntent.putExtra("isOrderResponseNull", isOrderResponseNull);
        if (!isOrderResponseNull) paymentIntent.putExtra("orderResponse", new Gson().toJson(orderResponse));
        Log.e("OrderSummary", "sendToPaymentActivity: " + orderResponse);
        startActivity(paymentIntent);
        // Hides the progress indicator once the payment screen has been launched.
        hideProgress();
    }
}
