/*
 * Shows one in-app message, passed in as JSON: a title, text, an optional image, and a horizontal
 * row of action buttons. getInstance stores the JSON in the fragment arguments, onCreate parses it
 * into messageData, and onViewCreated fills the views from it. The dialog must therefore be
 * created through getInstance, or with a "data" argument, because onViewCreated reads messageData
 * without a null check. Any button press marks the message read and closes the dialog; an "ok"
 * button may also start the campaign's action first.
 */
package com.evdaren.physicswallah.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Actions;
import com.evdaren.network.response.InAppMessagingData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.ButtonAdapter;
import com.evdaren.physicswallah.listener.NotificationActionListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.NotificationActions;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ViewClickListener2;

@SuppressLint("All")
public class BannerDialog extends DialogFragment implements NotificationActionListener {

    public static final int defaultCode = 0;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtnIv;
    @BindView(R.id.image_iv)
    public ImageView imageView;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.message_tv)
    public TextView messageTv;
    @BindView(R.id.btn_rcv)
    public RecyclerView btnRcv;
    public FragmentActivity activity;
    /**
     * Null when the dialog has no arguments; every view setup in onViewCreated depends on it.
     */
    public InAppMessagingData messageData;

    /**
     * The JSON goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so the message can be parsed again.
     */
    public static BannerDialog getInstance(String data) {
        BannerDialog dialog = new BannerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getDaggerComponent().inject(this);
        if (getArguments() != null) {
            String dataString = getArguments().getString("data");
            messageData = new Gson().fromJson(dataString, InAppMessagingData.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.banner_dialog, container, false);
        activity = requireActivity();
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty title or text hides its view rather than leaving a blank line.
        if (!TextUtils.isEmpty(messageData.getTitle())) {
            titleTv.setText(messageData.getTitle());
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messageData.getText())) {
            messageTv.setText(messageData.getText());
        } else {
            messageTv.setVisibility(View.GONE);
        }
        // The image URL is the base URL and the key joined directly. Without an image id, the
        // image view is hidden.
        if (messageData.getImageId() != null) {
            Glide.with(activity).asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(messageData.getImageId().getBaseUrl() + messageData.getImageId().getKey()).into(new BitmapImageViewTarget(imageView));
        } else {
            imageView.setVisibility(View.GONE);
        }

        ArrayList<Actions> actionsList = new ArrayList<>();
        // A null or empty action list both fall back to a single "cancel" button labelled Cancel,
        // so the row always has a button to close the dialog with.
        if (messageData.getActions() == null) {
            actionsList.add(new Actions("cancel", "Cancel", 1));
        } else if (messageData.getActions().size() == 0) {
            actionsList.add(new Actions("cancel", "Cancel", 1));
        } else {
            actionsList.addAll(messageData.getActions());
        }
        btnRcv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        ButtonAdapter adapter = new ButtonAdapter(activity, actionsList) {
            @Override
            public void handleButtonClick(Actions actions) {
                // A fresh NetworkManager is built on each click, from the dialog's activity.
                NetworkManager manager = new NetworkManager(BannerDialog.this.activity);
                ArrayList<String> readIds = new ArrayList<>();
                // Only this message's id is marked read, whichever button was pressed.
                readIds.add(messageData.get_id());
                manager.getExtrasCallManager().markRead(readIds);
                // Only the key "ok", in any letter case, can start an action; any other key just
                // closes the dialog.
                if (actions.getKey().equalsIgnoreCase("ok")) {
                    // The action runs only when the campaign exists and its page is exactly "0".
                    // Otherwise an error toast is shown. A missing link becomes an empty string.
                    if (messageData.getCampaignId() != null && !TextUtils.isEmpty(messageData.getCampaignId().getPage()) && messageData.getCampaignId().getPage().equals("0")) {
                        String link = messageData.getMetaData() != null && !TextUtils.isEmpty(messageData.getMetaData().getLink()) ? messageData.getMetaData().getLink() : "";
                        // Passes this dialog as the NotificationActionListener, so the action can
                        // close it through dismissDialog.
                        NotificationActions.startAction(BannerDialog.this.activity, messageData.getCampaignId().get_id(), messageData.getActionType(), link, BannerDialog.this, null);
                    } else {
                        Toast.makeText(BannerDialog.this.activity, BannerDialog.this.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every click, including after an action has started or a toast has
                // been shown.
                BannerDialog.this.dismissDialog();
            }
        };
        btnRcv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        backBtnIv.setOnClickListener(new ViewClickListener2(this));
    }

    /**
     * Callback from NotificationActionListener, which NotificationActions may use to close this
     * dialog.
     */
    @Override
    public void dismissDialog() {
        dismiss();
    }
}
