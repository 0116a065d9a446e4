/*
 * Packs eight unrelated background jobs into one Runnable: each constructor sets kind and stores
 * its two arguments, and run casts them back to that constructor's types. The jobs are event
 * delivery, binder connection setup, request timeout for MessengerIpcClient, reporting an
 * in-app-messaging experiment, forwarding in-app message impressions and dismissals, deleting a
 * messaging token, and writing text to a console area. The jobs share no state; each instance runs
 * only its one branch.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.iid.MessengerIpcClient;
import com.google.firebase.iid.Metadata;
import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.mozilla.javascript.tools.shell.ConsoleTextArea;

public class DispatchRunnable2 implements Runnable {
    /**
     * Holds a value from 0 to 7; run sends any value outside 0 to 6 to the console branch.
     */
    public final int kind;
    public Object target;
    public Object payload;

    public DispatchRunnable2(Map.Entry target, Event payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable2(MessengerIpcClient.b target, IBinder payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable2(MessengerIpcClient.b target, MessengerIpcClient.e payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable2(AbtIntegrationHelper target, ExperimentPayloadProto.ExperimentPayload payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable2(DeveloperListenerManager.f target, InAppMessage payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable2(DeveloperListenerManager.b target, InAppMessage payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable2(FirebaseMessaging target, TaskCompletionSource payload) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable2(ConsoleTextArea target, String payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The entry's key is the handler that receives the event; the entry's value is
                // never read.
                Map.Entry entry = (Map.Entry) target;
                Event event = (Event) payload;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            }
            case 1: {

                MessengerIpcClient.b connection = (MessengerIpcClient.b) target;
                IBinder service = (IBinder) payload;
                // Every change to the connection here happens under its own lock, the same lock
                // the timeout branch takes.
                synchronized (connection) {
                    // A null binder is reported through c(0, ...) with a fixed message instead of
                    // being wrapped.
                    if (service == null) {
                        connection.c(0, "Null service connection");
                    } else {
                        try {
                            connection.c = new MessengerIpcClient.c(service);
                        } catch (RemoteException e) {
                            connection.c(0, e.getMessage());
                            return;
                        }
                        // a becomes 2 only once c holds the wrapped binder; only after that is a
                        // QueuedRequestSender for this connection passed to this$0.b.execute.
                        connection.a = 2;
                        connection.this$0.b.execute(new QueuedRequestSender(connection));
                    }
                }
                return;
            }
            case 2: {
                MessengerIpcClient.b connection = (MessengerIpcClient.b) target;
                MessengerIpcClient.e request = (MessengerIpcClient.e) payload;
                Objects.requireNonNull(connection);
                // The request is looked up by its id a. If a reply has already removed it, this
                // branch does nothing.
                int requestId = request.a;
                synchronized (connection) {
                    MessengerIpcClient.e pending = connection.e.get(requestId);
                    if (pending != null) {
                        // A capacity of 31 fits the 20-character prefix plus the longest int text,
                        // which is 11 characters for -2147483648.
                        StringBuilder sb = new StringBuilder(31);
                        sb.append("Timing out request: ");
                        sb.append(requestId);
                        Log.w("MessengerIpcClient", sb.toString());
                        // The entry is removed before the request is failed with code 3. e() then
                        // runs on the connection while the lock is still held.
                        connection.e.remove(requestId);
                        pending.a(new MessengerIpcClient.RequestFailedException(3, "Timed out waiting for response"));
                        connection.e();
                    }
                }
                return;
            }
            case 3: {
                AbtIntegrationHelper helper = (AbtIntegrationHelper) target;
                ExperimentPayloadProto.ExperimentPayload experiment = (ExperimentPayloadProto.ExperimentPayload) payload;
                try {
                    Logging.logd("Updating active experiment: " + experiment.toString());
                    // The start time is rebuilt as a Date from epoch milliseconds; the trigger
                    // timeout and time to live pass through as milliseconds.
                    helper.a.reportActiveExperiment(new AbtExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getExperimentStartTimeMillis()), experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis()));
                } catch (AbtException e2) {
                    // A failed report is only logged; this branch neither retries nor rethrows.
                    Logging.loge("Unable to set experiment as active with ABT, missing analytics?\n" + e2.getMessage());
                }
                return;
            }
            case 4: {
                DeveloperListenerManager.f impressionWrapper = (DeveloperListenerManager.f) target;
                InAppMessage inAppMessage = (InAppMessage) payload;
                DeveloperListenerManager developerListenerManager = DeveloperListenerManager.instance;
                // Passes the message to impressionDetected on the listener held in the wrapper's b
                // field.
                impressionWrapper.b.impressionDetected(inAppMessage);
                return;
            }
            case 5: {
                DeveloperListenerManager.b dismissWrapper = (DeveloperListenerManager.b) target;
                InAppMessage inAppMessage = (InAppMessage) payload;
                DeveloperListenerManager developerListenerManager = DeveloperListenerManager.instance;
                // Passes the message to messageDismissed on the listener held in the wrapper's b
                // field.
                dismissWrapper.b.messageDismissed(inAppMessage);
                return;
            }
            case 6: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource<Void> taskSource = (TaskCompletionSource<Void>) payload;
                Objects.requireNonNull(messaging);
                try {
                    // Deletes the token for the app's default sender id under the scope "FCM". The
                    // task then succeeds with null, or fails with any exception thrown along the
                    // way.
                    messaging.c_3.deleteToken(Metadata.getDefaultSenderId(messaging.b), "FCM");
                    taskSource.setResult(null);
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                return;
            }
            default: {
                ConsoleTextArea consoleTextArea = (ConsoleTextArea) target;
                String message = (String) payload;
                // Only the String constructor, kind 7, is meant for this branch; payload is the
                // text written to the area.
                consoleTextArea.write(message);
                return;
            }
        }
    }
}
