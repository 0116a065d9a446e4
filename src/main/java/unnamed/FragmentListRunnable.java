/*
 * Runnable that, when run, hands its stored fragment list and the constant 4 to a static library
 * call.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentListRunnable implements Runnable {
    public final ArrayList mFragments;

    public FragmentListRunnable(ArrayList arrayList) {
        this.mFragments = arrayList;
    }

    @Override
    public void run() {
        androidx.fragment.app.m.p(this.mFragments, 4);
    }
}
