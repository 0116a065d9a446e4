/*
 * Applies a length cap from remote config to the fragment's message box once the fetch succeeds.
 */
package unnamed;

import android.text.InputFilter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;

/**
 * Once remote config is fetched, the comment box takes at most "comment_char_limit" characters.
 */
public final class RemoteConfigSuccessListener implements OnSuccessListener<Void> {
    public final PlayerActionFragment fragment;

    public RemoteConfigSuccessListener(PlayerActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Void unused) {
        // The long is narrowed to int. A limit of 0 or less leaves the field's filters as they
        // were.
        int limit = (int) fragment.remoteConfig.getLong("comment_char_limit");
        // The callback can arrive after the fragment's view is destroyed. In that case getView()
        // is null and the update is skipped.
        if (limit > 0 && fragment.getView() != null) {
            // setFilters replaces any filters already on the field; it does not add to them.
            fragment.messageEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        }
    }
}
