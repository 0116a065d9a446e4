/*
 * Lists FAQ entries whose title is always visible and whose description opens under at most one
 * row, expandedPosition. Titles and descriptions arrive as HTML and are reduced to plain text.
 * Taps on the row or on its arrow go to FaqClickListener instances built with the adapter and the
 * position.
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

import unnamed.FaqClickListener;
import unnamed.ViewInflater;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.DownloadVH> {

    public List<FAQData> faqs;
    /**
     * -1 means no entry is expanded.
     */
    public int expandedPosition= -1;


    public FAQAdapter(Activity activity, List<FAQData> faqs) {
        this.faqs = faqs;
    }

    @NonNull
    @Override
    public DownloadVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_faq, parent, false);
        return new DownloadVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadVH holder, int position) {
        FAQData faq = faqs.get(position);

        // toString drops the spans that fromHtml produced, so markup such as bold is removed and
        // only the text remains.
        String title = Html.fromHtml(faq.getTitle()).toString();
        String description = Html.fromHtml(faq.getDescription()).toString();

        holder.titleTv.setText(title);
        holder.descriptionTv.setText(description);

        holder.layout.setOnClickListener(new FaqClickListener(this, position, 0));

        holder.arrowIv.setOnClickListener(new FaqClickListener(this, position, 1));

            // The expanded row toggles from the holder's current visibility, so each rebind of
            // that row flips it. The first bind opens the description with an up arrow and the
            // next one closes it. Every other row is forced closed, which also resets recycled
            // holders.
            if (expandedPosition == position) {
                switch (holder.descriptionTv.getVisibility()) {
                    case View.GONE:
                        holder.arrowIv.setImageResource(R.drawable.ic_arrow_up);
                        holder.descriptionTv.setVisibility(View.VISIBLE);
                        break;
                    case View.VISIBLE:
                        holder.arrowIv.setImageResource(R.drawable.ic_down_arrow_grey);
                        holder.descriptionTv.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.arrowIv.setImageResource(R.drawable.ic_down_arrow_grey);
                holder.descriptionTv.setVisibility(View.GONE);
            }
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public static class DownloadVH extends RecyclerView.ViewHolder {

        public TextView titleTv;
        public ImageView arrowIv;
        public TextView descriptionTv;
        public RelativeLayout layout;

        public DownloadVH(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            arrowIv = itemView.findViewById(R.id.arrow_iv);
            descriptionTv = itemView.findViewById(R.id.description_tv);
            layout = itemView.findViewById(R.id.layout_rl);
        }
    }

}
