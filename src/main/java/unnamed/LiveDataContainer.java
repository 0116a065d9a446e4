/*
 * Holds a Room database together with a set of LiveData objects.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class LiveDataContainer {
    public final RoomDatabase db;
    @VisibleForTesting
    public final Set<LiveData> liveDataSet = Collections.newSetFromMap(new IdentityHashMap());

    public LiveDataContainer(RoomDatabase database) {
        this.db = database;
    }
}
