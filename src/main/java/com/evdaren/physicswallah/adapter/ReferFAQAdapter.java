/*
 * Expandable FAQ rows: each row shows a title and, depending on the entry's status string, either
 * shows its description under an up arrow or hides it under a grey down arrow. The open or closed
 * state is stored on the FAQData objects, not in the views. It therefore survives view recycling
 * and is shared with anyone else holding the same list. The click listener built on each bind
 * receives this adapter and the entry, and acts on that stored status.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.FAQData;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Refer-and-earn FAQs. A row shows its answer while its status is "OPENED"; a tap toggles the
 * status (ActionClickListener2). Rows without a status start closed.
 */
public class ReferFAQAdapter extends RecyclerView.Adapter<ReferFAQAdapter.OptionsVH> {

    public Activity activity;
    /**
     * The adapter keeps the caller's list, not a copy, and getItemCount reads its size, so any
     * change to the list must be followed by a RecyclerView notify call.
     */
    public List<FAQData> faqs;

    public ReferFAQAdapter(Activity activity, List<FAQData> faqs) {
        this.activity = activity;
        this.faqs = faqs;
    }

    @NonNull
    @Override
    public OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_faq, parent, false);
        return new OptionsVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsVH holder, int position) {
        FAQData faq = faqs.get(position);
        // Setting the status here, before the equals check below, stops that check from throwing
        // on a null status and makes an untouched entry draw collapsed.
        if (faq.getStatus() == null) {
            faq.setStatus("CLOSED");
        }
        // Html.fromHtml parses the markup and toString drops its spans, so tags leave plain text
        // with no styling.
        holder.titleTv.setText(Html.fromHtml(faq.getTitle()).toString());
        holder.descriptionTv.setText(Html.fromHtml(faq.getDescription()).toString());
        // Any status other than exactly OPENED, CLOSED included, collapses the row; GONE rather
        // than INVISIBLE lets the row shrink to its title.
        if (faq.getStatus().equals("OPENED")) {
            holder.arrowIv.setImageResource(R.drawable.ic_arrow_up);
            holder.descriptionTv.setVisibility(View.VISIBLE);
        } else {
            holder.arrowIv.setImageResource(R.drawable.ic_down_arrow_grey);
            holder.descriptionTv.setVisibility(View.GONE);
        }
        // A fresh listener on every bind ties the tap to the entry now shown, so a recycled holder
        // never toggles the entry it showed before.
        holder.layout.setOnClickListener(new ActionClickListener2(this, faq));
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public static class OptionsVH extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public ImageView arrowIv;
        public TextView descriptionTv;
        public RelativeLayout layout;

        public OptionsVH(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            arrowIv = itemView.findViewById(R.id.arrow_iv);
            descriptionTv = itemView.findViewById(R.id.description_tv);
            layout = itemView.findViewById(R.id.layout_rl);
        }
    }
}
