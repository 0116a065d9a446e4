/*
 * Shows day-and-month chips for schedule dates and passes the schedules of each highlighted chip
 * to a DateClickListener. A chip is drawn red with white text and a down arrow when it is the
 * selected position. It gets the same look when its date is active and hasActiveDate is false.
 * Either case also calls the listener with that date's schedules. Bind state lives in the fields:
 * activeDateBound records that an active chip was styled, and the last position reads it to decide
 * whether to open the no-classes dialog.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.RecentScheduleData;
import com.evdaren.network.response.Schedules;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ClickHandler3;
import unnamed.DialogShower;
import unnamed.TextColorUtils;
import unnamed.ViewInflater;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateVH> {

    /**
     * The adapter's own list, filled by the constructor. Adding or removing entries in the
     * caller's list later does not change what the adapter shows.
     */
    public List<RecentScheduleData> dates = new ArrayList<>();
    public Activity activity;
    public DateClickListener dateClickListener;
    /**
     * -1 means no chip is selected, so only the active-date rule can highlight one.
     */
    public int selectedPosition = -1;
    /**
     * activeDateBound only ever turns true here. Once it is set, binding the last chip no longer
     * opens the dialog, so the result depends on the active chip binding before the last position.
     */
    public Boolean hasActiveDate = false, activeDateBound = false;
    /**
     * Limits the dialog to one showing per adapter, even when the last chip binds again after
     * scrolling.
     */
    private boolean noDataDialogShown = false;

    public DateAdapter(Activity activity, List<RecentScheduleData> dates, DateClickListener dateClickListener) {
        this.activity = activity;
        this.dates.clear();
        this.dates.addAll(dates);
        this.dateClickListener = dateClickListener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DateAdapter.DateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_date, parent, false);
        return new DateVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateVH holder, int position) {
        RecentScheduleData dateObj = dates.get(position);
        // Index 0 is a blank filler so a 1-based month maps directly: getMonth() 3 gives "Mar". A
        // value outside 0..12 throws ArrayIndexOutOfBoundsException.
        String[] months = {" ", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};

        holder.dateTv.setText(String.valueOf(dateObj.getDay()));
        holder.monthTv.setText(months[dateObj.getMonth()]);

        holder.dateMonthLayout.setOnClickListener(new ClickHandler3(this, position));

        // The listener fires on every bind of the selected chip, not only on a tap, so each redraw
        // sends the same schedules again.
        if (selectedPosition == position) {
            holder.dateMonthLayout.setBackgroundResource(R.drawable.date_background_red);
            TextColorUtils.setTextColorRes(activity, R.color.colorWhite, holder.dateTv);
            TextColorUtils.setTextColorRes(activity, R.color.colorWhite, holder.monthTv);
            holder.downArrow.setVisibility(View.VISIBLE);
            dateClickListener.onDateClicked(dateObj.getSchedules());
        } else {
            holder.dateMonthLayout.setBackgroundResource(R.drawable.date_background_white);
            TextColorUtils.setTextColorRes(activity, R.color.dateGray, holder.dateTv);
            TextColorUtils.setTextColorRes(activity, R.color.dateGray, holder.monthTv);
            holder.downArrow.setVisibility(View.GONE);
        }


        // Runs after the selection styling, so an active date keeps the highlight even when a
        // different chip is the selected one, and it reports its own schedules afterwards.
        if (dateObj.isActive() && !hasActiveDate) {
            activeDateBound = true;
            holder.dateMonthLayout.setBackgroundResource(R.drawable.date_background_red);
            TextColorUtils.setTextColorRes(activity, R.color.colorWhite, holder.dateTv);
            TextColorUtils.setTextColorRes(activity, R.color.colorWhite, holder.monthTv);
            holder.downArrow.setVisibility(View.VISIBLE);
            dateClickListener.onDateClicked(dateObj.getSchedules());
        }

        // When the last chip binds and no active date has been bound so far, the no-classes dialog
        // opens, once.
        if (!noDataDialogShown && ((position == dates.size() - 1 && !activeDateBound) || dates.size() == 0)) {
            noDataDialogShown = true;
            NoDataDialogClass noDataDialogClass = new NoDataDialogClass(activity, activity.getResources().getString(R.string.classes), activity.getResources().getString(R.string.no_active_classes));
            DialogShower.show(0, Objects.requireNonNull(noDataDialogClass.getWindow()), noDataDialogClass);

        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class DateVH extends RecyclerView.ViewHolder {

        public TextView dateTv;
        public TextView monthTv;
        public LinearLayout dateMonthLayout;
        public ImageView downArrow;

        public DateVH(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
            monthTv = itemView.findViewById(R.id.month_tv);
            dateMonthLayout = itemView.findViewById(R.id.date_month_ll);
            downArrow = itemView.findViewById(R.id.down_arrow_iv);
        }
    }

    /**
     * Called from onBindViewHolder with the schedules of a chip each time that chip binds
     * highlighted.
     */
    public interface DateClickListener {

        void onDateClicked(List<Schedules> schedulesList);
    }
}
