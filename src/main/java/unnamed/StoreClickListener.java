/*
 * Click listener for one store row of a StoresAdapter. On each click it passes the StoreListData
 * captured at construction to the adapter's openStore.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.adapter.StoresAdapter;

public final class StoreClickListener implements View.OnClickListener {
    public final int mode;
    public final StoresAdapter adapter;
    public final StoreListData store;

    @Override
    public final void onClick(View v) {
        // Mode 0 and every other mode take the same path, so the mode value never changes what a
        // click does.
        switch (mode) {
            case 0:
                adapter.openStore(store);
                break;
            default:
                adapter.openStore(store);
                break;
        }
    }

    public StoreClickListener(StoresAdapter adapter, StoreListData store, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.store = store;
    }
}
