/*
 * Lists terms strings as numbered rows: the number comes from the row position, and the text is
 * the term with its HTML markup reduced to plain text. The list is used as given, so its order is
 * the numbering order.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

/**
 * The refer-and-earn terms, one numbered line each.
 */
public class ReferTnCAdapter extends RecyclerView.Adapter<ReferTnCAdapter.TnCVH> {

    public Activity activity;
    public List<String> terms;

    public ReferTnCAdapter(Activity activity, List<String> terms) {
        this.activity = activity;
        this.terms = terms;
    }

    @NonNull
    @Override
    public TnCVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_terms_condition, parent, false);
        return new TnCVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TnCVH holder, int position) {
        // Position is 0-based, so the first term shows 1. and the fifth shows 5.; numbering is
        // recomputed on every bind, so it follows the list when entries are inserted or removed.
        holder.titleTv.setText((position + 1) + ".");
        // Markup in a term is parsed and then flattened by toString, so formatting tags leave no
        // styling behind.
        holder.descriptionTv.setText(Html.fromHtml(terms.get(position)).toString());
    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    public static class TnCVH extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView descriptionTv;

        public TnCVH(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            descriptionTv = itemView.findViewById(R.id.description_tv);
        }
    }
}
