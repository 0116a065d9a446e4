/*
 * Renders wallet history entries as rows showing an icon, a title, a "Via" or "On" detail, a rupee
 * amount and the full creation date. The row's look depends on the entry action: an added reward
 * or a redemption. The count passed in, not the list size, sets how many rows exist and which row
 * is last. Expiry fields are always hidden, and the bottom divider is hidden on the last row.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.WalletData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.util.List;
import java.util.Objects;

import unnamed.TextColorUtils;
import unnamed.ViewInflater;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.WalletHistoryViewHolder> {

    public Activity activity;
    public List<WalletData> walletItems;
    /**
     * The number of rows shown; it must not exceed the list size, or binding a later position
     * reads past the end of the list.
     */
    public int count;

    public WalletHistoryAdapter(Activity activity, List<WalletData> walletItems, int count) {
        this.activity = activity;
        this.walletItems = walletItems;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        // Returns the stored count rather than the list size, so the list may hold more entries
        // than are shown.
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHistoryViewHolder holder, int position) {
        WalletData data = walletItems.get(position);

        // A null action throws from requireNonNull. Any action other than the two cases matches no
        // branch, so only the date, expiry and divider steps below run.
        switch (Objects.requireNonNull(data.getAction())) {
            case "ADDED":
                holder.imageIv.setImageResource(R.drawable.earned_pts_icon);
                holder.rewardTypeTv.setText("Reward Added");
                holder.rewardTypeTv.setTextColor(activity.getResources().getColor(R.color.reward_added));
                // The detail names the referring user's first name when one exists and is not
                // empty; with no referrer or an empty name it falls back to the entry type, as in
                // "Via " plus the type.
                if (data.getRefererUsedBy() != null) {
                    if (!TextUtils.isEmpty(data.getRefererUsedBy().getFirstName())) {
                        holder.viaOnTv.setText("Via " + data.getRefererUsedBy().getFirstName());
                    } else {
                        holder.viaOnTv.setText("Via " + data.getType());
                    }
                } else {
                    holder.viaOnTv.setText("Via " + data.getType());
                }
                // The amount is prefixed with the rupee sign and a space.
                holder.pointsTv.setText("\u20B9 " + data.getAmount());
                TextColorUtils.setTextColorRes(activity, R.color.reward_pts_added, holder.pointsTv);
                break;
            case "REDEEMED":
                holder.imageIv.setImageResource(R.drawable.wallet_redeemed_icon);
                holder.rewardTypeTv.setText("Redeemed");
                TextColorUtils.setTextColorRes(activity, R.color.reward_redeem, holder.rewardTypeTv);
                // For a redemption the detail reads "On " followed by the redeem target.
                holder.viaOnTv.setText("On " + data.getRedeemOn());
                holder.pointsTv.setText("\u20B9 " + data.getAmount());
                TextColorUtils.setTextColorRes(activity, R.color.reward_pts_redeem, holder.pointsTv);
                break;
        }

        // The creation date is formatted in full, whatever the action.
        holder.timeTv.setText(DateTimeConvert.getFullDate(data.getCreatedAt()));
        // Expiry text and date are hidden on every row, so a recycled holder never shows them.
        holder.expiryTv.setVisibility(View.GONE);
        holder.expiryDateTv.setVisibility(View.GONE);

        // Only the row at count - 1 drops the bottom divider; with a count of 5 that is position
        // 4.
        if (position == count - 1) {
            holder.bottomView.setVisibility(View.GONE);
        } else {
            holder.bottomView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public WalletHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_wallet_history,
                parent, false);
        return new WalletHistoryViewHolder(view);
    }

    public static class WalletHistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageIv;
        public TextView rewardTypeTv, timeTv, viaOnTv, pointsTv, expiryTv, expiryDateTv;
        public View bottomView;

        public WalletHistoryViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image);
            rewardTypeTv = itemView.findViewById(R.id.reward_type_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            viaOnTv = itemView.findViewById(R.id.via_on_tv);
            pointsTv = itemView.findViewById(R.id.points_tv);
            expiryTv = itemView.findViewById(R.id.expiry_tv);
            expiryDateTv = itemView.findViewById(R.id.expiry_date_tv);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }
    }
}
