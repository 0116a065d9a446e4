/*
 * Share list for the player's action fragment. It hands the items, activity and string to
 * ShareVideoAdapter, and when that adapter asks to hide its dialog it closes the fragment's bottom
 * sheet.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.utils.ShareVideoAdapter;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;

public class BottomSheetShareAdapter extends ShareVideoAdapter {
    public final PlayerActionFragment fragment;

    public BottomSheetShareAdapter(PlayerActionFragment playerActionFragment, ArrayList arrayList, FragmentActivity fragmentActivity, String str) {
        super(arrayList, fragmentActivity, str);
        this.fragment = playerActionFragment;
    }

    @Override // com.evdaren.physicswallah.player.utils.ShareVideoAdapter
    public void hideDialog() {
        // GONE, so the sheet takes no layout space.
        this.fragment.bottomSheet.setVisibility(View.GONE);
        // A peek height of 0 dp leaves no collapsed strip showing; the flag below then records the
        // sheet as closed.
        this.fragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(this.fragment.activity, 0));
        this.fragment.bottomSheetVisible = false;
    }
}
