package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.play.core.tasks.OnFailureListener;
import com.evdaren.physicswallah.activity.BaseActivity;

public final class PlaybackStateCallback implements BasePlayer.ListenerInvocation, OnFailureListener {
    /**
     * Holds either a player wrapper or a live-data holder, set by the constructor used. Calling
     * the other type's method throws ClassCastException.
     */
    public final Object target;

    @Override
    public void invokeListener(Player.EventListener listener) {
        // Reports playing exactly when a_4.e equals Player.STATE_READY.
        listener.onIsPlayingChanged(((com.google.android.exoplayer2.a.b) target).a_4.e == Player.STATE_READY);
    }

    /**
     * Every failure maps to NO_UPDATE. LiveData.setValue must run on the main thread.
     */
    @Override
    public void onFailure(Exception e) {
        ((MutableLiveData<BaseActivity.UpdateState>) target).setValue(BaseActivity.UpdateState.NO_UPDATE);
    }

    public PlaybackStateCallback(com.google.android.exoplayer2.a.b playerWrapper) {
        target = playerWrapper;
    }

    public PlaybackStateCallback(MutableLiveData<BaseActivity.UpdateState> updateState) {
        target = updateState;
    }
}
