/*
 * Extends the hard-book adapter so that a tap shows the fragment's progress bar first. It then
 * requests the user's purchased hard books for the tapped book's id and hands the answer, with the
 * tapped book, to ResponseObserver7.
 */
package unnamed;

import android.content.Context;

import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.adapter.HardBooksAdapter;
import com.evdaren.physicswallah.fragments.books.BooksFragment;

/**
 * The Books tab's hard-book list. A tapped book is looked up among the user's orders first
 * (ResponseObserver7), so its detail screen knows whether it is booked or purchased.
 */
public class HardBookListAdapter extends HardBooksAdapter {
    public final BooksFragment fragment;

    public HardBookListAdapter(BooksFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void handleClick(ECommBookData data) {
        fragment.showProgressBar(null);
        // The observation is bound to the fragment's lifecycle, so the answer is not delivered
        // once the fragment is destroyed.
        fragment.networkManager.getBooksCallManager().getPurchasedHardBooks(1, data.get_id())
                .observe(fragment, new ResponseObserver7(this, data));
    }
}
