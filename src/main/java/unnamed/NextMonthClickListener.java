/*
 * Click handler that advances the calendar to the item after the first visible one, when such an
 * item exists.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MonthsPagerAdapter;

public class NextMonthClickListener implements View.OnClickListener {
  public final MonthsPagerAdapter adapter;
  public final MaterialCalendar calendar;

  public NextMonthClickListener(MaterialCalendar materialCalendar, MonthsPagerAdapter monthsPagerAdapter) {
    this.calendar = materialCalendar;
    this.adapter = monthsPagerAdapter;
  }

  @Override
  public void onClick(View v) {
    int nextPosition = this.calendar.A().findFirstVisibleItemPosition() + 1;
    // With 12 items and item 11 first visible, 12 is not below 12, so the click does nothing.
    if (nextPosition < this.calendar.f0.getAdapter().getItemCount()) {
      this.calendar.C(this.adapter.a(nextPosition));
    }
  }
}
