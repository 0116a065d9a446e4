/*
 * Shows the options of a question where several answers can be chosen, using the element_option
 * row and bindContent of QBankSingleOptionAdapter. ClickHandler3 records a tap in selectedPosition
 * and optionClicked. The next onBindViewHolder toggles that option's id in markedIds and reports a
 * copy of the list to OptionClickListener, so a tap takes effect only when a row is next bound. An
 * empty correctIds keeps the question open. Once it holds ids, every row is colored against it and
 * loses its click handler.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Option;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler3;
import unnamed.ViewInflater;

/**
 * Options of a multiple-choice QBank or quiz question. Until an answer key is given a tapped row
 * is added to or removed from the marked answers, and the whole list is reported to the listener;
 * with a key the rows show what was marked, missed and wrong and take no taps.
 */
public class QBankMultipleOptionAdapter extends RecyclerView.Adapter<QBankSingleOptionAdapter.OptionsVH> {

    public Activity activity;
    public List<Option> options;
    public OptionClickListener listener;
    public List<String> markedIds;
    public List<String> correctIds;
    public Boolean isEditable;
    public String downloadDirectory;
    public NetworkManager networkManager;
    /**
     * Set by ClickHandler3: the tapped row, applied on the next bind.
     */
    public int selectedPosition = -1;
    /**
     * True from a tap until the bind that applies it. It is cleared there so the toggle runs once
     * per tap, although many rows are bound afterwards.
     */
    public Boolean optionClicked = false;

    public QBankMultipleOptionAdapter(Activity activity, List<Option> options, OptionClickListener listener, List<String> markedIds,
                                      List<String> correctIds, Boolean isEditable, String downloadDirectory, NetworkManager networkManager) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
        // markedIds is copied so toggles leave the caller's list untouched, while correctIds is
        // kept as given. Null for either becomes an empty list, and an empty correctIds is what
        // keeps rows tappable.
        this.markedIds = markedIds == null ? new ArrayList<>() : new ArrayList<>(markedIds);
        this.correctIds = correctIds == null ? new ArrayList<>() : correctIds;
        this.isEditable = isEditable;
        this.downloadDirectory = downloadDirectory;
        this.networkManager = networkManager;
    }

    @NonNull
    @Override
    public QBankSingleOptionAdapter.OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QBankSingleOptionAdapter.OptionsVH(ViewInflater.inflate(parent, R.layout.element_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QBankSingleOptionAdapter.OptionsVH holder, int position) {
        // A tap is applied once, by the first row rebound after it: the tapped option is toggled.
        if (optionClicked && selectedPosition >= 0 && selectedPosition < options.size()) {
            optionClicked = false;
            String id = options.get(selectedPosition).get_id();
            // remove returns false when the id was not marked, so one call both unmarks and
            // decides whether to add. With [a], tapping b gives [a, b], and tapping a again gives
            // [b].
            if (!markedIds.remove(id)) {
                markedIds.add(id);
            }
            // The listener gets a fresh copy, so keeping or changing it does not affect later
            // toggles.
            listener.onOptionsClicked(new ArrayList<>(markedIds));
        }
        Option option = options.get(position);
        // Rows are lettered from their position: 0 gives A, 2 gives C.
        holder.optionNumberTv.setText(String.valueOf((char) ('A' + position)));
        QBankSingleOptionAdapter.bindContent(activity, networkManager, downloadDirectory, option, holder);

        boolean marked = markedIds.contains(option.get_id());
        int background = R.color.colorWhite;
        int numberBackground = R.drawable.option_not_sel_bg;
        // Label and click handler are reset first because holders are reused; a recycled row must
        // not keep what an earlier bind gave it.
        holder.correctnessTv.setVisibility(View.GONE);
        holder.optionLayout.setOnClickListener(null);
        // No key: a marked row is blue. With a key: a correct option is green with you_marked or
        // you_missed, a marked wrong option is red with you_marked, and an unmarked wrong option
        // stays white with no label.
        if (correctIds.isEmpty()) {
            if (marked) {
                background = R.color.blueOptions;
                numberBackground = R.drawable.option_sel_bg;
            }
            // isEditable is unboxed here, so it must not be null while the question is open.
            if (isEditable) {
                holder.optionLayout.setOnClickListener(new ClickHandler3(this, position));
            }
        } else if (correctIds.contains(option.get_id())) {
            background = R.color.greenOptions;
            numberBackground = R.drawable.option_correct_bg;
            holder.correctnessTv.setVisibility(View.VISIBLE);
            holder.correctnessTv.setText(marked ? R.string.you_marked : R.string.you_missed);
            holder.correctnessTv.setTextColor(ContextCompat.getColor(activity, R.color.darkGreenOptions));
        } else if (marked) {
            background = R.color.redOptions;
            numberBackground = R.drawable.option_incorrect_bg;
            holder.correctnessTv.setVisibility(View.VISIBLE);
            holder.correctnessTv.setText(R.string.you_marked);
            holder.correctnessTv.setTextColor(ContextCompat.getColor(activity, R.color.darkRedOptions));
        }
        holder.optionLayout.setBackgroundColor(ContextCompat.getColor(activity, background));
        holder.optionNumberTv.setBackgroundResource(numberBackground);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public interface OptionClickListener {
        void onOptionsClicked(List<String> optionIds);
    }
}
