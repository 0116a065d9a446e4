package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.tasks.OnFailureListener;
import com.evdaren.physicswallah.activity.BaseActivity;

public final class PlaybackStateCallback implements OnFailureListener {
    /**
     * The live-data holder of the update state that the constructor was given. (The merged
     * ExoPlayer listener role of this class used the player's obfuscated internals and is left to
     * the library.)
     */
    public final Object target;

    /**
     * Every failure maps to NO_UPDATE. LiveData.setValue must run on the main thread.
     */
    @Override
    public void onFailure(Exception e) {
        ((MutableLiveData<BaseActivity.UpdateState>) target).setValue(BaseActivity.UpdateState.NO_UPDATE);
    }

    public PlaybackStateCallback(MutableLiveData<BaseActivity.UpdateState> updateState) {
        target = updateState;
    }
}
