package unnamed;

import android.content.IntentFilter;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.gms.tasks.OnSuccessListener;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.evdaren.physicswallah.utils.SmsBroadcastReceiver;

import java.util.Objects;

/**
 * Serves three callback roles. Each callback casts target to the type its own constructor stored,
 * so calling any other callback throws ClassCastException.
 */
public final class MultiCallbackWrapper implements EventDispatcher.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory, OnSuccessListener {
    public final Object target;

    public MultiCallbackWrapper(DefaultDrmSessionManager.MissingSchemeDataException exception) {
        this.target = exception;
    }

    public MultiCallbackWrapper(FixedTrackSelection.Factory factory) {
        this.target = factory;
    }

    public MultiCallbackWrapper(SignUpOtpFragment fragment) {
        this.target = fragment;
    }

    /**
     * Forwards the stored exception to each listener.
     */
    @Override
    public void sendTo(Object listener) {
        ((DefaultDrmSessionEventListener) listener).onDrmSessionManagerError((DefaultDrmSessionManager.MissingSchemeDataException) this.target);
    }

    @Override
    public TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        FixedTrackSelection.Factory factory = (FixedTrackSelection.Factory) this.target;
        Objects.requireNonNull(factory);
        return new FixedTrackSelection(definition.group, definition.tracks[0], factory.a, factory.b);
    }

    @Override
    public void onSuccess(Object result) {
        SignUpOtpFragment signUpOtpFragment = (SignUpOtpFragment) this.target;
        Void ignored = (Void) result;
        if (signUpOtpFragment.smsReceiver == null) {
            signUpOtpFragment.smsReceiver = new SmsBroadcastReceiver();
            signUpOtpFragment.smsReceiver.smsBroadcastReceiverListener = new SmsReceivedListener(signUpOtpFragment);
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            signUpOtpFragment.activity.registerReceiver(signUpOtpFragment.smsReceiver, intentFilter);
        }
    }
}
