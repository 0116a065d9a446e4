/*
 * Offers add-on study materials in a bottom sheet before a batch or hard book is bought. The
 * materials arrive as a JSON list. onViewCreated shows one loading skeleton per material and
 * requests each material's details, and BuyTogetherCallback receives each result. Tapping add on a
 * book first sends the user to EditAddressActivity. The sheet records the pending modal and index,
 * and onStart resumes the add once a complete address is saved. toggleSelection flips a row's
 * selection, recomputes the discounted add-on total and updates the button. The buy button hands
 * the selection to the host, which must be a BatchOverviewActivity or HardBookDetailActivity.
 */
package com.evdaren.physicswallah.dialog;

import android.content.Intent;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.StudyMaterial;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.book.EditAddressActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.adapter.BuyTogetherAdapter;
import com.evdaren.physicswallah.listener.BuyTogetherListener;
import com.evdaren.physicswallah.model.BuyTogetherModal;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.AddToCartObserver;
import unnamed.BuyTogetherCallback;
import unnamed.PriceTextFormatter;

public class BuyTogetherBottomSheet extends BottomSheetDialogFragment implements BuyTogetherListener {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.buy_together_rcv)
    public RecyclerView buyTogetherRcv;

    @BindView(R.id.addOn_price_tv)
    public TextView addOnPriceTv;

    @BindView(R.id.addOn_layout_ll)
    public LinearLayout addOnLayoutLl;

    @BindView(R.id.buy_now_btn)
    public MaterialButton buyNowBtn;

    @BindView(R.id.dismiss_iv)
    public ImageView dismissIv;

    public FragmentActivity activity;
    public BaseActivity baseActivity;
    /**
     * Built over buyTogetherModals, so any change to that list must be followed by a notify call
     * on this adapter.
     */
    public BuyTogetherAdapter adapter;
    public OfferViewModel offerViewModel;
    public NetworkManager networkManager;
    public ArrayList<BuyTogetherModal> buyTogetherModals;
    /**
     * Set when a book add is routed through the address screen; onStart and the end of
     * toggleSelection check it.
     */
    public boolean addressPending = false;
    public BuyTogetherModal pendingModal = null;
    /**
     * -1 means nothing is pending; addToCart sets pendingModal and pendingIndex together before
     * addressPending can become true.
     */
    public int pendingIndex = -1;
    /**
     * Parsed in onCreate and read by index in onStart, onViewCreated and toggleSelection.
     */
    public ArrayList<StudyMaterial> studyMaterials;
    /**
     * One loading placeholder per material, filled in onViewCreated.
     */
    public ArrayList<SkeletonView> skeletonViews;

    public BuyTogetherBottomSheet() {
        // Required empty public constructor
    }


    public static BuyTogetherBottomSheet newInstance(String studyMaterialData) {
        BuyTogetherBottomSheet fragment = new BuyTogetherBottomSheet();
        Bundle args = new Bundle();
        args.putString("studyMaterialData", studyMaterialData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            // The TypeToken carries the generic element type, which Java erases at runtime, so
            // Gson builds StudyMaterial objects instead of generic maps.
            Type type = new TypeToken<ArrayList<StudyMaterial>>() {
            }.getType();
            studyMaterials = gson.fromJson(getArguments().getString("studyMaterialData"), type);
        }
        // Scoped to the sheet itself rather than the activity, so this ViewModel is cleared when
        // the sheet is destroyed.
        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.buy_together_bottom_sheet, container);
        activity = requireActivity();
        baseActivity = (BaseActivity) activity;
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resume the pending book add-on once a complete address has been saved
        if (addressPending && networkManager.getLoginManager().getIsAddressChange()) {
            // All nine address fields must be non-empty; if any one is empty, the else branch
            // drops the pending add.
            if (!TextUtils.isEmpty(networkManager.getLoginManager().getLine1Address()) && !TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()) && !TextUtils.isEmpty(networkManager.getLoginManager().getLandMark()) && !TextUtils.isEmpty(networkManager.getLoginManager().getCity()) && !TextUtils.isEmpty(networkManager.getLoginManager().getLine2Address()) && !TextUtils.isEmpty(networkManager.getLoginManager().getAlternateNumber()) && !TextUtils.isEmpty(networkManager.getLoginManager().getState()) && !TextUtils.isEmpty(networkManager.getLoginManager().getDistrict()) && !TextUtils.isEmpty(networkManager.getLoginManager().getPinCode())) {
                baseActivity.showProgressBar(null);
                // Only a sole material still needs the flag afterwards; toggleSelection clears it.
                if (studyMaterials.size() != 1) {
                    addressPending = false;
                }
                // pendingIndex is used on studyMaterials here and on buyTogetherModals in
                // toggleSelection. A material not yet added goes to the cart first; otherwise only
                // its selection is toggled.
                if (!studyMaterials.get(pendingIndex).isAdded()) {
                    addModalToCart(pendingModal, pendingIndex);
                } else {
                    toggleSelection(pendingIndex);
                }
            } else {
                addressPending = false;
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists start empty each time the view is created, and the adapter is built over this
        // same modal list.
        buyTogetherModals = new ArrayList<>();
        skeletonViews = new ArrayList<>();
        // Created here and later reused by onStart, addToCart and the buy button.
        networkManager = new NetworkManager(activity);
        buyTogetherRcv.setLayoutManager(new LinearLayoutManager(activity));


        // The button label depends on the host type; other hosts keep the label from the layout.
        if (activity instanceof BatchOverviewActivity) {
            buyNowBtn.setText("Skip & Buy Only Batch");
        } else if (activity instanceof HardBookDetailActivity) {
            buyNowBtn.setText("Skip & Buy Only Book");
        }
        // The add-on total stays hidden until toggleSelection finds a positive total.
        addOnLayoutLl.setVisibility(View.GONE);
        adapter = new BuyTogetherAdapter(buyTogetherModals, activity, BuyTogetherBottomSheet.this);
        buyTogetherRcv.setAdapter(adapter);

        // Each material gets its own skeleton on the same RecyclerView, and each one is shown at
        // once.
        for (int i = 0; i < studyMaterials.size(); i++) {
            skeletonViews.add(new SkeletonView(buyTogetherRcv, adapter, R.layout.element_buy_together, 1));
            skeletonViews.get(i).show();
        }

        for (int i = 0; i < studyMaterials.size(); i++) {
            // Only the exact string "BOOK" uses the book detail call, with 1 as the last callback
            // argument. Every other type requests subject details under the login's program id,
            // with 0.
            switch (studyMaterials.get(i).getType()) {
                case "BOOK": {
                    StudyMaterial studyMaterial = studyMaterials.get(i);
                    // The sheet is the lifecycle owner, so callbacks stop once the sheet is
                    // destroyed; the loop index i goes with the result.
                    networkManager.getBooksCallManager().getBookDetail(studyMaterial.getTypeId()).observe(BuyTogetherBottomSheet.this, new BuyTogetherCallback(this, i, studyMaterial, 1));
                    break;
                }
                default: {
                    StudyMaterial studyMaterial = studyMaterials.get(i);
                    networkManager.getQbankCallManager().getSubjectDetails(networkManager.getLoginManager().getQrProgramId(), studyMaterial.getTypeId()).observe(BuyTogetherBottomSheet.this, new BuyTogetherCallback(this, i, studyMaterial, 0));
                    break;
                }
            }
        }
        // For a batch host, only the first selected BOOK modal is passed on, or false and null
        // when none is selected. For a book host, every modal is saved as JSON before the address
        // check. For any other host, nothing happens and the sheet stays open.
        buyNowBtn.setOnClickListener(v -> {
            if (activity instanceof BatchOverviewActivity) {
                boolean isBookSelected = false;
                ECommBookData eCommBookData = null;
                for (BuyTogetherModal buyTogetherModal : buyTogetherModals) {
                    if (buyTogetherModal.isSelected() && buyTogetherModal.getType().equals("BOOK")) {
                        isBookSelected = true;
                        eCommBookData = buyTogetherModal.geteCommBookData();
                        break;
                    }
                }
                ((BatchOverviewActivity) activity).proceedForOrderCreation(isBookSelected, eCommBookData);
                dismiss();
            } else if (activity instanceof HardBookDetailActivity) {
                networkManager.getLoginManager().saveAddOnData(new Gson().toJson(buyTogetherModals));
                ((HardBookDetailActivity) activity).checkAddress();
                dismiss();
            }
        });

        dismissIv.setOnClickListener(v -> {
            dismiss();
        });

    }


    /**
     * The name is taken from the store data when present, otherwise from the book data. A modal
     * with neither would fail here, and an empty name is sent as "n/a".
     */
    public final void addModalToCart(BuyTogetherModal buyTogetherModal, int index) {
        baseActivity.showProgressBar(null);
        String name = "";
        if (buyTogetherModal.getStoreListData() != null) {
            name = buyTogetherModal.getStoreListData().getName();
        } else {
            name = buyTogetherModal.geteCommBookData().getName();
        }
        // The observer receives the modal and its index.
        offerViewModel.addToCart(buyTogetherModal.getType(), buyTogetherModal.getTypeId(), TextUtils.isEmpty(name) ? "n/a" : name).observe(activity, new AddToCartObserver(this, buyTogetherModal, index));
    }

    @Override
    public void addToCart(BuyTogetherModal buyTogetherModal, int index) {
        pendingModal = buyTogetherModal;
        pendingIndex = index;
        if (buyTogetherModal.getType().equals("BOOK")) {
            addressPending = true;
            // Clearing the flag before leaving lets onStart tell whether an address was saved
            // during this trip.
            networkManager.getLoginManager().setIsAddressChange(false);
            Intent intent = new Intent(activity, EditAddressActivity.class);
            intent.putExtra("book_purchase_from_batch", true);
            intent.putExtra("bookId", buyTogetherModal.getTypeId());
            startActivity(intent);
        } else {
            addModalToCart(buyTogetherModal, index);
        }

    }

    /**
     * Flips one row and then recomputes the total over every selected modal. Example: a book
     * priced 500 with 20 discount loses 500*20/100 = 100 and counts 400; a store item priced 300
     * with 0 discount adds 300, for a total of 700.
     */
    public final void toggleSelection(int index) {
        buyTogetherModals.get(index).setSelected(!buyTogetherModals.get(index).isSelected());
        float totalPrice = 0f;

        for (BuyTogetherModal buyTogetherModal : buyTogetherModals) {
            if (buyTogetherModal.isSelected()) {
                float prAfterDis = 0f;
                float price = 0f;
                if (buyTogetherModal.getStoreListData() != null) {
                    prAfterDis = buyTogetherModal.getStoreListData().getPrice() * buyTogetherModal.getStoreListData().getDiscount() / 100f;
                    price = buyTogetherModal.getStoreListData().getPrice() - prAfterDis;

                } else if (buyTogetherModal.geteCommBookData() != null) {
                    prAfterDis = buyTogetherModal.geteCommBookData().getPrice() * buyTogetherModal.geteCommBookData().getDiscount() / 100f;
                    price = buyTogetherModal.geteCommBookData().getPrice() - prAfterDis;
                } else {
                    // Modals with neither store nor book data add nothing to the total.
                    continue;
                }

                totalPrice = totalPrice + price;
            }
        }

        // The total is truncated for display, so 399.5 shows as Rs. 399. When it is zero, the
        // host-specific skip label comes back and the price row is hidden.
        if (totalPrice > DEFAULT_VALUE) {
            TextView textView = addOnPriceTv;
            StringBuilder stringBuilder = new StringBuilder("Rs. ");
            PriceTextFormatter.appendAndSetText(stringBuilder, (int) totalPrice, textView);
            addOnLayoutLl.setVisibility(View.VISIBLE);
            buyNowBtn.setText("Buy with Addons");
        } else {
            if (activity instanceof BatchOverviewActivity) {
                buyNowBtn.setText("Skip & Buy Only Batch");
            } else if (activity instanceof HardBookDetailActivity) {
                buyNowBtn.setText("Skip & Buy Only Book");
            }
            addOnLayoutLl.setVisibility(View.GONE);
        }
        // Only the toggled row is redrawn.
        adapter.notifyItemChanged(index);
        baseActivity.hideProgress();
        // When the only material is a book, onStart leaves addressPending set. Finishing that
        // toggle then completes the purchase at once instead of waiting for the buy button.
        if (studyMaterials.size() == 1 && studyMaterials.get(DEFAULT_VALUE).getType().equals("BOOK") && addressPending) {
            addressPending = false;
            // The sheet is dismissed before the host is called; the activity field still refers to
            // the host.
            dismiss();
            boolean isBookSelected = false;
            ECommBookData eCommBookData = null;
            if (activity instanceof HardBookDetailActivity) {
                networkManager.getLoginManager().saveAddOnData(new Gson().toJson(buyTogetherModals));
                ((HardBookDetailActivity) activity).checkAddress();
            } else if (activity instanceof BatchOverviewActivity) {
                for (BuyTogetherModal buyTogetherModal : buyTogetherModals) {
                    if (buyTogetherModal.isSelected() && buyTogetherModal.getType().equals("BOOK")) {
                        isBookSelected = true;
                        eCommBookData = buyTogetherModal.geteCommBookData();
                        break;
                    }
                }
                ((BatchOverviewActivity) activity).proceedForOrderCreation(isBookSelected, eCommBookData);
            }
        }
    }


}
