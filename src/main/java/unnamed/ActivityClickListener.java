package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.feed.FeedComments;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    public final Object target;

    public ActivityClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public ActivityClickListener(FeedComments feedComments) {
        this.kind = 400;
        this.target = feedComments;
    }

    public ActivityClickListener(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 401;
        this.target = fragmentFeedDetail;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the wallet screen opens.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, WalletActivity.class));
                return;
            }
            case 400:
                ((FeedComments) this.target).onBackPressed();
                return;
            case 401: {
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) this.target;
                // ResponseObserver6 hides the progress and flips the heart once the vote is
                // accepted.
                feedDetail.showProgressBar(null);
                feedDetail.feedViewModel.newsAndBlogUpVote(feedDetail.newsId).observe(feedDetail.activity, new ResponseObserver6(feedDetail));
                return;
            }
        }
    }
}
