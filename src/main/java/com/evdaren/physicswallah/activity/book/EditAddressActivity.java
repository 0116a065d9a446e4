/*
 * Delivery-address form shown before an order is placed. When not opened from a batch purchase,
 * onCreate parses the book and, if present, the order response from JSON extras. It then loads
 * states and city suggestions from resource arrays and fills each field from the login manager's
 * saved values. Submit and back are handled by listener classes. proceedAfterAddressSaved is the
 * step after saving: it finishes for a batch purchase and otherwise opens OrderSummary with the
 * same extras. The spinner selection callbacks are empty.
 */
package com.evdaren.physicswallah.activity.book;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import unnamed.ClickHandler2;
import unnamed.DispatchClickListener;
import unnamed.JsonUtils;

@SuppressLint("all")
public class EditAddressActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    public String selectedState;
    public String selectedCity;
    /**
     * The trimmed name and email as last submitted.
     */
    public String addressText, stateText;
    /**
     * Null when the extra is missing or empty, and always null for a batch purchase.
     */
    public OrderResponse orderResponse;
    @BindView(R.id.address_edt)
    public EditText addressEdt;
    @BindView(R.id.alternate_contact_et)
    public EditText alternateContactEdt;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;
    @BindView(R.id.cityTv)
    public AutoCompleteTextView cityTv;
    @BindView(R.id.contact_et)
    public EditText contactEdt;
    @BindView(R.id.district_edt)
    public EditText districtEdt;
    @BindView(R.id.email_et)
    public EditText emailEdt;
    @BindView(R.id.landmark_edt)
    public EditText landMarkEdt;
    @BindView(R.id.name_et)
    public EditText nameEdt;
    @BindView(R.id.pinCode_edt)
    public EditText pinCodeEdt;
    @BindView(R.id.spinnerState)
    public Spinner stateSpinner;
    @BindView(R.id.submit_btn)
    public MaterialButton submitBtn;
    /**
     * Set only when not opened from a batch purchase.
     */
    public ECommBookData eBookData;
    public ArrayAdapter<CharSequence> stateAdapter;
    /**
     * Read from the "book_purchase_from_batch" extra, defaulting to false.
     */
    public boolean purchasedFromBatch;

    /**
     * Hides the progress indicator before leaving, whichever way it leaves.
     */
    public final void proceedAfterAddressSaved() {
        hideProgress();
        // When opened from a batch purchase, just return to the caller
        if (purchasedFromBatch) {
            finish();
            return;
        }
        Intent intent = new Intent(this, OrderSummary.class);
        intent.putExtra("eBookData", new Gson().toJson(eBookData));
        // The extra is omitted when there is no response, because Gson would write the literal
        // "null", which onCreate's emptiness check would then try to parse.
        if (orderResponse != null) {
            intent.putExtra("orderResponse", new Gson().toJson(orderResponse));
        }
        // The form is not finished, so pressing back from the summary returns here.
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.delivery_info);
        ButterKnife.bind(this);
        // This flag decides which extras are parsed and where proceedAfterAddressSaved goes.
        purchasedFromBatch = getIntent().getBooleanExtra("book_purchase_from_batch", false);
        if (!purchasedFromBatch) {
            String bookJson = getIntent().getStringExtra("eBookData");
            // The book JSON is parsed whether or not the extra is present; only the order response
            // is guarded by an emptiness check.
            eBookData = (ECommBookData) JsonUtils.fromJson(bookJson, ECommBookData.class);
            String orderJson = getIntent().getStringExtra("orderResponse");
            if (!TextUtils.isEmpty(orderJson)) {
                orderResponse = (OrderResponse) JsonUtils.fromJson(orderJson, OrderResponse.class);
            }
        } else {
            getIntent().getStringExtra("bookId");
        }
        // States come from R.array.india_states, shown with myspinner and single-choice drop-down
        // rows.
        stateAdapter = ArrayAdapter.createFromResource(this, R.array.india_states, R.layout.myspinner);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        stateSpinner.setAdapter(stateAdapter);
        stateSpinner.setOnItemSelectedListener(this);
        String[] cities = getResources().getStringArray(R.array.city_array);
        // Cities are suggestions only; the AutoCompleteTextView still accepts any typed text.
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        cityTv.setAdapter(cityAdapter);
        // The first name is prefilled unless it is blank or is "unknown" in any letter case.
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getFirstName())
                && !networkManager.getLoginManager().getFirstName().equalsIgnoreCase("unknown")) {
            nameEdt.setText(networkManager.getLoginManager().getFirstName());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getEmail())) {
            emailEdt.setText(networkManager.getLoginManager().getEmail());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getLine1Address())) {
            addressEdt.setText(networkManager.getLoginManager().getLine1Address());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getLine2Address())) {
            // The contact field is filled from the saved second address line.
            contactEdt.setText(networkManager.getLoginManager().getLine2Address());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getAlternateNumber())) {
            alternateContactEdt.setText(networkManager.getLoginManager().getAlternateNumber());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getLandMark())) {
            landMarkEdt.setText(networkManager.getLoginManager().getLandMark());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getCity())) {
            cityTv.setText(networkManager.getLoginManager().getCity());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getDistrict())) {
            districtEdt.setText(networkManager.getLoginManager().getDistrict());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getState())) {
            // Index 0 is skipped when matching the saved state
            for (int i = 1; i < stateSpinner.getAdapter().getCount(); i++) {
                // Matching is by substring, and the first hit wins: a saved "Bihar" selects the
                // first item from index 1 onward that contains it, and an earlier item containing
                // the saved text would be chosen first.
                if (stateSpinner.getAdapter().getItem(i).toString()
                        .contains(networkManager.getLoginManager().getState())) {
                    stateSpinner.setSelection(i);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getPinCode())) {
            pinCodeEdt.setText(networkManager.getLoginManager().getPinCode());
        }
        backBtn.setOnClickListener(new ClickHandler2(this));
        submitBtn.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
