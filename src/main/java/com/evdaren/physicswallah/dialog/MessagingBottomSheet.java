/*
 * Presents an in-app message as a bottom sheet with an optional title, text and image, plus a
 * horizontal row of action buttons built from the message's actions. The message comes from the
 * one-argument constructor. onCreate applies a custom sheet theme, onCreateView inflates and binds
 * the views, and onViewCreated fills the views and the button list. The sheet closes from the
 * dismiss icon or through dismissDialog, the NotificationActionListener method of the object
 * handed to the button adapter.
 */
package com.evdaren.physicswallah.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdaren.network.response.Actions;
import com.evdaren.network.response.InAppMessagingData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.ButtonAdapter;
import com.evdaren.physicswallah.listener.NotificationActionListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonListAdapter;

public class MessagingBottomSheet extends BottomSheetDialogFragment implements NotificationActionListener {
    @BindView(R.id.image_iv)
    public ImageView imageView;

    @BindView(R.id.card_rcv)
    public RecyclerView cardRcv;

    @BindView(R.id.btn_rcv)
    public RecyclerView btnRcv;

    @BindView(R.id.dismiss_iv)
    public ImageView dismissIv;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.message_tv)
    public TextView messageTv;

    @BindView(R.id.card_layout_ll)
    public LinearLayout cardLayout;

    @BindView(R.id.banner_layout_ll)
    public LinearLayout bannerLayout;

    /**
     * Set in onCreateView and used as the context for image loading, the layout manager and the
     * adapter.
     */
    public FragmentActivity activity;
    public static final int DEFAULT_VALUE = 0;
    public InAppMessagingData messagingData;

    /**
     * messagingData is held only in a field. The empty constructor, which the system uses to
     * re-create the sheet, leaves it null.
     */
    public MessagingBottomSheet() {
    }

    public MessagingBottomSheet(InAppMessagingData messagingData) {
        this.messagingData = messagingData;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs here, before the dialog is created, so the custom theme takes effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The system re-creates this sheet without its data after a rotation or a process
        // restore, so it closes instead of showing empty.
        if (messagingData == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.messaging_bottom_sheet, container, false);
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the banner layout is shown, and the card layout with its list stays hidden.
        cardLayout.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.VISIBLE);
        // A null or empty title hides its view instead of leaving a blank line, and the text below
        // is handled the same way.
        if (!TextUtils.isEmpty(messagingData.getTitle())) {
            titleTv.setText(messagingData.getTitle());
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messagingData.getText())) {
            messageTv.setText(messagingData.getText());
        } else {
            messageTv.setVisibility(View.GONE);
        }

        if(messagingData.getImageId() != null) {
            // The image address is the base URL and key joined with no separator. For example,
            // base "b/" and key "k.png" give "b/k.png".
            Glide.with(activity)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(messagingData.getImageId().getBaseUrl() + messagingData.getImageId().getKey())
                    .into(new BitmapImageViewTarget(imageView));
        } else {
            imageView.setVisibility(View.GONE);
        }

        List<Actions> actionsList = new ArrayList<>();
        // A null action list and an empty one both fall back to a single cancel action, so the
        // sheet always shows at least one button.
        if(messagingData.getActions() == null) {
            actionsList.add(new Actions("cancel", "Cancel", 1));
        } else if(messagingData.getActions().size() == 0) {
            actionsList.add(new Actions("cancel", "Cancel", 1));
        } else{
            actionsList.addAll(messagingData.getActions());
        }

        // A horizontal, non-reversed layout, so buttons appear in list order.
        btnRcv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The adapter receives this sheet as its NotificationActionListener, together with the
        // activity and the action list.
        RecyclerView.Adapter<ButtonAdapter.BuyTogetherVH> buttonListAdapter = new ButtonListAdapter(this, activity, actionsList);
        btnRcv.setAdapter(buttonListAdapter);
        buttonListAdapter.notifyDataSetChanged();

        dismissIv.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    @Override
    public void dismissDialog() {
        this.dismiss();
    }
}
