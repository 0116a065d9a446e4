/*
 * Success callback for two unrelated tasks, chosen by the kind each constructor fixes. Kind 2
 * handles a Play Core app update check for MainActivity. Kind 3 reaches the default branch and
 * handles a successful SMS retriever start for LoginOTPFragment. Both OnSuccessListener interfaces
 * declare the same onSuccess signature, so one method serves both.
 */
package unnamed;

import android.content.IntentFilter;
import android.content.IntentSender;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.utils.SmsBroadcastReceiver;

public final class MultiListener implements OnSuccessListener, com.google.android.gms.tasks.OnSuccessListener {
	public final int kind;
	public final Object target;

	@Override
	public void onSuccess(Object result) {
		switch(kind) {
			case 2: {
				MainActivity activity = (MainActivity) this.target;
				AppUpdateInfo info = (AppUpdateInfo) result;
				// 11: update downloaded, ready to install
				if (info.installStatus() == 11) {
					activity.updateRl.setVisibility(View.VISIBLE);
					activity.updateTextTv.setText("Update Downloaded");
					activity.updateBtnTv.setText("Install");
					// The install-state listener is unregistered only in this downloaded case,
					// after the banner switches to Install.
					activity.appUpdateManager.unregisterListener(activity.installStateListener);
				}
				// 3: an update flow is already in progress, resume it
				if (info.updateAvailability() == 3) {
					try {
						activity.appUpdateManager.startUpdateFlowForResult(info, 1, activity, 102);
					} catch (IntentSender.SendIntentException e) {
						// A failure to launch the flow is only printed; the callback still returns
						// normally.
						e.printStackTrace();
					}
				}
				return;
			}
			default: {
				LoginOTPFragment fragment = (LoginOTPFragment) this.target;
				Void unused = (Void) result;
				// The receiver is created and registered only once per fragment; later successes
				// reuse it.
				if (fragment.smsReceiver == null) {
					(fragment.smsReceiver = new SmsBroadcastReceiver()).smsBroadcastReceiverListener = new SmsReceivedListener(fragment);
					IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
					// The permission argument makes Android deliver the broadcast only from
					// senders that hold that permission.
					fragment.hostActivity.registerReceiver(fragment.smsReceiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
				}
				return;
			}
		}
	}

	public MultiListener(MainActivity target) {
		this.kind = 2;
		this.target = target;
	}

	public MultiListener(LoginOTPFragment target) {
		this.kind = 3;
		this.target = target;
	}
}
