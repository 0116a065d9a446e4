/*
 * Binds the summary screen's views into a QBankSummaryActivity's fields and sends taps on the back
 * button to previousActivity; unbind reverses both. Views are looked up under the given root,
 * which by default is the window's decor view. Each required lookup throws if its id is missing or
 * the view has another type, and the error names the member from the quoted description. Only the
 * back button is kept as a View here, because it has no activity field and its listener must be
 * removed on unbind. unbind may run once; a second call throws.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class QBankSummaryActivity_ViewBinding implements Unbinder {

	/**
	 * Null after unbind, which unbind treats as the sign that the bindings are already cleared.
	 */
	public QBankSummaryActivity activity;

	public View backView;

	@UiThread
	public QBankSummaryActivity_ViewBinding(QBankSummaryActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public QBankSummaryActivity_ViewBinding(final QBankSummaryActivity activity, View source) {
		this.activity = activity;

		activity.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
		activity.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
		activity.outOfScoreTv = Utils.findRequiredViewAsType(source, R.id.out_of_score_tv, "field 'outOfScoreTv'", TextView.class);
		activity.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
		activity.outOfRankTv = Utils.findRequiredViewAsType(source, R.id.out_of_rank_tv, "field 'outOfRankTv'", TextView.class);
		activity.scoreLl = Utils.findRequiredViewAsType(source, R.id.score_ll, "field 'scoreLl'", LinearLayout.class);
		activity.rankLl = Utils.findRequiredViewAsType(source, R.id.rank_ll, "field 'rankLl'", LinearLayout.class);
		activity.allQuesLl = Utils.findRequiredViewAsType(source, R.id.all_ques_ll, "field 'allQuesLl'", LinearLayout.class);
		activity.topicWiseLl = Utils.findRequiredViewAsType(source, R.id.topic_wise_ll, "field 'topicWiseLl'", LinearLayout.class);
		activity.quesWiseLl = Utils.findRequiredViewAsType(source, R.id.ques_wise_ll, "field 'quesWiseLl'", LinearLayout.class);
		activity.leaderBoardLl = Utils.findRequiredViewAsType(source, R.id.leader_board_ll, "field 'leaderBoardLl'", LinearLayout.class);
		activity.viewAllQues = Utils.findRequiredViewAsType(source, R.id.view_all_ques_ll, "field 'viewAllQues'", LinearLayout.class);
		activity.viewTopicWise = Utils.findRequiredViewAsType(source, R.id.view_topic_wise_ll, "field 'viewTopicWise'", LinearLayout.class);
		activity.viewQuesWise = Utils.findRequiredViewAsType(source, R.id.view_ques_wise_ll, "field 'viewQuesWise'", LinearLayout.class);
		activity.viewLeaderBoard = Utils.findRequiredViewAsType(source, R.id.view_leader_board_ll, "field 'viewLeaderBoard'", LinearLayout.class);

		View back = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
		backView = back;
		// Debouncing drops repeated taps that arrive together, so one double tap does not trigger
		// two back navigations.
		back.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.previousActivity(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		QBankSummaryActivity activity = this.activity;
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the view fields, so the binding reads as unbound while the nulling
		// continues.
		this.activity = null;

		activity.nameTv = null;
		activity.scoreTv = null;
		activity.outOfScoreTv = null;
		activity.rankTv = null;
		activity.outOfRankTv = null;
		activity.scoreLl = null;
		activity.rankLl = null;
		activity.allQuesLl = null;
		activity.topicWiseLl = null;
		activity.quesWiseLl = null;
		activity.leaderBoardLl = null;
		activity.viewAllQues = null;
		activity.viewTopicWise = null;
		activity.viewQuesWise = null;
		activity.viewLeaderBoard = null;

		// Detaching the listener releases the anonymous listener object that holds the activity.
		backView.setOnClickListener(null);
		backView = null;
	}
}
