/*
 * Click handler for one feed item. The kind fixed at construction picks the action: 0 opens the
 * detail screen and 1 opens the comments screen, both passing the item id and the type "feeds" as
 * extras. Any other value requests a short dynamic link for the item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.activity.feed.FeedComments;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.utils.AppUtils;

public final class FeedItemClickListener implements View.OnClickListener {
	public final int kind;
	public final FeedBlogAdapter adapter;
	public final FeedData feedData;

	@Override
	public final void onClick(View view) {
		switch(kind) {
			case 0: {
				Intent intent = new Intent(this.adapter.context, FeedDetail.class);
				intent.putExtra("newsId", this.feedData.get_id());
				intent.putExtra("type", "feeds");
				this.adapter.context.startActivity(intent);
				return;
			}
			case 1: {
				Intent intent = new Intent(this.adapter.context, FeedComments.class);
				intent.putExtra("newsId", this.feedData.get_id());
				intent.putExtra("type", "feeds");
				this.adapter.context.startActivity(intent);
				return;
			}
			default:
				// Any kind other than 0 or 1, for example 2, lands here. The link result goes to a
				// ResponseObserver for the adapter, and observeForever keeps that observer
				// registered because no lifecycle is attached to remove it.
				AppUtils.makeShortDynamicLink("feeds", feedData.get_id()).observeForever(new ResponseObserver(adapter));
		}
	}

	public FeedItemClickListener(FeedBlogAdapter adapter, FeedData feedData, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.feedData = feedData;
	}
}
