/*
 * Lists the sub-issues of an enquiry as single-choice rows, checking the radio button of the row
 * whose position equals selectedPosition. Each row gets two click handlers, one on the radio
 * button and one on the whole row, and each is built with this adapter, the row's item and its
 * position. The two listener interfaces and selectedPosition are public, so those handlers can
 * reach them through the adapter.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.SubEnquiryIssues;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.EnquiryListener;
import com.evdaren.physicswallah.listener.SubEnquiryListener;

import java.util.ArrayList;

import unnamed.ClickListener;
import unnamed.ViewInflater;
import unnamed.SubEnquiryRowClickListener;

public class SubEnquiryAdapter extends RecyclerView.Adapter<SubEnquiryAdapter.EnquiryVH> {

    public ArrayList<SubEnquiryIssues> issues;
    public SubEnquiryListener subEnquiryListener;
    public EnquiryListener enquiryListener;
    /**
     * Index of the checked row. A value outside the list range, such as -1, leaves every row
     * unchecked.
     */
    public int selectedPosition;

    public SubEnquiryAdapter(ArrayList<SubEnquiryIssues> issues, EnquiryListener enquiryListener, SubEnquiryListener subEnquiryListener, int selectedPosition) {
        this.issues = issues;
        this.enquiryListener = enquiryListener;
        this.subEnquiryListener = subEnquiryListener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return issues.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final EnquiryVH holder, final int position) {

        final SubEnquiryIssues subEnquiryIssues = issues.get(position);
        // The checked state is set on every bind, so a recycled holder never keeps a check left
        // from an earlier row.
        holder.radioBtn.setChecked(selectedPosition == position);
        holder.nameTv.setText(subEnquiryIssues.getName());

        // The position is fixed at bind time, so the handler refers to this row until it is
        // rebound.
        holder.radioBtn.setOnClickListener(new ClickListener(this, subEnquiryIssues, position));

        // The row handler also receives the holder, which the radio button's handler does not.
        holder.layoutLl.setOnClickListener(new SubEnquiryRowClickListener(this, holder, subEnquiryIssues, position));
    }

    @NonNull
    @Override
    public EnquiryVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_sub_enquiry, parent, false);
        return new EnquiryVH(view);
    }

    public static class EnquiryVH extends RecyclerView.ViewHolder {
        public RadioButton radioBtn;
        public TextView nameTv;
        public LinearLayout layoutLl;

        public EnquiryVH(@NonNull View itemView) {
            super(itemView);

            radioBtn = itemView.findViewById(R.id.enquiry_radio_btn);
            nameTv = itemView.findViewById(R.id.name_tv);
            layoutLl = itemView.findViewById(R.id.layout_ll);
        }
    }
}
