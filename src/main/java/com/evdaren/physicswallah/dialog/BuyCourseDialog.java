/*
 * Shows a prompt for locked course content that compares the user's wallet points with the course
 * price. The course passed to newInstance is stored as a JSON string in the fragment arguments and
 * parsed back in onCreate, so courseData is ready before onViewCreated reads its price.
 * onCreateView inflates and binds the views and captures the host activity. onViewCreated then
 * reads the wallet balance, writes the message and picks the icon and label of the points button.
 * It also hands both buttons to separate click listeners.
 */
package com.evdaren.physicswallah.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import unnamed.BookmarkClickListener;
import unnamed.ClickHandler3;

public class BuyCourseDialog extends DialogFragment {


    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.title_tv)
    public TextView title;

    @BindView(R.id.use_point_tv)
    public TextView usePointTv;
    @BindView(R.id.use_point_image)
    public ImageView usePointImage;
    @BindView(R.id.usePoints_ll)
    public LinearLayout usePointsBtn;
    @BindView(R.id.purchase_btn_ll)
    public LinearLayout purchaseBtn;

    /**
     * Host activity cast once in onCreateView; the cast requires the host to extend BaseActivity,
     * otherwise it throws ClassCastException.
     */
    public BaseActivity baseActivity;
    public FragmentActivity activity;
    public OfferViewModel offerViewModel;

    /**
     * Parsed in onCreate from the "buyCourseDialog" argument; onViewCreated dereferences it, so
     * the dialog must be built through newInstance.
     */
    public CourseContentData courseData;


    public BuyCourseDialog() {
        // Required empty public constructor
    }


    /**
     * Gson turns the course into JSON under the key "buyCourseDialog"; onCreate reads the same
     * key, so both must change together.
     */
    public static BuyCourseDialog newInstance(CourseContentData courseData) {
        BuyCourseDialog fragment = new BuyCourseDialog();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String courseDataStr = gson.toJson(courseData);
        args.putString("buyCourseDialog", courseDataStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            // Without arguments this line is skipped and courseData stays null.
            courseData = gson.fromJson(getArguments().getString("buyCourseDialog"), CourseContentData.class);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window full width with height wrapping its content; this is done in onStart
        // because the dialog and its window exist by then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        View mView = inflater.inflate(R.layout.buy_course_dialog, container, false);
        activity = requireActivity();
        baseActivity = (BaseActivity) activity;
        ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        offerViewModel = new ViewModelProvider(activity).get(OfferViewModel.class);

        NetworkManager networkManager = new NetworkManager(activity);
        int points = networkManager.getLoginManager().getWalletPoints();
        // Example: with 40 points and a price of 100 this reads "The content is locked. You have
        // 40 points. You need 100 points to unlock."
        title.setText(new StringBuilder().append("The content is locked. You have ").append(points).append(" points. You need ").append(courseData.getPrice()).append(" points to unlock.").toString());

        // The comparison is strict: 40 points against a price of 100 shows the share icon and
        // "Refer & Earn", while exactly 100 points already shows "Use Points".
        if (points < courseData.getPrice()) {
            usePointImage.setImageResource(R.drawable.ic_baseline_share_24);
            usePointTv.setText("Refer &\nEarn");
        } else {
            usePointImage.setImageResource(R.drawable.ic_lock_open);
            usePointTv.setText("Use\nPoints");
        }

        // The listener receives the balance read above, not a live value, so a wallet change while
        // the dialog is open is not seen.
        usePointsBtn.setOnClickListener(new ClickHandler3(this, points));

        purchaseBtn.setOnClickListener(new BookmarkClickListener(this));

    }
}
