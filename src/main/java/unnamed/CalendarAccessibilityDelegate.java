/*
 * Adds to a calendar's accessibility node a hint naming the selection mode the toggle leads to,
 * chosen by whether the calendar's h0 is visible.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat info) {
        // The super call fills in the default node info first, so the hint is added on top of it.
        super.onInitializeAccessibilityNodeInfo(view, info);
        // When h0 is VISIBLE the year-selection string is used; INVISIBLE and GONE both give the
        // day-selection string.
        info.setHintText((this.calendar.h0.getVisibility() == View.VISIBLE ? this.calendar.getString(R.string.mtrl_picker_toggle_to_year_selection) : this.calendar.getString(R.string.mtrl_picker_toggle_to_day_selection)));
    }
}
