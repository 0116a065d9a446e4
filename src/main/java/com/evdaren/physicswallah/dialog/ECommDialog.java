/*
 * Shows a book's store link as a buy button, together with a title built from an email and a pin
 * code. newInstance serialises the book data and order response to JSON and stores them, with the
 * email and pin code, in the arguments bundle. onViewCreated reads them back, so the values
 * survive re-creation by the fragment library. Tapping the store row opens the link with an
 * ACTION_VIEW intent and dismisses the dialog, while the other row only dismisses. onStart widens
 * the window to the screen width.
 */
package com.evdaren.physicswallah.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.physicswallah.R;

import java.util.Objects;

public class ECommDialog extends DialogFragment {
    public FragmentActivity activity;
    public ECommBookData bookData;
    public String pinCode;
    public OrderResponse orderResponse;

    @BindView(R.id.e_comm_tv)
    public TextView eCommTv;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.eComm_ll)
    public LinearLayout eCommLayout;

    @BindView(R.id.edit_add_ll)
    public LinearLayout editAddressLayout;

    public String email;
    public static final int DEFAULT_VALUE = 0;

    public ECommDialog() {
        // Required empty public constructor
    }

    /**
     * Values in the arguments bundle are restored when the system re-creates the fragment. Fields
     * set in a constructor are not, which is why this factory carries the data.
     */
    public static ECommDialog newInstance(ECommBookData eBookData,
                                          String emailId,
                                          String pinCode,
                                          OrderResponse orderResponse) {
        ECommDialog eCommDialog = new ECommDialog();
        Bundle bundle = new Bundle();
        bundle.putString("eBookData", new Gson().toJson(eBookData));
        // The email is stored under this literal key, and onViewCreated must read it back with the
        // identical string.
        bundle.putString("Couldn't find order Email while generating Paytm payment", emailId);
        bundle.putString("pinCode", pinCode);
        bundle.putString("orderResponse", new Gson().toJson(orderResponse));
        eCommDialog.setArguments(bundle);
        return eCommDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.e_comm_dialog, container, false);;
        // requireActivity throws if the fragment is not attached.
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Gson rebuilds the book data and order response from the JSON strings written by
        // newInstance.
        bookData = new Gson().fromJson(bundle.getString("eBookData"), ECommBookData.class);
        email = bundle.getString("Couldn't find order Email while generating Paytm payment");
        pinCode = bundle.getString("pinCode");
        orderResponse = new Gson().fromJson(bundle.getString("orderResponse"), OrderResponse.class);
        titleTv.setText(email + "\ni.e. " + pinCode);

        // requireNonNull throws if the book has no embedded URL. Matching is case-insensitive, and
        // the second store name is checked only when the first is absent. Any other URL gets the
        // generic label.
        if (Objects.requireNonNull(bookData.getUrlEmbeding()).getUrl().toLowerCase().contains("flipkart"))
            eCommTv.setText("Buy from\n Flipkart");
        else if (bookData.getUrlEmbeding().getUrl().toLowerCase().contains("amazon"))
            eCommTv.setText("Buy from\n Amazon");
        else
            eCommTv.setText("Buy Now");

        eCommLayout.setOnClickListener(v -> {
            // The stored URL is parsed as it is, and the system chooses the app that handles it.
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(bookData.getUrlEmbeding().getUrl()));
            startActivity(i);
            // Dismissed after the intent starts, so the dialog is gone when the user returns.
            dismiss();
        });

        editAddressLayout.setOnClickListener(v -> dismiss());
    }
}
