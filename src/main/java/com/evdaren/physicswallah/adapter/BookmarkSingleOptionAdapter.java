/*
 * Reuses BookmarkMultipleOptionAdapter.OptionsVH with its bindOption, showSelected and showResult,
 * but with one selected id in place of a list. Each bind compares the row's option id with
 * selectedId, and also with correctId once that is non-empty. A tap therefore changes selectedId,
 * and the listener is told the new id.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Option;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ClickHandler3;
import unnamed.ViewInflater;

/**
 * Options of a bookmarked single-choice question. Before the answer is shown (no correct id) a
 * tap makes that option the selected one and reports it; once correctId is given the rows are
 * coloured and no longer react.
 */
public class BookmarkSingleOptionAdapter extends RecyclerView.Adapter<BookmarkMultipleOptionAdapter.OptionsVH> {

    public Activity activity;
    public List<Option> options;
    public OptionListener listener;
    /**
     * Either may be null: the comparisons call equals on the option id, so a null here simply
     * matches no row.
     */
    public String selectedId, correctId;
    /**
     * Set by ClickHandler3 on a tap, then acted on by the next bind.
     */
    public int selectedPosition = -1;
    public Boolean optionClicked = false;

    public BookmarkSingleOptionAdapter(Activity activity, List<Option> options, OptionListener listener,
                                       String selectedId, String correctId) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
        this.selectedId = selectedId;
        this.correctId = correctId;
    }

    @NonNull
    @Override
    public BookmarkMultipleOptionAdapter.OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_option, parent, false);
        return new BookmarkMultipleOptionAdapter.OptionsVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkMultipleOptionAdapter.OptionsVH holder, int position) {
        Option option = options.get(position);
        holder.bindOption(activity, option, position);

        if (correctId == null || correctId.isEmpty()) {
            // The tap is applied by whichever row is bound first after it.
            if (optionClicked) {
                optionClicked = false;
                // The tap replaces the old choice outright. Tapping the option that is already
                // selected sets the same id and still notifies the listener.
                selectedId = options.get(selectedPosition).get_id();
                listener.onOptionSelected(selectedId);
            }
            holder.showSelected(activity, option.get_id().equals(selectedId));
            holder.optionLayout.setOnClickListener(new ClickHandler3(this, position));
        } else {
            // Example: with selectedId a and correctId b, row a is red with "you marked", row b is
            // green with "you missed", and the other rows are plain.
            holder.showResult(activity, option.get_id().equals(selectedId), option.get_id().equals(correctId));
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Told the id of the option just selected.
     */
    public interface OptionListener {
        void onOptionSelected(String selectedId);
    }
}
