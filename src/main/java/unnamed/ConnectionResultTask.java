/*
 * Step in a Google API client connection that does one of two jobs, chosen by which constructor
 * built it: kind 0 reports a ConnectionResult to a failure handler, and kind 1 processes a sign-in
 * response against the connecting object. The handler and target fields hold different types for
 * each kind, and execute casts them back to match.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zaay;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.signin.internal.zam;

public final class ConnectionResultTask extends ConnectingTask {
    public final Object handler;
    public final Object target;
    // 0: report a connection result to the handler, 1: process a sign-in response
    public final int kind;

    /**
     * Kind 0 stores the failure handler and the result it will receive.
     */
    public ConnectionResultTask(ConnectionFailureHandler connectionFailureHandler, zaay callback, ConnectionResult connectionResult) {
        super(callback);
        this.kind = 0;
        this.handler = connectionFailureHandler;
        this.target = connectionResult;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ((ConnectionFailureHandler) this.handler).connecting.b((ConnectionResult) this.target);
                return;
            default: {
                zaad connecting = (zaad) this.target;
                zam signInResponse = (zam) this.handler;
                // The response is handled only when d(0) on the connecting object returns true;
                // otherwise execute does nothing.
                if (connecting.d(0)) {
                    ConnectionResult result = signInResponse.zaa();
                    if (result.isSuccess()) {
                        zas accountResponse = Preconditions.checkNotNull(signInResponse.zab());
                        ConnectionResult accountResult = accountResponse.zab();
                        // A successful sign-in whose account resolution failed is logged through
                        // Log.wtf with a fresh stack trace, then reported to b() as a failure.
                        if (!accountResult.isSuccess()) {
                            String valueOf = String.valueOf(accountResult);
                            StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                            sb.append("Sign-in succeeded with resolve account failure: ");
                            sb.append(valueOf);
                            Log.wtf("GACConnecting", sb.toString(), new Exception());
                            connecting.b(accountResult);
                        } else {
                            // On full success, the account response's values are copied into the
                            // connecting object before f() continues; checkNotNull throws if zaa()
                            // returns null.
                            connecting.n = true;
                            connecting.o = Preconditions.checkNotNull(accountResponse.zaa());
                            connecting.p = accountResponse.zac();
                            connecting.q = accountResponse.zad();
                            connecting.f();
                        }
                    } else if (connecting.l && !result.hasResolution()) {
                        // A failed sign-in with no resolution runs h() then f() when the l flag is
                        // set; any other failure goes to b().
                        connecting.h();
                        connecting.f();
                    } else {
                        connecting.b(result);
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 1 stores the connecting object in target and the sign-in response in handler, which
     * execute reads back in that order.
     */
    public ConnectionResultTask(zaad zaad, zaay zaay, zam zam) {
        super(zaay);
        this.kind = 1;
        this.target = zaad;
        this.handler = zam;
    }
}
