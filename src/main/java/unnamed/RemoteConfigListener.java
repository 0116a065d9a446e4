/*
 * Serves two callbacks through one target field: as a player listener invocation it forwards
 * stored playback parameters, and as a success callback it reads remote config values into the
 * login manager and adjusts MainActivity's navigation views. The constructor used decides which
 * object target holds, and each callback casts it to its own type.
 */
package unnamed;

import android.view.Menu;
import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.OnSuccessListener;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.utils.Constants;

import xyz.evdaren.physicswala.R;

public final class RemoteConfigListener implements BasePlayer.ListenerInvocation, OnSuccessListener {
    public final Object target;

    public RemoteConfigListener(PlaybackParameters playbackParameters) {
        this.target = playbackParameters;
    }

    public RemoteConfigListener(MainActivity mainActivity) {
        this.target = mainActivity;
    }

    public void onSuccess(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        Void voidR = (Void) obj;
        mainActivity.remoteConfig.fetchAndActivate();
        // The program id goes into a static field, so every reader of Constants sees the new
        // value.
        Constants.QBANK_PROGRAM_ID = mainActivity.remoteConfig.getString("qbank_prod_id");
        mainActivity.networkManager.getLoginManager().showQBank(mainActivity.remoteConfig.getBoolean("show_qbank"));
        mainActivity.networkManager.getLoginManager().setTestIdsForNoSolution(mainActivity.remoteConfig.getString("test_with_no_solution"));
        mainActivity.networkManager.getLoginManager().setTestRegistrationForm(mainActivity.remoteConfig.getString("test_registration_form"));
        // The quality flag is read here but stored only after the refer views are set; the refer
        // flag is both stored and used to show or hide the refer row and nav item together.
        boolean z = mainActivity.remoteConfig.getBoolean("video_with_quality_option");
        boolean z2 = mainActivity.remoteConfig.getBoolean("refer_n_earn");
        mainActivity.networkManager.getLoginManager().setReferShow(z2);
        if (z2) {
            mainActivity.referView.setVisibility(View.VISIBLE);
            mainActivity.navReferApp.setVisibility(View.VISIBLE);
        } else {
            mainActivity.referView.setVisibility(View.GONE);
            mainActivity.navReferApp.setVisibility(View.GONE);
        }
        mainActivity.networkManager.getLoginManager().playWithQuality(z);
        // When books_tab is true, the offers bottom-nav item is replaced by a books item with
        // group 0 and order 0, and navOffers is shown; otherwise navOffers is hidden and the menu
        // is left as is.
        if (mainActivity.remoteConfig.getBoolean("books_tab")) {
            Menu menu = mainActivity.bottomNavView.getMenu();
            menu.removeItem(R.id.navigation_offers);
            menu.add(0, R.id.navigation_books, 0, mainActivity.getString(R.string.books)).setIcon(R.drawable.book);
            mainActivity.navOffers.setVisibility(View.VISIBLE);
        } else {
            mainActivity.navOffers.setVisibility(View.GONE);
        }
    }

    public final void invokeListener(Player.EventListener eventListener) {
        eventListener.onPlaybackParametersChanged((PlaybackParameters) this.target);
    }
}
