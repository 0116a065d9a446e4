/*
 * Binds a user's doubts to rows that show the description, the creation date and a colour-coded
 * status badge. The adapter keeps the list passed in rather than copying it, so the caller must
 * notify it after changing that list. Each row's tap goes to an ActionClickListener2 built with
 * the adapter and the doubt.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.MyDoubtData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.util.ArrayList;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public class DoubtListingAdapter extends RecyclerView.Adapter<DoubtListingAdapter.BuyTogetherVH> {

    public ArrayList<MyDoubtData> doubts;
    public Context context;
    public String subject;
    public BatchCredential batchCredential;

    public DoubtListingAdapter(ArrayList<MyDoubtData> doubts, BatchCredential batchCredential, String subject, Context context) {
        this.doubts = doubts;
        this.batchCredential = batchCredential;
        this.subject = subject;
        this.context = context;
    }

    @NonNull
    @Override
    public BuyTogetherVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_doubt, parent, false);
        return new BuyTogetherVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyTogetherVH holder, int position) {
        MyDoubtData doubt = doubts.get(position);

        // Clears any background resource on the title and date, so a bound row shows no drawable
        // behind either text.
        holder.titleTv.setBackgroundResource(0);
        holder.dateTv.setBackgroundResource(0);

        holder.titleTv.setText(doubt.getDescription());
        holder.dateTv.setText(DateTimeConvert.getDate(doubt.getCreatedAt()));

        // Removes every "GS" and "gs" from the status for display, so "Shared GS" becomes "Shared
        // ". A null status throws here.
        String solution = doubt.getStatus().replace("GS","").replace("gs","");
        holder.statusTv.setText(solution);


        // Matching uses the raw status, not the stripped text. "Awaiting", in any letter case,
        // keeps the stripped label and gets the waiting colour. "Shared GS", ignoring case, shows
        // "Solution Shared ". Every other status is labelled "Solved" with the solved colour.
        if (doubt.getStatus().equalsIgnoreCase("Awaiting")) {
            holder.statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.doubt_waiting));
        } else if (doubt.getStatus().equalsIgnoreCase("Shared GS")) {
            holder.statusTv.setText("Solution " + solution);
            holder.statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.doubt_solved));
        } else {
            holder.statusTv.setText("Solved");
            holder.statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.doubt_solved));
        }
        holder.layout.setOnClickListener(new ActionClickListener2(this, doubt));
    }


    @Override
    public int getItemCount() {
        return doubts.size();
    }


    /**
     * Holds the views of one doubt row, looked up once when the row is created and reused on every
     * rebind.
     */
    public static class BuyTogetherVH extends RecyclerView.ViewHolder {

        public TextView titleTv;
        public TextView dateTv;
        public TextView statusTv;
        public RelativeLayout layout;
        public CardView statusCard;

        public BuyTogetherVH(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            statusTv = itemView.findViewById(R.id.status_tv);
            layout = itemView.findViewById(R.id.layout_rl);
            statusCard = itemView.findViewById(R.id.status_cv);
        }
    }
}
