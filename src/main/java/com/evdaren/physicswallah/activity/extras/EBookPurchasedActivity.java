/*
 * Lists the user's purchased e-books in a horizontal row. onCreate binds the views and hands the
 * RecyclerView, a PurchasedBooksAdapter and the activity itself to
 * BooksViewModel.getPurchasedEBooks, observing the result with an AnnouncementsObserver on the
 * same adapter. As a PurchasedBookListener the activity is told when the list is empty, and it
 * then shows the no-data text in place of the list.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.PurchasedBooksAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;

import unnamed.AnnouncementsObserver;

public class EBookPurchasedActivity extends BaseActivity implements EmptyDataListener.PurchasedBookListener {

    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.eBooks_rv)
    public RecyclerView eBooksRcv;
    public static final int defaultValue = 0;

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchased_e_books);
        ButterKnife.bind(this);

        BooksViewModel viewModel = new ViewModelProvider(this).get(BooksViewModel.class);
        PurchasedBooksAdapter eBooksAdapter = new PurchasedBooksAdapter(this);

        // Uses the same horizontal, non-reversed layout as the full e-book list.
        eBooksRcv.setLayoutManager(new LinearLayoutManager(EBookPurchasedActivity.this, LinearLayoutManager.HORIZONTAL, false));
        eBooksRcv.setAdapter(eBooksAdapter);

        viewModel.getPurchasedEBooks(this, this, eBooksRcv, eBooksAdapter).observe(this, new AnnouncementsObserver(eBooksAdapter));

    }


    @Override
    public void purchasedBooksIsEmpty() {
        // GONE removes the list from layout rather than leaving an empty gap.
        noDataTv.setVisibility(View.VISIBLE);
        eBooksRcv.setVisibility(View.GONE);
    }
}
