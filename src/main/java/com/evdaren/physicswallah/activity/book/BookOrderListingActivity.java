/*
 * Lists the user's purchased hard-copy book orders and lets them buy a book again from an order.
 * onCreate binds the views and sets up the adapter, with this activity as its listener. It then
 * asks BooksViewModel for the purchased books, showing skeleton rows while they load and handing
 * the result to UiResultObserver. If the list comes back empty, eBooksIsEmpty swaps it for a
 * message. On a buy click, the first order's book is turned into ECommBookData. Both it and the
 * order response go, as JSON extras, to OrderSummary when the saved address is complete, or to
 * EditAddressActivity when it is not.
 */
package com.evdaren.physicswallah.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.response.Book;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.OrderDetailsResponse;
import com.evdaren.network.response.PreOrderData;
import com.evdaren.network.response.PurchasedHardBooksData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.PurchasedHardBookAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.listener.HBListener;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;

import unnamed.BookOrderBackClickListener;
import unnamed.JsonUtils;
import unnamed.UiResultObserver;

public class BookOrderListingActivity extends BaseActivity implements EmptyDataListener.EBookListener, HBListener {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.orders_rcv)
    public RecyclerView ordersRcv;
    public BooksViewModel booksViewModel;
    public PurchasedHardBookAdapter purchasedAdapter;

    /**
     * Reached through EmptyDataListener.EBookListener; hides the list and shows the no-data text
     * in its place.
     */
    @Override
    public void eBooksIsEmpty() {
        noDataTv.setVisibility(View.VISIBLE);
        ordersRcv.setVisibility(View.GONE);
    }

    @Override
    public void handleBuyNowClick(PurchasedHardBooksData data) {
        // Only the first order detail's book is used; a null or empty detail list, or a first
        // entry with no book, ends the click with nothing shown.
        if (data.getOrderDetails() == null) {
            return;
        }
        if (data.getOrderDetails().isEmpty()) {
            return;
        }
        if (((OrderDetailsResponse) data.getOrderDetails().get(0)).getBook() == null) {
            return;
        }
        Book book = ((OrderDetailsResponse) data.getOrderDetails().get(0)).getBook();
        // Serialising the Book with Gson and parsing it back as ECommBookData copies across every
        // field whose JSON name matches; fields ECommBookData does not declare are dropped.
        ECommBookData eBookData = (ECommBookData) JsonUtils.fromJson(new Gson().toJson(book), ECommBookData.class);
        // For a pre-order book, a PreOrderData built from the status and end date, with an empty
        // middle value, replaces whatever the JSON copy produced.
        if (book.getPreOrder() != null) {
            eBookData.setPreOrder(new PreOrderData(book.getPreOrder().getStatus(), "", book.getPreOrder().getEndDate()));
        }
        // The price comes from the order data rather than the book, so the listed amount overrides
        // the copied one.
        eBookData.setPrice(data.getPrice());
        showProgressBar(null);
        // Go straight to the order summary only when the saved delivery address is complete
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getLine1Address())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getFirstName())
                && !networkManager.getLoginManager().getFirstName().equals(Constants.UNKNOWN)
                && !TextUtils.isEmpty(networkManager.getLoginManager().getEmail())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getLandMark())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getCity())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getLine2Address())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getAlternateNumber())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getState())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getDistrict())
                && !TextUtils.isEmpty(networkManager.getLoginManager().getPinCode())) {
            hideProgress();
            Intent intent = new Intent(this, OrderSummary.class);
            intent.putExtra("eBookData", new Gson().toJson(eBookData));
            // data.getResponse() travels as JSON; EditAddressActivity parses this extra back as an
            // OrderResponse only when it is non-empty.
            intent.putExtra("orderResponse", new Gson().toJson(data.getResponse()));
            startActivity(intent);
        } else {
            // One blank field, or a first name equal to Constants.UNKNOWN, is enough to land here;
            // the form gets the same two extras so it can forward them to OrderSummary once the
            // address is saved.
            hideProgress();
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("eBookData", new Gson().toJson(eBookData));
            intent.putExtra("orderResponse", new Gson().toJson(data.getResponse()));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_book_order_listing);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout; before that they stay null.
        ButterKnife.bind(this);
        backBtn.setOnClickListener(new BookOrderBackClickListener(this));
        // ViewModelProvider scoped to this activity returns the same BooksViewModel across
        // configuration changes.
        booksViewModel = new ViewModelProvider(this).get(BooksViewModel.class);
        purchasedAdapter = new PurchasedHardBookAdapter(this, this);
        ordersRcv.setLayoutManager(new LinearLayoutManager(this));
        ordersRcv.setAdapter(purchasedAdapter);
        // The SkeletonView fills the list with 6 placeholder rows of element_purchased_hb while
        // loading, and the returned result is observed with this activity as the lifecycle owner.
        booksViewModel.getPurchasedHardBooks(this, this,
                        new SkeletonView(ordersRcv, purchasedAdapter, R.layout.element_purchased_hb, 6))
                .observe(this, new UiResultObserver(this));
    }
}
