/*
 * Each constructor pairs one target type with a fixed kind from 0 to 13, and onClick casts target
 * back to that type in the matching case. Most cases forward to one method on the target or start
 * one activity. The VideoSolutionActivity case toggles the chapter list and may reload it, and the
 * PlayerActionFragment case deletes or cancels a stored download.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.physicswallah.activity.DemoJWPlayer;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.SignUpActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.book.BookOrderListingActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.OffersActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryTopicAnalysisActivity;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.login.LoginFragment;
import com.evdaren.physicswallah.player.actions.LectureDoubtActivity;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;

import xyz.evdaren.physicswala.R;

// Shared click listener; kind selects which screen's action runs.
public final class ViewClickListener implements View.OnClickListener {
	/**
	 * Set only by the constructors; the value 13 reaches the default branch.
	 */
	public final int kind;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch(kind) {
			case 0: {
				DemoJWPlayer player = (DemoJWPlayer) this.target;
				player.onBackPressed();
				return;
			}
			case 1: {
				MainActivity activity = (MainActivity) this.target;
				activity.hamburgerClicked();
				// The hamburger handler runs first, then the offers screen is started.
				activity.startActivity(new Intent(activity, OffersActivity.class));
				return;
			}
			case 2: {
				ClassActivity activity = (ClassActivity) this.target;
				activity.selectTab(1);
				return;
			}
			case 3: {
				HardBookDetailActivity activity = (HardBookDetailActivity) this.target;
				Intent intent = new Intent(activity, ContactUs.class);
				intent.putExtra("type", "BOOK");
				// eBookData must already be loaded, or this click throws before anything starts.
				intent.putExtra("typeId", activity.eBookData.get_id());
				intent.putExtra("typeName", activity.eBookData.getName());
				activity.startActivity(intent);
				return;
			}
			case 4: {
				VideoSolutionActivity activity = (VideoSolutionActivity) this.target;
				// Without a chosen subject only a toast appears; otherwise the click toggles the
				// chapter list open or closed.
				if (activity.subjectId == null) {
					Toast.makeText(activity, "Select a Subject", Toast.LENGTH_SHORT).show();
				} else if (activity.chaptersRcv.getVisibility() == View.VISIBLE) {
					activity.arrow2.setImageResource(R.drawable.ic_arrow_drop_down_grey);
					activity.chaptersRcv.setVisibility(View.GONE);
				} else {
					// The chapter title shown at opening time is remembered before the list
					// appears.
					activity.selectedChapterName = activity.chapterNameTv.getText().toString();
					activity.arrow2.setImageResource(R.drawable.ic_arrow_drop_up);
					// The list is shown before the reload check, so it becomes visible even when
					// loadChapters is not called.
					activity.chaptersRcv.setVisibility(View.VISIBLE);
					// Reload chapters when the subject changed or nothing is loaded yet
					if (!activity.subjectName.equals(activity.subjectNameTv.getText().toString())
							|| activity.subjectNameTv.getText().equals("Select Subject") || activity.chapterAdapter == null
							|| activity.chapterNameTv.getText().equals("Select Chapter")) {
						// subjectName must be non-null here, or the check above throws before
						// any fetch.
						activity.loadChapters();
					}
				}
				return;
			}
			case 5: {
				PaymentActivity activity = (PaymentActivity) this.target;
				activity.paymentMethod = "paytm";
				// paymentMethod is set before placeOrder runs, so anything placeOrder reads from
				// that field gets the new value.
				activity.placeOrder("PAYTM", null, "", Constants.ORDER_TYPE.CART_ORDER, 0);
				return;
			}
			case 6: {
				TestSeriesSummaryTopicAnalysisActivity activity = (TestSeriesSummaryTopicAnalysisActivity) this.target;
				activity.selectTab(0);
				return;
			}
			case 7:
				// The adapter's activity hosts the toast; nothing else happens on this click.
				Toast.makeText(((CourseContentAdapter) this.target).activity, R.string.corrupt_file, Toast.LENGTH_SHORT).show();
				return;
			case 8: {
				LiveChatFragment fragment = (LiveChatFragment) this.target;
				// Shows only the progress bar, hiding the error and chat layouts, before
				// connectSocket starts a new attempt with shouldReconnect set.
				fragment.shouldReconnect = Boolean.TRUE;
				fragment.progressBar.setVisibility(View.VISIBLE);
				fragment.errorLayout.setVisibility(View.GONE);
				fragment.liveChatLayout.setVisibility(View.GONE);
				fragment.connectSocket();
				return;
			}
			case 9: {
				BooksFragment fragment = (BooksFragment) this.target;
				// The intent uses the fragment's activity as its context but is launched through
				// the fragment itself.
				fragment.startActivity(new Intent(fragment.activity, BookOrderListingActivity.class));
				return;
			}
			case 10: {
				LoginFragment fragment = (LoginFragment) this.target;
				Intent intent = new Intent(fragment.activity, SignUpActivity.class);
				// mobileArg and sourceArg are static, so every LoginFragment instance passes the
				// same values.
				intent.putExtra("type", LoginFragment.mobileArg);
				intent.putExtra("data", LoginFragment.sourceArg);
				fragment.startActivity(intent);
				return;
			}
			case 11: {
				// Only onBackPressed is called, so the target is held as a ComponentActivity.
				ComponentActivity activity = (LectureDoubtActivity) this.target;
				activity.onBackPressed();
				return;
			}
			case 12: {
				PlayerActionFragment fragment = (PlayerActionFragment) this.target;
				// An empty video id does nothing. Otherwise downloadModel is overwritten on every
				// click, with null when nothing is stored.
				if (!TextUtils.isEmpty(fragment.playerModel.getVideoId())
						&& (fragment.downloadModel = fragment.networkManager.getLoginManager().getDownloadItem(fragment.playerModel.getVideoId())) != null) {
					// A 0 dp peek height converts to 0 px, so the collapsed sheet takes no height
					// before it is hidden.
					fragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(fragment.activity, 0));
					fragment.bottomSheet.setVisibility(View.GONE);
					fragment.bottomSheetVisible = false;
					// A downloaded file is deleted and a running or paused download is cancelled.
					// Any other status leaves only the hidden sheet.
					switch (fragment.downloadModel.getStatus()) {
						case DOWNLOADED:
							FileDownloadManager.getInstance(fragment.activity).delete(fragment.downloadModel);
							fragment.updateDownloadState(FileDownloadManager.DownloadState.FAILED, 100);
							Toast.makeText(fragment.activity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
							// Only deletion refreshes the player, passing true; cancellation
							// leaves the player as it is.
							fragment.playerInterface.getBaseFragmentInterface().refreshPlayer(true);
							break;
						case RUNNING:
						case PAUSED:
							FileDownloadManager.getInstance(fragment.activity).cancel(fragment.downloadModel);
							Toast.makeText(fragment.activity, "Download Cancelled", Toast.LENGTH_SHORT).show();
							// Here the toast comes before updateDownloadState, the reverse of the
							// order in the delete branch.
							fragment.updateDownloadState(FileDownloadManager.DownloadState.FAILED, 100);
							break;
						default:
							break;
					}
				}
				return;
			}
			default: {
				// Any kind not matched above lands here; only the CommonPlayerBase constructor
				// sets 13.
				CommonPlayerBase player = (CommonPlayerBase) this.target;
				player.currentSpeedClickHandle();
				return;
			}
		}
	}

	/**
	 * The constructors are the only place kind is set, and Java picks the overload by the
	 * argument's static type, so a subclass passed as one of these declared types gets that type's
	 * kind.
	 */
	public ViewClickListener(DemoJWPlayer target) {
		this.kind = 0;
		this.target = target;
	}

	public ViewClickListener(MainActivity target) {
		this.kind = 1;
		this.target = target;
	}

	public ViewClickListener(ClassActivity target) {
		this.kind = 2;
		this.target = target;
	}

	public ViewClickListener(HardBookDetailActivity target) {
		this.kind = 3;
		this.target = target;
	}

	public ViewClickListener(VideoSolutionActivity target) {
		this.kind = 4;
		this.target = target;
	}

	public ViewClickListener(PaymentActivity target) {
		this.kind = 5;
		this.target = target;
	}

	public ViewClickListener(TestSeriesSummaryTopicAnalysisActivity target) {
		this.kind = 6;
		this.target = target;
	}

	public ViewClickListener(CourseContentAdapter target) {
		this.kind = 7;
		this.target = target;
	}

	public ViewClickListener(LiveChatFragment target) {
		this.kind = 8;
		this.target = target;
	}

	public ViewClickListener(BooksFragment target) {
		this.kind = 9;
		this.target = target;
	}

	public ViewClickListener(LoginFragment target) {
		this.kind = 10;
		this.target = target;
	}

	public ViewClickListener(LectureDoubtActivity target) {
		this.kind = 11;
		this.target = target;
	}

	public ViewClickListener(PlayerActionFragment target) {
		this.kind = 12;
		this.target = target;
	}

	public ViewClickListener(CommonPlayerBase target) {
		this.kind = 13;
		this.target = target;
	}
}
