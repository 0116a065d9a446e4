/*
 * Click listener that passes a tap to the hard books adapter, handing it the book captured when
 * the listener was built.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.adapter.HardBooksAdapter;

public final class BookClickListener implements View.OnClickListener {
    public final int kind;
    public final HardBooksAdapter adapter;
    public final ECommBookData book;

    public BookClickListener(HardBooksAdapter hardBooksAdapter, ECommBookData eCommBookData, int kind) {
        this.kind = kind;
        this.adapter = hardBooksAdapter;
        this.book = eCommBookData;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the kind value given to the constructor does not
        // change what a click does.
        switch (this.kind) {
            case 0:
                this.adapter.handleClick(this.book);
                return;
            default:
                this.adapter.handleClick(this.book);
                return;
        }
    }
}
