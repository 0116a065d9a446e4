/*
 * Checks the app shell. After sign-in, MainActivity opens on Home, and selecting each bottom
 * navigation item must make the matching fragment the navigation host's primary fragment; every
 * switch is polled because the fragment changes only after the app runs idle.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.fragments.batches.BatchesFragment;
import com.evdaren.physicswallah.fragments.feeds.FeedsFragment;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app shell: a logged-in user reaches MainActivity and each bottom tab shows its fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachBottomTabShowsItsFragment() throws Exception {
        AppTestSupport.signedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> shown(main) instanceof HomeFragment);

        // the remote-config flag books_tab (default true) shows Books in place of Offers
        assertNull(main.bottomNavView.getMenu().findItem(R.id.navigation_offers));
        // tabs and fragments are parallel arrays, so the item at index i must show the class at
        // the same index. Home comes last, so the loop ends back on the starting tab.
        int[] tabs = {R.id.navigation_test, R.id.navigation_batches, R.id.navigation_feeds, R.id.navigation_books, R.id.navigation_home};
        Class<?>[] fragments = {TestFragment.class, BatchesFragment.class, FeedsFragment.class, BooksFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.bottomNavView.setSelectedItemId(tabs[i]);
            // The loop index i is not effectively final and cannot be captured, so the lambda
            // captures this copy instead.
            Class<?> expected = fragments[i];
            idleUntil(() -> expected.isInstance(shown(main)));
            assertTrue(expected.isInstance(shown(main)));
        }
    }

    private static Fragment shown(MainActivity main) {
        // The visible tab is read through the host fragment's child manager, where navigation sets
        // the primary fragment.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Returns null while the host is not attached yet; instanceof and isInstance are false for
        // null, so the waits keep polling.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
