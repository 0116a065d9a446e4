/*
 * Shows a two-tab books screen: tab 0 lists hard books and tab 1 lists video-solution add-ons for
 * addOnCategory, with a QR scan row. onCreateView inflates and binds the views and restyles the
 * status bar. onViewCreated gets the activity-scoped BooksViewModel, opens tab 0 and attaches
 * click listener objects built around this fragment. Both list requests pass the fragment itself,
 * as EmptyDataListener.EBookListener, so the view model can call eBooksIsEmpty to show the
 * placeholder. Camera permission flows through permissionListener, which stores the program id and
 * then starts ScanQRActivity.
 */
package com.evdaren.physicswallah.fragments.books;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.gun0912.tedpermission.PermissionListener;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.ScanQRActivity;
import com.evdaren.physicswallah.adapter.BooksVideoSolAdapter;
import com.evdaren.physicswallah.adapter.HardBooksAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;

import java.util.List;

import unnamed.BooksSolutionClickAdapter;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import unnamed.DispatchClickListener;
import unnamed.HardBookListAdapter;
import unnamed.ResponseObserver;
import unnamed.ResponseObserver9;
import unnamed.SwitchClickListener;
import unnamed.ViewClickListener;

public class BooksFragment extends BaseFragment implements EmptyDataListener.EBookListener {
    public static final int defaultTab = 0;
    public HardBooksAdapter hardBooksAdapter;
    public BooksVideoSolAdapter videoSolAdapter;
    public BooksViewModel booksViewModel;
    /**
     * The video-solutions program whose add-ons tab 1 lists. The same value becomes the QR
     * program id before the scanner opens.
     */
    public String addOnCategory = Constants.VIDEO_SOL_PROGRAM_ID;

    @BindView(R.id.books_cv)
    public CardView booksBtn;
    @BindView(R.id.hamburger_icon)
    public ImageView hamburgerIcon;
    @BindView(R.id.video_sol_cv)
    public CardView videosBtn;
    @BindView(R.id.videos_iv)
    public ImageView videosIv;
    @BindView(R.id.books_iv)
    public ImageView booksIv;
    @BindView(R.id.videos_tv)
    public TextView videosTv;
    @BindView(R.id.books_tv)
    public TextView booksTv;
    @BindView(R.id.book_category_tv)
    public TextView bookCategoryTv;
    @BindView(R.id.hard_books_rcv)
    public RecyclerView hardBookRcv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.orders_btn_ll)
    public LinearLayout ordersBtnLl;
    @BindView(R.id.qr_layout_ll)
    public LinearLayout qrLayoutLl;
    @BindView(R.id.camera_cv)
    public CardView cameraBtn;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout parentLayout;


    /**
     * On grant, the QR program id is saved through the login manager before ScanQRActivity is
     * started, so it is already stored when the scanner opens. A denial leaves the screen
     * unchanged.
     */
    public final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {

            networkManager.getLoginManager().setQrProgramId(addOnCategory);
            Intent intent = new Intent(activity, ScanQRActivity.class);
            startActivity(intent);

        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_books, container, false);
        // Binding must come first, because every @BindView field stays null until it runs and the
        // code below reads them.
        ButterKnife.bind(this, view);
        ((MainActivity) activity).changeToolBar();

        // Both the light status bar flag and the status bar colour call are limited to API 23 and
        // above. The flag gives dark icons, which keeps them readable on the white bar. On older
        // devices the status bar is left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseRemoteConfig.getInstance();


        networkManager.getLoginManager().saveAddOnData("");
        // Scoping the ViewModelProvider to the activity returns the same BooksViewModel each time
        // this view is recreated, and the same instance any other fragment of that activity gets.
        booksViewModel = new ViewModelProvider(activity).get(BooksViewModel.class);
        hardBookRcv.setLayoutManager(new LinearLayoutManager(activity));
        hamburgerIcon.setOnClickListener(new DispatchClickListener(this));
        // Tab 0 loads here, before any click listener is attached, so the hard-book list starts
        // loading as soon as the view exists.
        changeTab(defaultTab);
        booksBtn.setOnClickListener(new ClickHandler(this));
        videosBtn.setOnClickListener(new ClickDispatcher(this));
        ordersBtnLl.setOnClickListener(new ViewClickListener(this));
        cameraBtn.setOnClickListener(new SwitchClickListener(this));

    }

    /**
     * Only 0 and 1 are handled; any other value just hides the no-data text. Each call builds a
     * new adapter and adds a LiveData observer owned by the fragment's view lifecycle.
     */
    public final void changeTab(int current) {
        // Clearing the placeholder first stops a "Coming Soon...." left by the previous tab from
        // showing over the new list.
        noDataTv.setVisibility(View.GONE);
        switch (current) {
            case 0:
                parentLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                booksIv.setImageResource(R.drawable.book_pink);
                booksTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                videosIv.setImageResource(R.drawable.qbank_inactive);
                videosTv.setTextColor(getResources().getColor(R.color.tab_inactive));
                qrLayoutLl.setVisibility(View.GONE);
                bookCategoryTv.setText("Crash Course 2021");
                // A fresh adapter is set before the request, so SkeletonView gets the exact
                // adapter the RecyclerView now shows.
                hardBooksAdapter = new HardBookListAdapter(BooksFragment.this, activity);
                hardBookRcv.setAdapter(hardBooksAdapter);
                // The request kind is "HARD_BOOK". Because the result is observed with the view
                // lifecycle as owner, the observer goes away when this view is destroyed.
                booksViewModel.getECommBooks(activity, this, new SkeletonView(hardBookRcv, hardBooksAdapter, R.layout.element_hard_books), "HARD_BOOK").observe(getViewLifecycleOwner(), new ResponseObserver(this));
                break;
            case 1:

                parentLayout.setBackgroundColor(getResources().getColor(R.color.light_blue));
                booksIv.setImageResource(R.drawable.book_grey);
                booksTv.setTextColor(getResources().getColor(R.color.tab_inactive));
                videosIv.setImageResource(R.drawable.qbank_active);
                videosTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                qrLayoutLl.setVisibility(View.VISIBLE);
                bookCategoryTv.setText("Video Solutions (Add - Ons)");
                // When addOnCategory is empty, no adapter is set and nothing is requested. The
                // RecyclerView then keeps whatever adapter it had, so after switching from tab 0
                // it still shows the hard books under the new heading.
                if (!TextUtils.isEmpty(addOnCategory)) {
                    videoSolAdapter = new BooksSolutionClickAdapter(BooksFragment.this, activity);
                    hardBookRcv.setAdapter(videoSolAdapter);
                    booksViewModel.getBookVideoSolution(activity, new SkeletonView(hardBookRcv, videoSolAdapter, R.layout.element_hard_books), addOnCategory, this).observe(getViewLifecycleOwner(), new ResponseObserver9(this));
                }

                break;
        }

    }

    @Override
    public void eBooksIsEmpty() {
        // Only the text is shown. The RecyclerView stays visible, so any skeleton rows stay on
        // screen under it.
        noDataTv.setVisibility(View.VISIBLE);
        noDataTv.setText("Coming Soon....");
    }
}
