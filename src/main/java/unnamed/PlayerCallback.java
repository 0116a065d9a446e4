/*
 * Adapts two unrelated callbacks into one object. The first handles a video quality choice for a
 * player action fragment; the second is a Rhino ContextAction that runs a script. Which role
 * applies depends on which constructor filled target.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.interfaces.VideoQualitySelectInterface;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.utils.AppUtils;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.ScriptableObject;

/**
 * Both roles share one target field. Each method casts it to its own constructor's type, so
 * calling a method meant for another constructor throws ClassCastException.
 */
public final class PlayerCallback implements VideoQualitySelectInterface, ContextAction {
    public final Object target;

    @Override
    public void onSelected(String selectedQuality, String actualQuality) {
        PlayerActionFragment playerActionFragment = (PlayerActionFragment) target;
        int defaultId = PlayerActionFragment.DEFAULT_ID;
        // The fragment handles the chosen quality first, and then the sheet is collapsed. A peek
        // height of 0 dp converts to 0 px, the sheet is hidden, and the visibility flag is cleared
        // so the fragment's state matches the view.
        playerActionFragment.onSecureQualitySelected(selectedQuality, actualQuality);
        int i = AppUtils.convertDpIntoPixles(playerActionFragment.activity, 0);
        playerActionFragment.bottomSheetBehavior.setPeekHeight(i);
        playerActionFragment.bottomSheet.setVisibility(View.GONE);
        playerActionFragment.bottomSheetVisible = false;
    }

    @Override
    public Object run(Context context) {
        Script script = (Script) target;
        // The script runs against the context's global scope, and that scope, not the script's
        // result, is what is returned.
        ScriptableObject global = ScriptRuntime.getGlobal(context);
        script.exec(context, global);
        return global;
    }

    public PlayerCallback(PlayerActionFragment target) {
        this.target = target;
    }

    public PlayerCallback(Script target) {
        this.target = target;
    }
}
