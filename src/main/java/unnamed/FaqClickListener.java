/*
 * Marks one FAQ row as expanded on click by storing its position in the adapter's
 * expandedPosition. It then calls notifyDataSetChanged so every row rebinds against the new value.
 * The kind passed in does not change the outcome, because both branches do the same.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.adapter.FAQAdapter;

public final class FaqClickListener implements View.OnClickListener {
    public final int kind;
    public final FAQAdapter adapter;
    public final int position;

    public FaqClickListener(FAQAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FAQAdapter faqAdapter = this.adapter;
                faqAdapter.expandedPosition = this.position;
                faqAdapter.notifyDataSetChanged();
                break;
            default:
                FAQAdapter otherAdapter = this.adapter;
                otherAdapter.expandedPosition = this.position;
                otherAdapter.notifyDataSetChanged();
                break;
        }
    }
}
