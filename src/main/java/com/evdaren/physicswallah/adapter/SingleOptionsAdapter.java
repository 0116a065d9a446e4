/*
 * Renders the options of one question inside a question row and tracks which option is selected.
 * Each bind letters the row and shows the text plainly, or, when it contains a dollar sign, as
 * KaTeX-converted markup in a web view; it also loads an optional image. When correctId is
 * non-empty the rows are painted as a result view and the early return skips attaching any click
 * handler. Otherwise the selected option is highlighted in blue and a tap handler is attached. A
 * pending selection is then committed and reported to OptionClickListener, together with the
 * owning question's holder and position.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Option;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler3;
import unnamed.ViewBackgroundHelper;
import unnamed.ViewInflater;

/**
 * The single-choice twin of MultipleOptionsAdapter: rows lettered A, B, C..., one of which may be
 * selected. Once correctId is known the rows show the answer and no longer react; before that a
 * tap (ClickHandler3) selects its row and reports the option's id to the listener.
 */
public class SingleOptionsAdapter extends RecyclerView.Adapter<MultipleOptionsAdapter.OptionsVH> {
    public Activity activity;
    /**
     * The options are copied into this adapter's own list in the constructor, so later changes to
     * the caller's list do not show here.
     */
    public List<Option> options = new ArrayList<>();
    public OptionClickListener optionClickListener;
    /**
     * -1 means no value; the commit check below needs selectedPosition to be 0 or more.
     */
    public int questionPosition = -1, selectedPosition = -1;
    /**
     * Both flags gate the commit of a pending tap below; until both are true no pick is committed
     * or reported.
     */
    public Boolean isSubmitted = false, isEditable;
    public NetworkManager networkManager;
    /**
     * The owning question's holder is only handed back to the listener when a pick is committed.
     */
    @NonNull
    public QuestionsAdapter.QuestionsVH questionsViewHolder;
    /**
     * selectedId is the chosen option's id, or null for none; a non-empty correctId switches
     * binding to the result view.
     */
    public String selectedId, correctId;
    public String downloadDirectory;

    public SingleOptionsAdapter(Activity activity,
                                List<Option> options,
                                OptionClickListener optionClickListener,
                                @NonNull QuestionsAdapter.QuestionsVH questionsViewHolder,
                                int questionPosition,
                                String selectedId,
                                String correctId,
                                Boolean isEditable,
                                String downloadDirectory,
                                NetworkManager networkManager) {
        this.activity = activity;
        this.options.addAll(options);
        this.optionClickListener = optionClickListener;
        this.questionsViewHolder = questionsViewHolder;
        this.questionPosition = questionPosition;
        this.selectedId = selectedId;
        this.correctId = correctId;
        this.isEditable = isEditable;
        this.downloadDirectory = downloadDirectory;
        this.networkManager = networkManager;
    }

    @NonNull
    @Override
    public MultipleOptionsAdapter.OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_option, parent, false);
        return new MultipleOptionsAdapter.OptionsVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleOptionsAdapter.OptionsVH holder, int position) {
        Option option = options.get(position);
        // Letters come from character arithmetic on the position: 0 gives A, 2 gives C.
        holder.optionNumberTv.setText(String.valueOf((char) ('A' + position)));
        // A null text hides both text views, leaving only the letter and any image.
        if (option.getText() == null) {
            holder.optionTextView.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.GONE);
        } else if (option.getText().contains("$")) {
            holder.optionTextView.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.VISIBLE);
            holder.optionWebView.setDisplayText(AppUtils.convertToKatex(option.getText()));
        } else {
            holder.optionWebView.setVisibility(View.GONE);
            holder.optionTextView.setVisibility(View.VISIBLE);
            holder.optionTextView.setText(option.getText());
        }
        // The else branch hides the image view so a recycled row does not keep showing a previous
        // option's image.
        if (option.getImageId() != null) {
            holder.optionImageView.setVisibility(View.VISIBLE);
            Glide.with(activity).load(option.getImageId().getBaseUrl() + option.getImageId().getKey()).into(holder.optionImageView);
        } else {
            holder.optionImageView.setVisibility(View.GONE);
        }

        // A null and an empty correctId both count as no known answer.
        if (correctId != null && !correctId.isEmpty()) {
            // The answer is shown: the correct option green, a wrong pick red.
            boolean correct = option.get_id().equals(correctId);
            // The two flags give four cases: correct and marked is green with you_marked; correct
            // but unmarked is green with you_missed; marked but wrong is red with you_marked;
            // neither is white with no label.
            boolean marked = option.get_id().equals(selectedId);
            if (correct || marked) {
                ViewBackgroundHelper.setBackgroundColorRes(activity, correct ? R.color.greenOptions : R.color.redOptions, holder.optionLayout);
                holder.optionNumberTv.setBackgroundResource(correct ? R.drawable.option_correct_bg : R.drawable.option_incorrect_bg);
                holder.correctnessTv.setVisibility(View.VISIBLE);
                holder.correctnessTv.setText(marked ? R.string.you_marked : R.string.you_missed);
                holder.correctnessTv.setTextColor(ContextCompat.getColor(activity, correct ? R.color.darkGreenOptions : R.color.darkRedOptions));
            } else {
                ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.colorWhite, holder.optionLayout);
                holder.optionNumberTv.setBackgroundResource(R.drawable.option_not_sel_bg);
                holder.correctnessTv.setVisibility(View.GONE);
            }
            // Returning here skips the click handler and the selection colours below, so rows stay
            // read-only in result mode.
            return;
        }

        // The handler is built on every bind with this row's position, so a tap refers to the
        // position the recycled holder shows now.
        holder.optionLayout.setOnClickListener(new ClickHandler3(this, position));
        // A tap is applied by the first row the rebind reaches: the tapped row becomes the
        // selection.
        if (isSubmitted && isEditable && selectedPosition >= 0 && !options.get(selectedPosition).get_id().equals(selectedId)) {
            // Once selectedId equals the tapped option's id, the remaining rows of the same rebind
            // fail the check above, so the listener hears of each new pick only once.
            selectedId = options.get(selectedPosition).get_id();
            optionClickListener.onOptionClicked(questionsViewHolder, questionPosition, selectedId);
        }
        // This is computed after the possible commit above, so the row that committed the tap
        // already draws the new selection.
        boolean selected = option.get_id().equals(selectedId);
        ViewBackgroundHelper.setBackgroundColorRes(activity, selected ? R.color.blueOptions : R.color.colorWhite, holder.optionLayout);
        holder.optionNumberTv.setBackgroundResource(selected ? R.drawable.option_sel_bg : R.drawable.option_not_sel_bg);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Receives the owning question's holder, its position and the id of the option just picked.
     */
    public interface OptionClickListener {
        void onOptionClicked(@NonNull QuestionsAdapter.QuestionsVH questionsViewHolder, int questionPosition, String selectedId);
    }
}
