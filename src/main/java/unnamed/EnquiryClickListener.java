/*
 * Click listener for one row of an EnquiryAdapter. On each click it passes the row position
 * captured at construction to the adapter's enquiryListener.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.adapter.EnquiryAdapter;

public final class EnquiryClickListener implements View.OnClickListener {
    public final int mode;
    public final EnquiryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        // Mode 0 and every other mode take the same path. If enquiryListener is null at click
        // time, the call throws NullPointerException.
        switch (mode) {
            case 0:
                adapter.enquiryListener.onEnquiryNameClicked(position);
                break;
            default:
                adapter.enquiryListener.onEnquiryNameClicked(position);
                break;
        }
    }

    public EnquiryClickListener(EnquiryAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
}
