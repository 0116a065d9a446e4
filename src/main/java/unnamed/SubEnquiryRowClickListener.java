/*
 * Captures the adapter, view holder, model and position at bind time and repeats the radio
 * button's steps when the row is tapped.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.response.SubEnquiryIssues;
import com.evdaren.physicswallah.adapter.SubEnquiryAdapter;

/**
 * A tap anywhere on a sub-issue row acts as a tap on its radio button: the row is checked, the
 * name is reported and the single selection moves to it (as ClickListener does for the button).
 */
public final class SubEnquiryRowClickListener implements View.OnClickListener {
    public final SubEnquiryAdapter adapter;
    public final SubEnquiryAdapter.EnquiryVH holder;
    public final SubEnquiryIssues model;
    public final int position;

    public SubEnquiryRowClickListener(SubEnquiryAdapter adapter, SubEnquiryAdapter.EnquiryVH holder, SubEnquiryIssues model, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The button is checked before either listener runs.
        holder.radioBtn.setChecked(true);
        // enquiryListener receives the sub-issue's name.
        adapter.enquiryListener.subEnquiryClicked(model.getName());
        // subEnquiryListener receives the bind-time position. If rows move without being bound
        // again, it points at the old row.
        adapter.subEnquiryListener.selectSingleItem(position);
    }
}
