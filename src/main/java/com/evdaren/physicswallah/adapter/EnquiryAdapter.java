/*
 * Shows enquiry categories as an accordion in which at most one row, selectedPosition, is expanded
 * with a nested list of its sub-categories. Binding the expanded row reports the chosen
 * sub-category name to EnquiryListener. It also builds a fresh SubEnquiryAdapter that calls back
 * into this adapter through SubEnquiryListener. updateView moves the expansion and
 * selectSingleItem records a sub-category choice; both redraw rows through notifyItemChanged.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.EnquiryIssuesData;
import com.evdaren.network.response.SubEnquiryIssues;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.EnquiryListener;
import com.evdaren.physicswallah.listener.SubEnquiryListener;

import java.util.ArrayList;

import unnamed.ClickAction;
import unnamed.EnquiryClickListener;
import unnamed.ViewInflater;

public class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.EnquiryVH> implements SubEnquiryListener {

    public ArrayList<EnquiryIssuesData> enquiries;
    /**
     * Index of the expanded category. It must be a valid index when selectSingleItem runs, since
     * that method reads it directly.
     */
    public int selectedPosition;
    public Context context;
    public EnquiryListener enquiryListener;


    public EnquiryAdapter(ArrayList<EnquiryIssuesData> enquiries,EnquiryListener enquiryListener, int selectedPosition,Context context) {
        this.enquiries = enquiries;
        this.enquiryListener = enquiryListener;
        this.selectedPosition = selectedPosition;
        this.context = context;
    }

    @NonNull
    @Override
    public EnquiryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_enquiry, parent, false);
        return new EnquiryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnquiryVH holder, int position) {
        holder.nameTv.setBackgroundResource(0);
        EnquiryIssuesData data = enquiries.get(position);
        holder.nameTv.setText(data.getName());

        if (selectedPosition == position){
            // Runs on every bind of the expanded row, so the listener gets the current
            // sub-category name each time the row redraws. data.getPos() must be a valid index
            // into getSubCat().
            enquiryListener.subEnquiryClicked(data.getSubCat().get(data.getPos()).getName());
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds( 0,0, R.drawable.down_arrow_gray, 0);
            holder.subEnquiryRcv.setLayoutManager(new LinearLayoutManager(context));
            // The cast needs getSubCat() to return an ArrayList at runtime, otherwise it throws
            // ClassCastException. A new nested adapter is built on each bind and given the current
            // sub-category index.
            SubEnquiryAdapter subEnquiryAdapter = new SubEnquiryAdapter((ArrayList<SubEnquiryIssues>) data.getSubCat(),enquiryListener,this,data.getPos());
            holder.subEnquiryRcv.setAdapter(subEnquiryAdapter);
            subEnquiryAdapter.notifyDataSetChanged();
            holder.subEnquiryLayout.setVisibility(View.VISIBLE);
        }else {
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.arrow_right_2, 0);
            holder.subEnquiryLayout.setVisibility(View.GONE);
        }

        holder.nameTv.setOnClickListener(new EnquiryClickListener(this, position, 0));

        holder.cancelBtn.setOnClickListener(new EnquiryClickListener(this, position, 1));

        holder.submitBtn.setOnClickListener(new ClickAction(this, holder, data));
    }

    /**
     * Both rows rebind later and see the new selectedPosition. Moving from 2 to 5 collapses row 2
     * and expands row 5. Passing the current position just redraws that row, still expanded.
     */
    public void updateView(int position){
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return enquiries.size();
    }

    @Override
    public void selectSingleItem(int pos) {
        enquiries.get(selectedPosition).setPos(pos);
        notifyItemChanged(selectedPosition);
    }


    public static class EnquiryVH extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public LinearLayout subEnquiryLayout;
        public RecyclerView subEnquiryRcv;
        public MaterialButton cancelBtn;
        public MaterialButton submitBtn;
        public EditText messageEdt;

        public EnquiryVH(@NonNull View itemView) {
            super(itemView);
            subEnquiryRcv = itemView.findViewById(R.id.sub_enquiry_rcv);
            subEnquiryLayout = itemView.findViewById(R.id.sub_enquiry_layout_ll);
            nameTv = itemView.findViewById(R.id.name_tv);
            cancelBtn = itemView.findViewById(R.id.cancel_btn);
            submitBtn = itemView.findViewById(R.id.submit_btn);
            messageEdt = itemView.findViewById(R.id.message_edt);
        }
    }
}
