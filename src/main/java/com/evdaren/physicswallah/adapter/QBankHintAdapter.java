/*
 * Shows each hint string of a question as a MathView created in code, passing the text through
 * AppUtils.convertToKatex before display. The hints list is held by reference and must be
 * non-null.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.utils.AppUtils;

import java.util.List;

import katex.hourglass.in.mathlib.MathView;

/**
 * One math view per hint of a question, its text rendered as KaTeX.
 */
public class QBankHintAdapter extends RecyclerView.Adapter<QBankHintAdapter.HintVH> {

    public Activity activity;
    public List<String> hints;

    public QBankHintAdapter(Activity activity, List<String> hints) {
        this.activity = activity;
        this.hints = hints;
    }

    @Override
    public int getItemCount() {
        return hints.size();
    }

    @NonNull
    @Override
    public HintVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MathView hintView = new MathView(activity);
        // A view created without inflation has no layout params, so they are set here: full width,
        // with the height following the rendered content.
        hintView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HintVH(hintView);
    }

    @Override
    public void onBindViewHolder(@NonNull HintVH holder, int position) {
        // The conversion runs on every bind, so a recycled MathView always shows the hint for its
        // new position.
        holder.hintView.setDisplayText(AppUtils.convertToKatex(hints.get(position)));
    }

    public static class HintVH extends RecyclerView.ViewHolder {
        public MathView hintView;

        public HintVH(@NonNull MathView itemView) {
            super(itemView);
            hintView = itemView;
        }
    }
}
