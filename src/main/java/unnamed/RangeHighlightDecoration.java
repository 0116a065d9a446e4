/*
 * Paints selected date ranges onto a grid of years. For each selected range with both ends set, it
 * finds the grid cells for the start and end years and draws one rectangle per grid row between
 * them. The two Calendar fields are reused and overwritten for every range on every draw. Nothing
 * is drawn unless the list uses a YearGridAdapter laid out by a GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.YearGridAdapter;

import java.util.Calendar;

public class RangeHighlightDecoration extends RecyclerView.ItemDecoration {
    public final MaterialCalendar<?> calendar;
    public final Calendar startCalendar = CalendarFactory.createCalendar();
    public final Calendar endCalendar;

    public RangeHighlightDecoration(MaterialCalendar<?> materialCalendar) {
        this.calendar = materialCalendar;
        this.endCalendar = CalendarFactory.createCalendar();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int left;
        int right;
        if (recyclerView.getAdapter() instanceof YearGridAdapter) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                YearGridAdapter yearGridAdapter = (YearGridAdapter) recyclerView.getAdapter();
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                for (Pair<Long, Long> pair : this.calendar.Z.getSelectedRanges()) {
                    Long start = pair.first;
                    // A range with either end still null is skipped entirely.
                    if (start != null && pair.second != null) {
                        this.startCalendar.setTimeInMillis(start.longValue());
                        this.endCalendar.setTimeInMillis(pair.second.longValue());
                        // Field 1 is Calendar.YEAR, so only the year of each end matters. The
                        // results are used as adapter positions.
                        int startPosition = yearGridAdapter.a(this.startCalendar.get(1));
                        int endPosition = yearGridAdapter.a(this.endCalendar.get(1));
                        View startView = gridLayoutManager.findViewByPosition(startPosition);
                        View endView = gridLayoutManager.findViewByPosition(endPosition);
                        // Rows come from integer division by the span count. With 3 columns,
                        // positions 2 and 7 fall in rows 0 and 2, so three rectangles are drawn.
                        int startRow = startPosition / gridLayoutManager.getSpanCount();
                        int endRow = endPosition / gridLayoutManager.getSpanCount();
                        // Draw the range highlight row by row
                        for (int i = startRow; i <= endRow; i++) {
                            // Each row is located through its first cell at spanCount * i. A row
                            // that is not laid out returns null and is skipped.
                            View rowView = gridLayoutManager.findViewByPosition(gridLayoutManager.getSpanCount() * i);
                            if (rowView != null) {
                                int top = rowView.getTop() + this.calendar.d0.d.a.top;
                                int bottom = rowView.getBottom() - this.calendar.d0.d.a.bottom;
                                // On the first row the highlight starts at the centre of the start
                                // cell, and on the last row it ends at the centre of the end cell.
                                // Middle rows span the full width. A range within one row runs
                                // from centre to centre.
                                if (i == startRow) {
                                    left = startView.getLeft() + (startView.getWidth() / 2);
                                } else {
                                    left = 0;
                                }
                                if (i == endRow) {
                                    right = endView.getLeft() + (endView.getWidth() / 2);
                                } else {
                                    right = recyclerView.getWidth();
                                }
                                canvas.drawRect(left, top, right, bottom, this.calendar.d0.h);
                            }
                        }
                    }
                }
            }
        }
    }
}
