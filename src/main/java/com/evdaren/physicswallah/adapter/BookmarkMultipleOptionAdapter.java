/*
 * Each bind fills the row through OptionsVH.bindOption, then picks a mode from correctIds. While
 * correctIds is null or empty, the row shows whether its id is in selectedIds and gets a click
 * handler for its position. Once correctIds has entries, showResult colours the row and removes
 * its click handler. selectedIds is the caller's own list and is changed in place before it goes
 * to the listener, so the caller sees every toggle in its own list.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.Option;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.ClickHandler3;
import unnamed.TextColorUtils;
import unnamed.ViewBackgroundHelper;
import unnamed.ViewInflater;

/**
 * Options of a bookmarked multiple-choice question. Before the answer is shown (no correct ids) a
 * tap toggles the option in selectedIds and reports the list to the listener; once correctIds is
 * given the rows are coloured as marked, missed or wrong and no longer react.
 */
public class BookmarkMultipleOptionAdapter extends RecyclerView.Adapter<BookmarkMultipleOptionAdapter.OptionsVH> {

    public Activity activity;
    public List<Option> options;
    public OptionListener listener;
    /**
     * selectedIds must never be null, since both modes call contains on it, and it must accept add
     * and remove while the user is answering. correctIds may be null, which is treated like an
     * empty list.
     */
    public List<String> selectedIds, correctIds;
    /**
     * Set by ClickHandler3 on a tap, then acted on by the next bind.
     */
    public int selectedPosition = -1;
    /**
     * The first bind that sees this flag consumes it and lowers it, so one tap toggles one option
     * once.
     */
    public Boolean optionClicked = false;

    public BookmarkMultipleOptionAdapter(Activity activity, List<Option> options, OptionListener listener,
                                         List<String> selectedIds, List<String> correctIds) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
        this.selectedIds = selectedIds;
        this.correctIds = correctIds;
    }

    @NonNull
    @Override
    public OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_option, parent, false);
        return new OptionsVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsVH holder, int position) {
        Option option = options.get(position);
        holder.bindOption(activity, option, position);

        if (correctIds == null || correctIds.isEmpty()) {
            // The tap is applied by whichever row is bound first after it.
            if (optionClicked) {
                optionClicked = false;
                // selectedPosition must hold a valid index whenever optionClicked is true; with
                // -1, options.get throws.
                String tappedId = options.get(selectedPosition).get_id();
                // Example: selectedIds is [b] and the option at position 0 with id a is tapped. a
                // is absent, so it is added, giving [b, a], and the listener gets that same list.
                // A second tap on a removes it, back to [b].
                if (selectedIds.contains(tappedId)) {
                    selectedIds.remove(tappedId);
                } else {
                    selectedIds.add(tappedId);
                }
                listener.onOptionsSelected(selectedIds);
            }
            // This runs after the toggle, so the row being bound already shows it. Other rows show
            // the change only when they are bound again.
            holder.showSelected(activity, selectedIds.contains(option.get_id()));
            holder.optionLayout.setOnClickListener(new ClickHandler3(this, position));
        } else {
            // selected and correct are judged separately for each id, so an option in both lists
            // shows as a correct mark.
            holder.showResult(activity, selectedIds.contains(option.get_id()), correctIds.contains(option.get_id()));
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Told the selected option ids after each toggle.
     */
    public interface OptionListener {
        void onOptionsSelected(List<String> selectedIds);
    }

    /**
     * Holds the views of one element_option row; shared with BookmarkSingleOptionAdapter.
     */
    public static class OptionsVH extends RecyclerView.ViewHolder {
        public RelativeLayout optionLayout;
        public TextView optionNumberTv;
        public MathView optionWebView;
        public ImageView optionImageView;
        public TextView optionTextView, correctnessTv;

        public OptionsVH(@NonNull View itemView) {
            super(itemView);
            optionLayout = itemView.findViewById(R.id.option_rl);
            optionNumberTv = itemView.findViewById(R.id.option_no_tv);
            optionWebView = itemView.findViewById(R.id.option_web_view);
            optionImageView = itemView.findViewById(R.id.option_iv);
            optionTextView = itemView.findViewById(R.id.option_tv);
            correctnessTv = itemView.findViewById(R.id.correctness_tv);
        }

        /**
         * Letter, text (KaTeX when it holds a "$") and image of the option.
         */
        public void bindOption(Activity activity, Option option, int position) {
            // The letter is 'A' plus the position: position 0 gives A, position 2 gives C.
            optionNumberTv.setText(String.valueOf((char) ('A' + position)));
            // The label is hidden here and shown only by showResult, so a recycled row never keeps
            // a verdict label from an earlier bind.
            correctnessTv.setVisibility(View.GONE);
            if (option.getText() == null) {
                optionTextView.setVisibility(View.GONE);
                optionWebView.setVisibility(View.GONE);
            } else if (option.getText().contains("$")) {
                optionTextView.setVisibility(View.GONE);
                optionWebView.setVisibility(View.VISIBLE);
                optionWebView.setDisplayText(AppUtils.convertToKatex(option.getText()));
            } else {
                optionWebView.setVisibility(View.GONE);
                optionTextView.setVisibility(View.VISIBLE);
                optionTextView.setText(option.getText());
            }
            if (option.getImageId() != null) {
                optionImageView.setVisibility(View.VISIBLE);
                Glide.with(activity).load(option.getImageId().getBaseUrl() + option.getImageId().getKey()).into(optionImageView);
            } else {
                optionImageView.setVisibility(View.GONE);
            }
        }

        public void showSelected(Activity activity, boolean selected) {
            // Both the background and the letter badge are reset either way, so this also clears
            // colours a recycled row got from showResult.
            ViewBackgroundHelper.setBackgroundColorRes(activity, selected ? R.color.blueOptions : R.color.colorWhite, optionLayout);
            optionNumberTv.setBackgroundResource(selected ? R.drawable.option_sel_bg : R.drawable.option_not_sel_bg);
        }

        /**
         * Green "you marked" for a correct pick, green "you missed" for a correct option left
         * unpicked, red for a wrong pick; other rows stay plain.
         */
        public void showResult(Activity activity, boolean selected, boolean correct) {
            optionLayout.setOnClickListener(null);
            if (!selected && !correct) {
                showSelected(activity, false);
                return;
            }
            // colour is for the verdict label's text: dark green for a correct option, whether
            // marked or missed, and dark red for a wrong pick.
            int colour = correct ? R.color.darkGreenOptions : R.color.darkRedOptions;
            ViewBackgroundHelper.setBackgroundColorRes(activity, correct ? R.color.greenOptions : R.color.redOptions, optionLayout);
            optionNumberTv.setBackgroundResource(correct ? R.drawable.option_correct_bg : R.drawable.option_incorrect_bg);
            correctnessTv.setVisibility(View.VISIBLE);
            // A wrong pick also gets the "you marked" label, only in red, because the label
            // follows selected and the colour follows correct.
            correctnessTv.setText(selected ? R.string.you_marked : R.string.you_missed);
            TextColorUtils.setTextColorRes(activity, colour, correctnessTv);
        }
    }
}
