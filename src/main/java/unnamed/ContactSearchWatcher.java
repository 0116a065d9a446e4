/*
 * Filters the referral contacts on every text change. It rebuilds the shown list from the full
 * list and then refreshes the adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdaren.network.models.ReferContactModel;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferContactList;

import java.util.Locale;

/**
 * Search box of the referral contact list: keeps the contacts whose name or number contains the
 * typed text (case ignored). filteredContacts is refilled in place because the adapter holds it.
 */
public final class ContactSearchWatcher implements TextWatcher {
    public final ReferContactList activity;

    public ContactSearchWatcher(ReferContactList activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed and lowercased in the default locale. An empty box gives "", which
        // every name contains, so all contacts come back.
        String query = s.toString().trim().toLowerCase(Locale.getDefault());
        activity.filteredContacts.clear();
        for (ReferContactModel contact : activity.allContacts) {
            // The number is matched against the lowercased query without being lowercased itself,
            // so digits match as typed. For example, " 98 " becomes "98" and keeps every number
            // containing 98.
            if (contact.getName().toLowerCase(Locale.getDefault()).contains(query) || contact.getMobNo().contains(query)) {
                activity.filteredContacts.add(contact);
            }
        }
        activity.contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
