/*
 * Shows the points-or-purchase prompt for a single item whose price, ids and flags arrive as
 * separate Bundle entries rather than one JSON object. onViewCreated copies those arguments into
 * fields, shows the balance against the price and picks the label of the points button. It then
 * attaches one listener to each button. payFromWallet, openStore and openStoreActivity are entry
 * points for those listeners and for ResponseObserver7. They read activity, offerViewModel,
 * baseActivity and subjectId, which are set in onCreateView and onViewCreated, so they are only
 * usable after the view exists. openStore requests subject details, and its observer receives
 * appStartingFrom for launching BuyStore through openStoreActivity.
 */
package com.evdaren.physicswallah.dialog;

import android.content.Intent;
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
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;

import unnamed.ClickHandler3;
import unnamed.DispatchClickListener;
import unnamed.ResponseObserver7;

public class BuyFromPointsDialog extends DialogFragment {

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

    public BaseActivity baseActivity;
    public FragmentActivity activity;
    public OfferViewModel offerViewModel;
    public NetworkManager networkManager;
    /**
     * Read from the "isAvailableFromPoints" argument in onViewCreated.
     */
    public boolean availableFromPoints;
    public String type, contentId, subjectId;
    /**
     * Whole-number price: the float argument is truncated when copied in onViewCreated.
     */
    public int price;

    public BuyFromPointsDialog() {
        // Required empty public constructor
    }

    /**
     * programId is stored under "contentId", and the item name under the key "ITEM NAME" with a
     * space; onViewCreated reads these exact keys.
     */
    public static BuyFromPointsDialog newInstance(float price, String programId, boolean availableFromWallet, String itemName, String type, String subjectId) {
        BuyFromPointsDialog fragment = new BuyFromPointsDialog();
        Bundle args = new Bundle();
        args.putFloat("PRICE", price);
        args.putString("contentId", programId);
        args.putBoolean("isAvailableFromPoints", availableFromWallet);
        args.putString("ITEM NAME", itemName);
        args.putString("type", type);
        args.putString("subjectId", subjectId);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.buy_course_dialog, container, false);
        activity = requireActivity();
        baseActivity = (BaseActivity) activity;
        ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is null unless the dialog came from newInstance, and the next line
        // dereferences the bundle.
        Bundle bundle = getArguments();
        // The cast truncates toward zero: a price of 99.9 becomes 99, so a user with 99 points
        // gets the "Use Points" state.
        price = (int) bundle.getFloat("PRICE");
        contentId = bundle.getString("contentId");
        availableFromPoints = bundle.getBoolean("isAvailableFromPoints");
        String ITEMNAME = bundle.getString("ITEM NAME");
        type = bundle.getString("type");
        subjectId = bundle.getString("subjectId");

        offerViewModel = new ViewModelProvider(activity).get(OfferViewModel.class);
        networkManager = new NetworkManager(activity);
        int points = networkManager.getLoginManager().getWalletPoints();
        // Example: 40 points and price 100 give "You have 40 points. You need 100 points to
        // unlock."
        title.setText(new StringBuilder().append("You have ").append(points).append(" points. You need ").append(price).append(" points to unlock.").toString());

        // The comparison is strict, so a balance equal to the price counts as enough.
        if (points < price) {
            usePointImage.setImageResource(R.drawable.ic_baseline_share_24);
            usePointTv.setText("Refer &\nEarn");
        } else {
            usePointImage.setImageResource(R.drawable.ic_lock_open);
            usePointTv.setText("Use\nPoints");
        }

        // The points value is captured at this moment; later wallet changes do not reach the
        // listener.
        usePointsBtn.setOnClickListener(new ClickHandler3(this, points));

        purchaseBtn.setOnClickListener(new DispatchClickListener(this));

    }

    /**
     * Pays the order with the id from the created-order response; the observer also receives the
     * whole response.
     */
    public final void payFromWallet(CreateOrderResponse response) {
        // The activity is the lifecycle owner, so results keep arriving after the dialog's view is
        // gone, for as long as the activity is alive.
        offerViewModel.payViaWallet(response.getData().get_id()).observe(activity, new ResponseObserver7(this, response));
    }


    public final void openStore(String itemId, String appStartingFrom) {

        QbankViewModel qbankViewModel = new ViewModelProvider(activity).get(QbankViewModel.class);

        // The progress bar goes up before the request starts.
        baseActivity.showProgressBar("Opening Store");

        // The subjectId comes from the arguments, while itemId comes from the caller; the observer
        // receives appStartingFrom for the next step.
        qbankViewModel.getSubjectDetails(itemId, subjectId).observe(activity, new ResponseObserver7(this, appStartingFrom));
    }


    public final void openStoreActivity(StoreListData data, String appStartingFrom) {

        // BuyStore receives the starting module, the fixed store type "PACKAGE" and the store data
        // as JSON under "storeData".
        Intent intent = new Intent(activity, BuyStore.class);
        intent.putExtra("AppStartingModule", appStartingFrom);
        intent.putExtra("storeType", "PACKAGE");
        intent.putExtra("storeData", new Gson().toJson(data));
        activity.startActivity(intent);

    }


}
