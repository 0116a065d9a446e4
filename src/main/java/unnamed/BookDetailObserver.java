/*
 * Handles the book lookup made for a shared link. The single stateless INSTANCE takes its
 * activities from DeepLinkUtil's static fields, which must be set before the answer arrives.
 * Progress is hidden first. The first book of a successful, non-empty answer goes to
 * HardBookDetailActivity as Gson JSON, an unauthorised failure goes to login, and anything else
 * shows the generic error.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.network.response.EBookResponse2;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * A shared link to a book: its detail screen opens. Works through DeepLinkUtil's static fields.
 */
public final class BookDetailObserver implements Observer<EBookResponse2> {
    public static final BookDetailObserver INSTANCE = new BookDetailObserver();

    @Override
    public final void onChanged(EBookResponse2 response) {
        DeepLinkUtil.currentActivity.hideProgress();
        // A success with a null or empty list falls to the generic error toast.
        if (response != null && response.getSuccess() && response.getData() != null && !response.getData().isEmpty()) {
            Intent intent = new Intent(DeepLinkUtil.fragmentActivity, HardBookDetailActivity.class);
            intent.putExtra("data", new Gson().toJson(response.getData().get(0)));
            // bookStatus is sent as an empty string rather than left out.
            intent.putExtra("bookStatus", "");
            DeepLinkUtil.fragmentActivity.startActivity(intent);
        } else if (response != null && !response.getSuccess() && "Unauthorised Access".equals(response.getError().getMessage())) {
            AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
        } else {
            Toast.makeText(DeepLinkUtil.fragmentActivity, DeepLinkUtil.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        }
    }
}
