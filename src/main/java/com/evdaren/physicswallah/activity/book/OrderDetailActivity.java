/*
 * Shows the details and delivery progress of one purchased printed book. The order comes either as
 * JSON in the "data" extra, parsed at once, or, when a "bookId" extra is present, from a network
 * request whose outcome goes to UiResultObserver. populateOrderDetails then fills the address,
 * book, price and date views and sets the three-step requested/picked/delivered tracker from the
 * order status. bookId also decides where a back press leads.
 */
package com.evdaren.physicswallah.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.Address;
import com.evdaren.network.response.OrderDetailsResponse;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.network.response.PurchasedHardBooksData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import unnamed.ActivityClickListener;
import unnamed.BackClickListener;
import unnamed.JsonUtils;
import unnamed.PriceTextFormatter;
import unnamed.UiResultObserver;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.image_preview_iv)
    public ImageView imageView;

    @BindView(R.id.book_name_tv)
    public TextView bookNameTv;

    @BindView(R.id.price_tv)
    public TextView priceTv;

    @BindView(R.id.date_tv)
    public TextView dateTv;

    @BindView(R.id.order_id_tv)
    public TextView orderIdTv;

    @BindView(R.id.check1)
    public ImageView requestedCheckIv;

    @BindView(R.id.check2)
    public ImageView pickedCheckIv;

    @BindView(R.id.check3)
    public ImageView deliveredCheckIv;

    @BindView(R.id.paid_btn)
    public MaterialButton paidBtn;

    @BindView(R.id.request_date_tv)
    public TextView requestDateTv;

    @BindView(R.id.picked_date_tv)
    public TextView pickedDateTv;

    @BindView(R.id.delivered_date_tv)
    public TextView deliveredDateTv;

    @BindView(R.id.back_btn_iv)
    public ImageView backBtnIv;

    @BindView(R.id.dot_line_1)
    public ImageView dotLine1;

    @BindView(R.id.dot_line_2)
    public ImageView dotLine2;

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

    /**
     * Order being shown. It is set in onCreate on the JSON path and read throughout
     * populateOrderDetails, so it must be non-null before that method runs.
     */
    public PurchasedHardBooksData purchasedBookData;
    public OrderResponse orderResponse;
    /**
     * Null or empty means the order arrived in the "data" extra. Otherwise it is the id used to
     * fetch the order, and it also sends back presses to MainActivity.
     */
    public String bookId=null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // The progress indicator stays up until populateOrderDetails calls hideProgress, on either
        // path.
        showProgressBar(null);
        String json = getIntent().getStringExtra("data");
        bookId = getIntent().getStringExtra("bookId");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so both take
        // the local JSON path.
        if (TextUtils.isEmpty(bookId)){
            purchasedBookData = (PurchasedHardBooksData) JsonUtils.fromJson(json, PurchasedHardBooksData.class);
            populateOrderDetails();
        }else{
            // Fetches page 1 of purchased hard books for bookId and observes the result with this
            // activity as lifecycle owner. UiResultObserver receives the outcome.
            networkManager.getBooksCallManager().getPurchasedHardBooks(1,bookId).observe(this,new UiResultObserver(this));
        }

        backBtnIv.setOnClickListener(new BackClickListener(this));
        paidBtn.setOnClickListener(new ActivityClickListener(this));
    }

    /**
     * Fills every view from purchasedBookData. It touches views, so it must run on the main thread
     * after purchasedBookData is set.
     */
    public final void populateOrderDetails() {
        hideProgress();

        // Without an address, the five address views keep whatever text the layout gives them.
        if (null != purchasedBookData.getAddress()) {
            Address address = purchasedBookData.getAddress();
            areaTv.setText("Area / Street - " + address.getLine1());
            districtTv.setText("District - " + address.getDistrict());
            cityTv.setText("City - " + address.getCity());
            stateTv.setText("State - " + address.getState());
            pinCodeTv.setText("Pincode - " + address.getPincode());

        }

        OrderDetailsResponse orderDetailsResponse = purchasedBookData.getOrderDetails().get(0);
        // Stored in a field so it outlives this method.
        orderResponse = purchasedBookData.getResponse();


        if (null != purchasedBookData.getOrderDetails() && !purchasedBookData.getOrderDetails().isEmpty()) {
            OrderDetailsResponse orderDetailsResponse2 = purchasedBookData.getOrderDetails().get(0);
            // The cover URL is the image's base URL joined directly to its key, with no separator
            // added. Glide loads it asynchronously into imageView.
            if (orderDetailsResponse2.getBook() != null && orderDetailsResponse2.getBook().getImage() != null)
                Glide.with(this).load(orderDetailsResponse2.getBook().getImage().getBaseUrl() + orderDetailsResponse2.getBook().getImage().getKey()).into(imageView);
            bookNameTv.setText(orderDetailsResponse2.getName());
        }

        // The (int) cast drops any fraction, so a price of 349.75 shows as 349 after "Rs. ".
        PriceTextFormatter.appendAndSetText(new StringBuilder("Rs. "), (int) purchasedBookData.getPrice(), priceTv);
        dateTv.setText(DateTimeConvert.getDate(purchasedBookData.getCreated()));
        // The order id row is filled only when an AWB number exists.
        if (!TextUtils.isEmpty(purchasedBookData.getAWBNumber())) {
            orderIdTv.setText("AWBNumber #" + purchasedBookData.getAWBNumber());
        }
        // All three checks and both connector lines start grey, so each status branch only turns
        // green the steps that order has reached. A status outside the four handled ones leaves
        // the tracker fully grey and the button text as the layout sets it.
        requestedCheckIv.setImageResource(R.drawable.ic_received_grey);
        pickedCheckIv.setImageResource(R.drawable.ic_received_grey);
        deliveredCheckIv.setImageResource(R.drawable.ic_received_grey);
        dotLine1.setImageResource(R.drawable.dotted_grey);
        dotLine2.setImageResource(R.drawable.dotted_grey);

        // The request row shows the createdAt time, then ", ", then its date.
        requestDateTv.setText(DateTimeConvert.getTime(purchasedBookData.getCreatedAt()) + ", " + DateTimeConvert.getDate(purchasedBookData.getCreatedAt()));

        // The status is lower-cased first, so "PRE_ORDER" and "pre_order" match alike.
        if (purchasedBookData.getStatus().toLowerCase().equals("pre_order")) {
            if (orderDetailsResponse.getPreOrder() != null && !TextUtils.isEmpty(orderDetailsResponse.getPreOrder().getEndDate())) {
                // A pre-order whose end date passes isDateAhead offers "Buy Now" in the active tab
                // colour. A missing pre-order block, an empty end date or a failed check reads
                // "PreOrdered".
                if (DateTimeConvert.isDateAhead(orderDetailsResponse.getPreOrder().getEndDate())) {
                    paidBtn.setText("Buy Now");
                    paidBtn.setBackgroundColor(getResources().getColor(R.color.tab_active));
                } else paidBtn.setText("PreOrdered");
            } else paidBtn.setText("PreOrdered");

            pickedDateTv.setVisibility(View.GONE);
            deliveredDateTv.setText("Waiting for Delivery");
        } else if (purchasedBookData.getStatus().toLowerCase().equals("received")) {
            paidBtn.setText("Paid");
            requestedCheckIv.setImageResource(R.drawable.ic_received_green);
            pickedDateTv.setVisibility(View.GONE);
            deliveredDateTv.setText("Waiting for Delivery");
        } else if (purchasedBookData.getStatus().toLowerCase().equals("shipped")) {
            paidBtn.setText("Paid");
            requestedCheckIv.setImageResource(R.drawable.ic_received_green);
            pickedCheckIv.setImageResource(R.drawable.ic_received_green);

            // Shipped: the picked row shows updatedAt as time and date, or is hidden when that
            // value is empty. Both connectors turn green while delivery still reads as pending.
            if (!TextUtils.isEmpty(purchasedBookData.getUpdatedAt()))
                pickedDateTv.setText(DateTimeConvert.getTime(purchasedBookData.getUpdatedAt()) + ", " + DateTimeConvert.getDate(purchasedBookData.getUpdatedAt()));
            else pickedDateTv.setVisibility(View.GONE);

            deliveredDateTv.setText("Waiting for Delivery");
            dotLine1.setImageResource(R.drawable.dotted_green);
            dotLine2.setImageResource(R.drawable.dotted_green);
        } else if (purchasedBookData.getStatus().toLowerCase().equals("delivered")) {
            paidBtn.setText("Paid");
            requestedCheckIv.setImageResource(R.drawable.ic_received_green);
            pickedCheckIv.setImageResource(R.drawable.ic_received_green);
            deliveredCheckIv.setImageResource(R.drawable.ic_received_green);
            pickedDateTv.setVisibility(View.GONE);

            // Delivered: all steps are green and the picked date row is hidden. updatedAt becomes
            // the delivered date when present; otherwise that row is hidden.
            if (!TextUtils.isEmpty(purchasedBookData.getUpdatedAt()))
                deliveredDateTv.setText(DateTimeConvert.getTime(purchasedBookData.getUpdatedAt()) + ", " + DateTimeConvert.getDate(purchasedBookData.getUpdatedAt()));
            else deliveredDateTv.setVisibility(View.GONE);
            dotLine1.setImageResource(R.drawable.dotted_green);
            dotLine2.setImageResource(R.drawable.dotted_green);
        }
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(bookId)) {
            Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else
            super.onBackPressed();
    }
}
