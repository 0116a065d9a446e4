/*
 * Gives screens their managers from MyApplication's Dagger component, plus a two-step in-app
 * update. updateCheck turns Play's update info into a one-shot LiveData of UpdateState, and
 * startUpdate fetches the info again and launches the flow for the chosen type. showProgressBar
 * and hideProgress share the single lazily created ProgressDialog.
 */
package com.evdaren.physicswallah.activity;

import android.app.ProgressDialog;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.analytics.EventLogger;
import com.evdaren.physicswallah.managers.SharedPrefsManager;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.player.manager.PlayerManager;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Base of the app's screens: the injected managers and one reusable progress dialog, as
 * BaseFragment has them for fragments.
 */
public class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    @Inject
    public NetworkManager networkManager;
    @Inject
    public PlayerManager playerManager;
    @Inject
    public SharedPrefsManager sharedPrefsManager;
    @Inject
    public EventLogger eventLogger;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection follows the superclass call, so anything run inside super.onCreate cannot use
        // the managers yet.
        super.onCreate(savedInstanceState);
        // Fills networkManager, playerManager, sharedPrefsManager and eventLogger.
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * What the update check found. SERVER_NOT_AVAILABLE makes the observer show ServerErrorDialog.
     */
    public enum UpdateState {
        /**
         * updateCheck only ever sets FLEXIBLE or NO_UPDATE.
         */
        IMMEDIATE, FLEXIBLE, NO_UPDATE, SERVER_NOT_AVAILABLE
    }

    /**
     * Asks Play for an update of this app. An available update is offered as FLEXIBLE (the banner
     * with Download and Install); none, or a failed check, gives NO_UPDATE.
     */
    public LiveData<UpdateState> updateCheck(AppUpdateManager appUpdateManager) {
        // A new LiveData per call holds the result, so an observer added after the check has
        // finished still receives it.
        MutableLiveData<UpdateState> updateState = new MutableLiveData<>();
        // Play task listeners run on the main thread, which setValue requires. An update already
        // in progress, or an unknown state, also maps to NO_UPDATE.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> updateState.setValue(
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ? UpdateState.FLEXIBLE : UpdateState.NO_UPDATE))
                .addOnFailureListener(e -> updateState.setValue(UpdateState.NO_UPDATE));
        return updateState;
    }

    // Starts the Play update flow of updateType; its result comes to onActivityResult as requestCode.
    public void startUpdate(AppUpdateManager appUpdateManager, int updateType, int requestCode) {
        // The info is fetched again rather than passed in; if that fetch fails, no flow starts and
        // nothing reaches onActivityResult.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            try {
                appUpdateManager.startUpdateFlowForResult(info, updateType, this, requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        });
    }

    public void hideProgress() {
        // Does nothing when no dialog was created or it is not showing; cancel also runs any
        // cancel listener that is set.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }

    /**
     * A null or empty message shows the bare progress_bar_layout on a transparent window; any
     * other message shows a titled dialog with it.
     */
    public void showProgressBar(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // A dialog already showing keeps its content, so a new message is ignored until
        // hideProgress. A finishing activity gets no dialog, since its window may be going away.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.setTitle(null);
            progressDialog.setIndeterminate(false);
            // Back cannot dismiss it; only hideProgress does.
            progressDialog.setCancelable(false);
            if (message == null || message.isEmpty()) {
                Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                // Set after show, because the dialog builds its own content during its first show
                // and would replace a view set earlier.
                progressDialog.setContentView(R.layout.progress_bar_layout);
            } else {
                progressDialog.setMessage(message);
                progressDialog.show();
            }
        }
    }
}
