/*
 * Lets the user tick chapters to filter bookmarks under one filterKey. The selections live in the
 * login manager's filter data: the adapter edits that data, and this dialog rereads it. The reset
 * button is highlighted while at least one chapter is selected, and each checkbox click restyles
 * it through onCheckboxClicked. Closing through apply, back or any other call to dismiss first
 * tells filterListener to apply the filter.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.ChapterFilterModel;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.ChapterFilterAdapter;

import java.util.List;
import java.util.Objects;

import unnamed.ActionClickListener;

public class BookmarkFilterDialog extends DialogFragment implements ChapterFilterAdapter.CheckboxListener {
    @BindView(R.id.chapters_rcv)
    public RecyclerView chaptersRcv;
    @BindView(R.id.reset_tv)
    public TextView resetTv;
    public Activity activity;
    public ChapterFilterAdapter chapterAdapter;
    public String filterKey;
    public NetworkManager networkManager;
    public FilterListener filterListener;
    public List<ChapterFilterModel> filterModels;

    /**
     * Used when the system recreates the dialog. networkManager is then null, and onCreateView
     * closes the dialog at once.
     */
    public BookmarkFilterDialog() {
    }

    public BookmarkFilterDialog(Activity activity, String filterKey, NetworkManager networkManager, FilterListener filterListener) {
        this.activity = activity;
        this.filterKey = filterKey;
        this.networkManager = networkManager;
        this.filterListener = filterListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The system re-creates this dialog without its data after a rotation or a process
        // restore, so it closes instead of showing empty.
        if (networkManager == null) {
            dismissAllowingStateLoss();
            // dismissAllowingStateLoss does not go through the dismiss override below, so the null
            // filterListener of a recreated dialog is never called.
            return null;
        }
        View v = inflater.inflate(R.layout.chapter_filter_dialog, container, false);
        ButterKnife.bind(this, v);
        filterModels = networkManager.getLoginManager().getFilterData(filterKey);
        updateResetButton();
        // The reset click listener is built around this dialog.
        resetTv.setOnClickListener(new ActionClickListener(this));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chaptersRcv.setLayoutManager(new LinearLayoutManager(activity));
        chapterAdapter = new ChapterFilterAdapter(activity, filterKey, networkManager, this);
        chaptersRcv.setAdapter(chapterAdapter);
        chapterAdapter.notifyDataSetChanged();
    }

    /**
     * Rereads the stored filter data on each call, because the adapter changes it between clicks.
     * For example, with three chapters where only the second is selected, the loop stops at index
     * 1 and the button is highlighted.
     */
    public void updateResetButton() {
        boolean showReset = false;
        filterModels = networkManager.getLoginManager().getFilterData(filterKey);
        // An empty list leaves the button in its plain style. getFilterData must not return null,
        // because its size is read directly.
        if (filterModels.size() > 0) {
            for (int i = 0; i < filterModels.size(); i++) {
                if (filterModels.get(i).isFilterSelected()) {
                    showReset = true;
                    break;
                }
            }
        }
        if (showReset) {
            resetTv.setBackground(getResources().getDrawable(R.drawable.reset_highlighted_bg));
            resetTv.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            resetTv.setBackground(getResources().getDrawable(R.drawable.reset_bg));
            resetTv.setTextColor(getResources().getColor(R.color.darkGray));
        }
    }

    @OnClick(R.id.apply_btn)
    public void apply() {
        dismiss();
    }

    @OnClick(R.id.back_btn_iv)
    public void back(View view) {
        dismiss();
    }

    /**
     * Every close path here, including apply and back, calls onFilterApplied before the dialog
     * goes away. filterListener must therefore be set.
     */
    @Override
    public void dismiss() {
        filterListener.onFilterApplied();
        super.dismiss();
    }

    @Override
    public void onCheckboxClicked() {
        updateResetButton();
    }

    /**
     * Implemented by the screen that opens the dialog, so it can reload bookmarks with the updated
     * chapter selection.
     */
    public interface FilterListener {
        void onFilterApplied();
    }
}
