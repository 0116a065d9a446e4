/*
 * Lists phone contacts in element_refer_contact rows and shows whether each was already invited.
 * The invited state is not kept in ReferContactModel. It is looked up in the login manager by
 * mobile number on every bind, so a row changes once it is bound again after an invite. Every row
 * gets a ClickListener holding this adapter, the holder and the position, and through the adapter
 * the handler has the message and dataManager.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.ReferContactModel;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ClickListener;
import unnamed.ViewInflater;

/**
 * Phone contacts to invite. A row shows the invited label once its number has been sent the
 * referral message; a tap on a row not yet invited sends it by SMS (ClickListener).
 */
public class ReferContactAdapter extends RecyclerView.Adapter<ReferContactAdapter.OptionsVH> {

    public Activity context;
    public List<ReferContactModel> contacts;
    /**
     * The referral text, held on the adapter that the ClickListener receives.
     */
    public String message;
    public NetworkManager dataManager;

    public ReferContactAdapter(Activity context, List<ReferContactModel> contacts, String message, NetworkManager dataManager) {
        this.context = context;
        this.contacts = contacts;
        this.message = message;
        this.dataManager = dataManager;
    }

    @NonNull
    @Override
    public OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_refer_contact, parent, false);
        return new OptionsVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsVH holder, int position) {
        ReferContactModel contact = contacts.get(position);
        holder.nameTv.setText(contact.getName());
        holder.numberTv.setText(contact.getMobNo());
        // Both views are set in each branch because holders are reused; otherwise a recycled row
        // could keep another contact's invited state.
        if (dataManager.getLoginManager().isContactInvited(contact.getMobNo())) {
            holder.invitedLabel.setVisibility(View.VISIBLE);
            holder.inviteTv.setVisibility(View.GONE);
        } else {
            holder.invitedLabel.setVisibility(View.GONE);
            holder.inviteTv.setVisibility(View.VISIBLE);
        }
        // Attached to every row, invited or not, with the holder passed along so the handler can
        // reach the row's views.
        holder.itemView.setOnClickListener(new ClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static class OptionsVH extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public TextView numberTv;
        public TextView inviteTv;
        public TextView invitedLabel;

        public OptionsVH(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.contact_name_tv);
            numberTv = itemView.findViewById(R.id.contact_number_tv);
            inviteTv = itemView.findViewById(R.id.invite_tv);
            invitedLabel = itemView.findViewById(R.id.invited_tv);
        }
    }
}
