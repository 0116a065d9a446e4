/*
 * Closes the book orders screen through its onBackPressed, so the activity's own back handling
 * runs as if the system back key were pressed.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.activity.book.BookOrderListingActivity;

/**
 * Back button of the book orders screen.
 */
public final class BookOrderBackClickListener implements View.OnClickListener {
    public final BookOrderListingActivity activity;

    public BookOrderBackClickListener(BookOrderListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
