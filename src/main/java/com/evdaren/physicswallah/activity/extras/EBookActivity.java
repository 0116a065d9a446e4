/*
 * Shows a horizontally scrolling list of e-books and lets the user go back or open the
 * purchased-books screen. onCreate binds the views, then wires a BooksViewModel, an EBooksAdapter
 * and a SkeletonView over the same RecyclerView, and observes the LiveData that getEBooks returns
 * for the "E_BOOK" type. Because the activity implements EBookListener and is handed to getEBooks,
 * the empty case comes back through eBooksIsEmpty, which swaps the list for the no-data text.
 */
package com.evdaren.physicswallah.activity.extras;

import android.content.Intent;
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
import com.evdaren.physicswallah.adapter.EBooksAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;

import unnamed.ScreenResponseObserver;

public class EBookActivity extends BaseActivity implements EmptyDataListener.EBookListener {


    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.eBooks_rv)
    public RecyclerView eBooksRcv;
    public static final int defaultValue = 0;

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.purchased_books_tv)
    public void openPurchasedBooksActivity(View view) {
        // Opens the purchased-books screen without any extras.
        startActivity(new Intent(EBookActivity.this, EBookPurchasedActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_book);
        ButterKnife.bind(this);

        // ViewModelProvider scopes the ViewModel to this activity, so a configuration change gets
        // the same instance back.
        BooksViewModel viewModel = new ViewModelProvider(this).get(BooksViewModel.class);
        EBooksAdapter eBooksAdapter = new EBooksAdapter(this);

        // Horizontal and not reversed, so items run left to right in one row.
        eBooksRcv.setLayoutManager(new LinearLayoutManager(EBookActivity.this, LinearLayoutManager.HORIZONTAL, false));
        eBooksRcv.setAdapter(eBooksAdapter);

        SkeletonView skeletonView = new SkeletonView(eBooksRcv, eBooksAdapter, R.layout.element_ebook, 2);

        // The activity is passed in as well as observed from, and it implements EBookListener.
        // Loaded items reach eBooksAdapter through ScreenResponseObserver.
        viewModel.getEBooks(this, this, skeletonView, "E_BOOK").observe(this, new ScreenResponseObserver(eBooksAdapter));
    }

    @Override
    public void eBooksIsEmpty() {
        // GONE, not INVISIBLE, so the list takes no space while the no-data text shows.
        noDataTv.setVisibility(View.VISIBLE);
        eBooksRcv.setVisibility(View.GONE);
    }
}
