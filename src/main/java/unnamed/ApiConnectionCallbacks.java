/*
 * Relays connection events to one owner object, built either from a zaap, which only isConnected
 * uses, or from an n, which the three zaa callbacks use. Each method casts owner to its own type,
 * so calling a method meant for the other kind throws ClassCastException. Every zaa callback holds
 * the owner's m for its whole body and releases it in a finally block, so an exception cannot
 * leave m held.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaap;
import com.google.android.gms.common.api.internal.zabm;
import com.google.android.gms.common.internal.zak;

public final class ApiConnectionCallbacks implements zak, zabm {
    public final Object owner;

    public ApiConnectionCallbacks(zaap zaap) {
        this.owner = zaap;
    }

    public ApiConnectionCallbacks(com.google.android.gms.common.api.internal.n nVar) {
        this.owner = nVar;
    }

    @Override
    @Nullable
    public final Bundle getConnectionHint() {
        // No hint is kept, so this is always null.
        return null;
    }

    @Override
    public final boolean isConnected() {
        return ((zaap) this.owner).isConnected();
    }

    @Override
    public final void zaa(@Nullable Bundle bundle) {
        ((com.google.android.gms.common.api.internal.n) this.owner).m.lock();
        try {
            ((com.google.android.gms.common.api.internal.n) this.owner).k = ConnectionResult.RESULT_SUCCESS;
            // k is written before the static b runs with the owner, so b already sees the success
            // result; the ConnectionResult overload does the same with the result it is given.
            com.google.android.gms.common.api.internal.n.b((com.google.android.gms.common.api.internal.n) this.owner);
        } finally {
            ((com.google.android.gms.common.api.internal.n) this.owner).m.unlock();
        }
    }

    @Override
    public final void zaa(@NonNull ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.n) this.owner).m.lock();
        try {
            ((com.google.android.gms.common.api.internal.n) this.owner).k = connectionResult;
            com.google.android.gms.common.api.internal.n.b((com.google.android.gms.common.api.internal.n) this.owner);
        } finally {
            ((com.google.android.gms.common.api.internal.n) this.owner).m.unlock();
        }
    }

    @Override
    public final void zaa(int i, boolean z) {
        ((com.google.android.gms.common.api.internal.n) this.owner).m.lock();
        try {
            com.google.android.gms.common.api.internal.n client = (com.google.android.gms.common.api.internal.n) this.owner;
            // a second suspension while already suspended resets the pending state instead
            if (client.l) {
                // The first suspension only sets l and calls d.onConnectionSuspended; a second one
                // clears l, hands the same arguments on to b.zaa, and nulls k and j.
                client.l = false;
                client.b.zaa(i, z);
                client.k = null;
                client.j = null;
                return;
            }
            client.l = true;
            client.d.onConnectionSuspended(i);
        } finally {
            ((com.google.android.gms.common.api.internal.n) this.owner).m.unlock();
        }
    }
}
