package unnamed;

import android.view.View;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.evdaren.apps.baseActivity.BasePdfActivity;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.interfaces.VideoQualitySelectInterface;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.utils.AppUtils;


/**
 * One class for two callback interfaces (its ExoPlayer and Rhino roles used obfuscated library
 * internals and are left to the libraries). Each method casts target to the type its own
 * constructor took, so calling the other method fails with a ClassCastException.
 */
public final class CallbackAdapter2 implements OnPageErrorListener, VideoQualitySelectInterface {
    public final Object target;

    @Override
    public void onPageError(int i, Throwable th) {
        BasePdfActivity basePdfActivity = (BasePdfActivity) this.target;
        int initMarker = BasePdfActivity.INIT_MARKER;
        // The int overload treats the message as a string resource id, the same for every page index i.
        Toast.makeText(basePdfActivity.getApplicationContext(), R.string.page_load_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSelected(String str, String str2) {
        PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
        int initMarker = PlayerActionFragment.DEFAULT_ID;
        // After the choice is forwarded, the sheet is hidden, its peek height is set to 0 dp and
        // the flag is cleared, so it stays collapsed.
        playerActionFragment.onVimeoQualitySelected(str, str2);
        playerActionFragment.bottomSheet.setVisibility(View.GONE);
        playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, 0));
        playerActionFragment.bottomSheetVisible = false;
    }

    public CallbackAdapter2(BasePdfActivity basePdfActivity) {
        this.target = basePdfActivity;
    }

    public CallbackAdapter2(PlayerActionFragment playerActionFragment) {
        this.target = playerActionFragment;
    }
}
