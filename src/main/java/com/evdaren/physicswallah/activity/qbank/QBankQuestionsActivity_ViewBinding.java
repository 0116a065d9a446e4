/*
 * Wires the question screen's views into a QBankQuestionsActivity and sends taps on six of them to
 * its handler methods; unbind undoes both. The two-argument constructor looks up each view under
 * the given root and stores it in the activity's field. For each clickable view it also keeps the
 * View here, so that unbind can remove the listener later. The lookups must finish before the
 * activity uses those fields. unbind may run only once per binding, because a second call finds
 * activity null and throws.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evdaren.physicswallah.R;

import katex.hourglass.in.mathlib.MathView;

public class QBankQuestionsActivity_ViewBinding implements Unbinder {

	/**
	 * Non-null from construction until unbind; unbind treats null here as the sign that the
	 * bindings are already cleared.
	 */
	public QBankQuestionsActivity activity;

	/**
	 * Views that get click listeners here; they are kept so unbind can remove the listeners even
	 * after the activity's own fields are nulled.
	 */
	public View gridView;
	public View hintView;
	public View nextView;
	public View videoSolnView;
	public View moreView;
	public View leaveView;

	@UiThread
	public QBankQuestionsActivity_ViewBinding(QBankQuestionsActivity activity) {
		// Uses the window's decor view as the search root, so any view in the activity's layout
		// can be found.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public QBankQuestionsActivity_ViewBinding(final QBankQuestionsActivity activity, View source) {
		this.activity = activity;

		// Each findRequiredViewAsType throws when the id is missing or the view has another type,
		// and the quoted description names the member in that error.
		activity.testTimerCm = Utils.findRequiredViewAsType(source, R.id.test_timer_cm, "field 'testTimerCm'",
				Chronometer.class);
		activity.tagNameTv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'tagNameTv'", TextView.class);

		// Looked up as a plain View first, because the same instance is cast into the field and
		// also given the click listener.
		View grid = Utils.findRequiredView(source, R.id.grid_view_iv, "field 'gridViewIv' and method 'openGridView'");
		activity.gridViewIv = Utils.castView(grid, R.id.grid_view_iv, "field 'gridViewIv'", ImageView.class);
		gridView = grid;
		// The debouncing listener drops repeated taps that arrive together, so one double tap does
		// not run openGridView twice.
		grid.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.openGridView(v);
			}
		});

		activity.questionNoRcv = Utils.findRequiredViewAsType(source, R.id.ques_no_rv, "field 'questionNoRcv'", RecyclerView.class);

		View hint = Utils.findRequiredView(source, R.id.hint_ll, "field 'hintLl' and method 'openHintDialog'");
		activity.hintLl = Utils.castView(hint, R.id.hint_ll, "field 'hintLl'", LinearLayout.class);
		hintView = hint;
		hint.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.openHintDialog(v);
			}
		});

		activity.questionWebView = Utils.findRequiredViewAsType(source, R.id.question_web_view, "field 'questionWebView'", MathView.class);
		activity.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'", ImageView.class);
		activity.answerTv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerTv'", TextView.class);
		activity.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInputLayout'", TextInputLayout.class);
		activity.answerEt = Utils.findRequiredViewAsType(source, R.id.answer_et, "field 'answerEt'", EditText.class);
		activity.optionsRcv = Utils.findRequiredViewAsType(source, R.id.options_rv, "field 'optionsRcv'", RecyclerView.class);

		View next = Utils.findRequiredView(source, R.id.next_ll, "field 'nextLl' and method 'nextSubmitQues'");
		activity.nextLl = Utils.castView(next, R.id.next_ll, "field 'nextLl'", LinearLayout.class);
		nextView = next;
		next.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.nextSubmitQues(v);
			}
		});

		activity.nextSkipSubmitTv = Utils.findRequiredViewAsType(source, R.id.next_skip_submit_tv, "field 'nextSkipSubmitTv'", TextView.class);

		View videoSoln = Utils.findRequiredView(source, R.id.video_soln_ll, "field 'videoSolnLl' and method 'playSolutionVideo'");
		activity.videoSolnLl = Utils.castView(videoSoln, R.id.video_soln_ll, "field 'videoSolnLl'", LinearLayout.class);
		videoSolnView = videoSoln;
		videoSoln.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.playSolutionVideo(v);
			}
		});

		View more = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'openMoreDialog'");
		activity.moreLl = Utils.castView(more, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
		moreView = more;
		more.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.openMoreDialog(v);
			}
		});

		activity.quesNotv = Utils.findRequiredViewAsType(source, R.id.ques_no_tv, "field 'quesNotv'", TextView.class);

		// The leave button has no activity field, so leaveView is the only reference this binding
		// has to it.
		View leave = Utils.findRequiredView(source, R.id.leave_btn, "method 'onLeaveQBank'");
		leaveView = leave;
		leave.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onLeaveQBank();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading the field into a local before nulling it lets the rest of the method use the
		// activity while the binding already reads as cleared.
		QBankQuestionsActivity activity = this.activity;
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;

		// Nulls every view field the constructor set, so the activity holds no views after this.
		activity.testTimerCm = null;
		activity.tagNameTv = null;
		activity.gridViewIv = null;
		activity.questionNoRcv = null;
		activity.hintLl = null;
		activity.questionWebView = null;
		activity.questionIv = null;
		activity.answerTv = null;
		activity.textInputLayout = null;
		activity.answerEt = null;
		activity.optionsRcv = null;
		activity.nextLl = null;
		activity.nextSkipSubmitTv = null;
		activity.videoSolnLl = null;
		activity.moreLl = null;
		activity.quesNotv = null;

		// Removing the listeners releases the anonymous listener objects, each of which holds a
		// reference to the activity.
		gridView.setOnClickListener(null);
		gridView = null;
		hintView.setOnClickListener(null);
		hintView = null;
		nextView.setOnClickListener(null);
		nextView = null;
		videoSolnView.setOnClickListener(null);
		videoSolnView = null;
		moreView.setOnClickListener(null);
		moreView = null;
		leaveView.setOnClickListener(null);
		leaveView = null;
	}
}
