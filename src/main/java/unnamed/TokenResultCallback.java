/*
 * Completes the wrapped pending result from a token callback. A non-null token becomes a zzax
 * result holding that token, and null becomes a zzax holding a Status with code 3006. In the null
 * branch the holder is used as a BasePendingResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth.zzaj;
import com.google.android.gms.internal.auth.zzax;

public final class TokenResultCallback extends zzaj {

  public final ResultHolder pendingResult;

  public TokenResultCallback(ResultHolder pendingResult) {
    this.pendingResult = pendingResult;
  }

  @Override
  public final void zzb(String token) {
    if (token != null) {
      this.pendingResult.setResult(new zzax(token));
    } else {
      BasePendingResult pendingResult2 = this.pendingResult;
      Status status = new Status(3006);
      pendingResult2.setResult(new zzax(status));
    }
  }
}
