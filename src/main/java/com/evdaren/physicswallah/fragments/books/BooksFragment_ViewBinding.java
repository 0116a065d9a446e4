/*
 * Links BooksFragment's @BindView fields to views in an inflated layout, then later releases them.
 * The constructor looks up each id in source and assigns the matching view to the fragment field.
 * unbind clears those fields again and can run only once per binding.
 */
package com.evdaren.physicswallah.fragments.books;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class BooksFragment_ViewBinding implements Unbinder {
    public BooksFragment target;

    @UiThread
    public BooksFragment_ViewBinding(BooksFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not the
        // given class. The quoted field text names the field in that error.
        target.booksBtn = Utils.findRequiredViewAsType(source, R.id.books_cv, "field 'booksBtn'", CardView.class);
        target.hamburgerIcon = Utils.findRequiredViewAsType(source, R.id.hamburger_icon, "field 'hamburgerIcon'", ImageView.class);
        target.videosBtn = Utils.findRequiredViewAsType(source, R.id.video_sol_cv, "field 'videosBtn'", CardView.class);
        target.videosIv = Utils.findRequiredViewAsType(source, R.id.videos_iv, "field 'videosIv'", ImageView.class);
        target.booksIv = Utils.findRequiredViewAsType(source, R.id.books_iv, "field 'booksIv'", ImageView.class);
        target.videosTv = Utils.findRequiredViewAsType(source, R.id.videos_tv, "field 'videosTv'", TextView.class);
        target.booksTv = Utils.findRequiredViewAsType(source, R.id.books_tv, "field 'booksTv'", TextView.class);
        target.bookCategoryTv = Utils.findRequiredViewAsType(source, R.id.book_category_tv, "field 'bookCategoryTv'", TextView.class);
        target.hardBookRcv = Utils.findRequiredViewAsType(source, R.id.hard_books_rcv, "field 'hardBookRcv'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
        target.ordersBtnLl = Utils.findRequiredViewAsType(source, R.id.orders_btn_ll, "field 'ordersBtnLl'", LinearLayout.class);
        target.qrLayoutLl = Utils.findRequiredViewAsType(source, R.id.qr_layout_ll, "field 'qrLayoutLl'", LinearLayout.class);
        target.cameraBtn = Utils.findRequiredViewAsType(source, R.id.camera_cv, "field 'cameraBtn'", CardView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'parentLayout'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and then set to null before any field is cleared. A second unbind call
        // therefore finds null and throws "Bindings already cleared." instead of clearing twice.
        BooksFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree, so those views
        // can be freed while the fragment object lives on.
        target.booksBtn = null;
        target.hamburgerIcon = null;
        target.videosBtn = null;
        target.videosIv = null;
        target.booksIv = null;
        target.videosTv = null;
        target.booksTv = null;
        target.bookCategoryTv = null;
        target.hardBookRcv = null;
        target.noDataTv = null;
        target.ordersBtnLl = null;
        target.qrLayoutLl = null;
        target.cameraBtn = null;
        target.parentLayout = null;
    }
}
