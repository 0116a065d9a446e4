/*
 * Adapts one stored target object to four callback interfaces, and each method casts the target
 * back to the type it needs. accept is a RemoteCall that hands a TaskCompletionSource to a
 * client's service, and onSuccess is an asset pack listener that prunes files. test is an RxJava
 * predicate that filters in-app messaging campaigns by time window, and then is a continuation
 * that queues a topic operation. The constructor used decides which method may be called, because
 * any other method casts the target to the wrong type and throws ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth_api_phone.zzaa;
import com.google.android.gms.internal.auth_api_phone.zzh;
import com.google.android.gms.internal.auth_api_phone.zzx;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>Wraps a single target; each implemented method expects the target type its constructor took.</p>
 */
public final class CallbackAdapter
    implements RemoteCall,
               OnSuccessListener,
               Predicate,
               SuccessContinuation {
  public CallbackAdapter(zzaa target) {
    this.target = target;
  }

  public CallbackAdapter(String target) {
    this.target = target;
  }

  public CallbackAdapter(com.google.android.play.core.assetpacks.e target) {
    this.target = target;
  }

  public CallbackAdapter(InAppMessageStreamManager target) {
    this.target = target;
  }

  /**
   * Set once by a constructor; its runtime type decides which of the interface methods can run
   * without a ClassCastException.
   */
  public final Object target;

  @Override
  public void accept(Object request, Object response) throws RemoteException {
    zzaa api = (zzaa) target;
    // The request must be a zzx; it is held as a BaseGmsClient so that getService() can be called
    // on it.
    BaseGmsClient client = (zzx) request;
    // The response must be the TaskCompletionSource behind the caller's Task; it is wrapped in a
    // TaskCompletingCallback and passed to the service.
    TaskCompletionSource source = (TaskCompletionSource) response;
    ((zzh) client.getService()).zza(new TaskCompletingCallback(source));
  }

  @Override
  public void onSuccess(Object result) {
    com.google.android.play.core.assetpacks.e packStorage = (com.google.android.play.core.assetpacks.e) target;
    List keptNames = (List) result;
    // Read once and compared against the c(file, true) value of every file in the loop.
    int version = packStorage.b.a();
    for (File file : (ArrayList<File>) (ArrayList) packStorage.e()) {
      // A file reaches e.i only when both tests hold: its name is absent from the result list, and
      // its c value differs from version. A listed name keeps the file even when its value
      // differs.
      if (!keptNames.contains(file.getName()) && com.google.android.play.core.assetpacks.e.c(file, true) != version) {
        com.google.android.play.core.assetpacks.e.i(file);
      }
    }
  }

  @Override
  public boolean test(Object input) {
    InAppMessageStreamManager manager = (InAppMessageStreamManager) target;
    CampaignProto.ThickContent content = (CampaignProto.ThickContent) input;
    // On a test-mode device the time check is skipped and every campaign passes.
    boolean deviceInTestMode = manager.k.isDeviceInTestMode();
    boolean result = true;
    if (!deviceInTestMode) {
      Clock clock = manager.d;
      int active;
      // This labelled block sets active to 1 or 0. Payload cases that are neither vanilla nor
      // experimental break out early with 0, so outside test mode such campaigns are filtered out.
      check: {
        long campaignStartTimeMillis;
        long campaignEndTimeMillis;
        if (content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
          campaignStartTimeMillis = content.getVanillaPayload().getCampaignStartTimeMillis();
          campaignEndTimeMillis = content.getVanillaPayload().getCampaignEndTimeMillis();
        } else {
          if (!content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
            active = 0;
            break check;
          }
          campaignStartTimeMillis = content.getExperimentalPayload().getCampaignStartTimeMillis();
          campaignEndTimeMillis = content.getExperimentalPayload().getCampaignEndTimeMillis();
        }
        long now = clock.now();
        // Both bounds are exclusive: with start 1000 and end 2000, now 1500 passes, while now 1000
        // or now 2000 fails.
        if (now > campaignStartTimeMillis && now < campaignEndTimeMillis) {
          active = 1;
        } else {
          active = 0;
        }
      }
      if (active == 0) {
        result = false;
      }
    }
    return result;
  }

  @Override
  public Task then(Object input) {
    String topic = (String) target;
    com.google.firebase.messaging.c subscriber = (com.google.firebase.messaging.c) input;
    // A null input throws NullPointerException here, before any topic operation is queued.
    Objects.requireNonNull(subscriber);
    Task<Void> task = subscriber.c(new PendingTopicOperation("U", topic));
    // c is called before e(), and the Task returned to the caller is the one c produced.
    subscriber.e();
    return task;
  }
}
