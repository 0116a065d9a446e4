/*
 * Base for API method calls tied to Common.API: subclasses fix the result type R, and the
 * constructor hands Common.API and the given client to ApiMethodImpl.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zaj;

public abstract class CommonServiceApiMethod<R extends Result>
  extends BaseImplementation.ApiMethodImpl<R, zaj>
{
  public CommonServiceApiMethod(GoogleApiClient googleApiClient)
  {
    super(Common.API, googleApiClient);
  }
}
