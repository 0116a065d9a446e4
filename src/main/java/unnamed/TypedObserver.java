/*
 * One LiveData observer class serving nine kinds of target. Each constructor stores its target and
 * fixes kind at a value from 0 to 8, and onChanged switches on kind, casting both the target and
 * the emitted value to the types that constructor implies. Kinds 0, 3 and 5 hand a PagedList to a
 * screen's adapter. Kinds 1, 2, 4, 6 and 7 handle a network response by hiding progress and then
 * branching on null, success or error. Kind 8 finds a deep-linked video by name and plays it. An
 * instance must observe only LiveData whose values match its kind, or a cast throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.models.ContactUsModel;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.PreferenceData;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.VideoBookmarkData;
import com.evdaren.network.response.VideoBookmarkResponse;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.network.response.WebPrefResponse;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.qbank.QBankContentListActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.adapter.BookmarkVideoAdapter;
import com.evdaren.physicswallah.fragments.batches.NotesFragment;
import com.evdaren.physicswallah.fragments.extras.BookmarkVideosFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class TypedObserver implements Observer {

    /**
     * Set by the constructor and never changed; kind 8 falls to the default branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 7, this is the screen to update. For kind 8, it is the DeepLinkVideoData to
     * look up, and the UI comes from static DeepLinkUtil fields instead.
     */
    public final Object target;

    /**
     * Each constructor overload pairs one target type with one kind, so the overload chosen at
     * compile time decides which branch runs.
     */
    public TypedObserver(BaseTestActivity baseTestActivity) {
        this.kind = 0;
        this.target = baseTestActivity;
    }

    public TypedObserver(BatchOrderSummaryActivity batchOrderSummaryActivity) {
        this.kind = 1;
        this.target = batchOrderSummaryActivity;
    }

    public TypedObserver(ContactUs contactUs) {
        this.kind = 2;
        this.target = contactUs;
    }

    public TypedObserver(QBankContentListActivity qBankContentListActivity) {
        this.kind = 3;
        this.target = qBankContentListActivity;
    }

    public TypedObserver(QuizQuestionsActivity quizQuestionsActivity) {
        this.kind = 4;
        this.target = quizQuestionsActivity;
    }

    public TypedObserver(NotesFragment notesFragment) {
        this.kind = 5;
        this.target = notesFragment;
    }

    public TypedObserver(BookmarkVideosFragment bookmarkVideosFragment) {
        this.kind = 6;
        this.target = bookmarkVideosFragment;
    }

    public TypedObserver(PlayerActionFragment playerActionFragment) {
        this.kind = 7;
        this.target = playerActionFragment;
    }

    public TypedObserver(DeepLinkVideoData deepLinkVideoData) {
        this.kind = 8;
        this.target = deepLinkVideoData;
    }

    /**
     * Runs on each LiveData emission. The response branches handle a null value, but the
     * paged-list branches pass it to the adapter unchanged.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kinds 0, 3 and 5 submit the new list and then call notifyDataSetChanged, which
            // rebinds every visible row on top of whatever the adapter does with the submitted
            // list.
            case 0:
                BaseTestActivity baseTestActivity = (BaseTestActivity) this.target;
                PagedList pagedList = (PagedList) obj;
                baseTestActivity.adapter.submitList(pagedList);
                baseTestActivity.adapter.notifyDataSetChanged();
                return;
            case 1:
                BatchOrderSummaryActivity batchOrderSummaryActivity = (BatchOrderSummaryActivity) this.target;
                SuccessResponse successResponse = (SuccessResponse) obj;
                // Progress is hidden before any branch, so every outcome, including a null
                // response, leaves the screen idle.
                batchOrderSummaryActivity.hideProgress();
                if (successResponse == null) {
                    Toast.makeText(batchOrderSummaryActivity, batchOrderSummaryActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (successResponse.getSuccess()) {
                    // On success, a lead event with code 203 is tracked with the batch name in a
                    // single Field, and a BatchSummaryRunnable is posted to run 3000 ms later on
                    // this thread's Looper. The user is then sent to MainActivity with
                    // "AppStartingModule" set to "BATCH", and finish() closes this screen, so the
                    // runnable fires after the activity has begun finishing.
                    ArrayList<Field> arrayList = new ArrayList<>();
                    arrayList.add(new Field(null, "mx_Custom_1", batchOrderSummaryActivity.batchData.getName()));
                    batchOrderSummaryActivity.batchViewModel.trackLead(203, arrayList);
                    new Handler().postDelayed(new BatchSummaryRunnable(batchOrderSummaryActivity), 3000L);
                    Toast.makeText(batchOrderSummaryActivity, R.string.subscribed_success, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(batchOrderSummaryActivity, MainActivity.class);
                    intent.putExtra("AppStartingModule", "BATCH");
                    batchOrderSummaryActivity.startActivity(intent);
                    batchOrderSummaryActivity.finish();
                    return;
                } else if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(batchOrderSummaryActivity);
                    return;
                } else {
                    return;
                }
            case 2:
                ContactUs contactUs = (ContactUs) this.target;
                PreferenceResponse preferenceResponse = (PreferenceResponse) obj;
                // Progress is hidden only when no cached preferences exist; with a cache, the
                // progress state is left as it is.
                if (contactUs.cacheModal == null) {
                    contactUs.hideProgress();
                }
                if (preferenceResponse != null) {
                    if (preferenceResponse.getSuccess()) {
                        // Without a cache, a CacheModal is created with timestamp 0 and the JSON
                        // of an empty list. The timestamp is then set to now on every success,
                        // even when the data list is empty.
                        if (contactUs.cacheModal == null) {
                            contactUs.cacheModal = new CacheModal(0L, new Gson().toJson(new ArrayList()));
                        }
                        contactUs.cacheModal.setTimestamp(System.currentTimeMillis());
                        // Non-empty data replaces the cached JSON; an empty list keeps whatever
                        // data was cached before, for example "[]" on a first run.
                        if (!preferenceResponse.getData().isEmpty()) {
                            contactUs.cacheModal.setData(new Gson().toJson(preferenceResponse.getData()));
                            Iterator<PreferenceData> it = preferenceResponse.getData().iterator();
                            while (it.hasNext()) {
                                PreferenceData next = it.next();
                                // The key must equal "ContactUs" exactly, while the type is
                                // compared in lower case, so "Object" also matches; only the first
                                // match is used.
                                if (next.getKey().equals("ContactUs") && next.getType().toLowerCase().equals("object")) {
                                    // The generic value is written back to JSON and parsed as
                                    // ContactUsModel, which turns whatever Gson produced for it
                                    // into the typed model.
                                    contactUs.contactUsModel = new Gson().fromJson(new Gson().toJson(next.getValue()), ContactUsModel.class);
                                    contactUs.emailTv.setText("E-mail : " + contactUs.contactUsModel.getEmailAddress());
                                    break;
                                }
                            }
                        }
                        // The cache is saved under a fixed key after every success, whether or not
                        // a ContactUs entry was found.
                        contactUs.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_preference", new Gson().toJson(contactUs.cacheModal));
                        return;
                    } else if (preferenceResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(contactUs);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                QBankContentListActivity qBankContentListActivity = (QBankContentListActivity) this.target;
                PagedList pagedList2 = (PagedList) obj;
                qBankContentListActivity.contentAdapter.submitList(pagedList2);
                qBankContentListActivity.contentAdapter.notifyDataSetChanged();
                return;
            case 4:
                QuizQuestionsActivity quizQuestionsActivity = (QuizQuestionsActivity) this.target;
                SuccessResponse successResponse2 = (SuccessResponse) obj;
                Objects.requireNonNull(quizQuestionsActivity);
                if (successResponse2 == null) {
                    quizQuestionsActivity.hideProgress();
                    Toast.makeText(quizQuestionsActivity, "Unable to submit Quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else if (successResponse2.getSuccess()) {
                    // After a successful submit, progress switches to "Loading Summary", and the
                    // exercise result for testMappingId is observed with ObserverCallback on this
                    // activity's lifecycle.
                    quizQuestionsActivity.hideProgress();
                    quizQuestionsActivity.showProgressBar("Loading Summary");
                    quizQuestionsActivity.testViewModel.getExerciseResult(quizQuestionsActivity, quizQuestionsActivity.testMappingId).observe(quizQuestionsActivity, new ObserverCallback(quizQuestionsActivity));
                    return;
                } else {
                    quizQuestionsActivity.hideProgress();
                    // Both sides are lowercased, so an "already submitted" error in any letter
                    // case still loads the summary instead of showing the failure toast.
                    if (successResponse2.getError().getMessage().toLowerCase().equals("Already Submitted".toLowerCase())) {
                        quizQuestionsActivity.showProgressBar("Loading Summary");
                        quizQuestionsActivity.testViewModel.getExerciseResult(quizQuestionsActivity, quizQuestionsActivity.testMappingId).observe(quizQuestionsActivity, new ObserverCallback(quizQuestionsActivity));
                        return;
                    }
                    Toast.makeText(quizQuestionsActivity, "Unable to submit Quiz", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 5:
                NotesFragment notesFragment = (NotesFragment) this.target;
                PagedList pagedList3 = (PagedList) obj;
                notesFragment.notesAdapter.submitList(pagedList3);
                notesFragment.notesAdapter.notifyDataSetChanged();
                return;
            case 6:
                BookmarkVideosFragment bookmarkVideosFragment = (BookmarkVideosFragment) this.target;
                VideoBookmarkResponse videoBookmarkResponse = (VideoBookmarkResponse) obj;
                Objects.requireNonNull(bookmarkVideosFragment);
                // A null response is treated like having no bookmarks: the empty-state view is
                // shown and the list hidden.
                if (videoBookmarkResponse == null) {
                    bookmarkVideosFragment.noDataTv.setVisibility(View.VISIBLE);
                    bookmarkVideosFragment.videosRcv.setVisibility(View.GONE);
                    bookmarkVideosFragment.hideProgress();
                    return;
                } else if (videoBookmarkResponse.getSuccess()) {
                    bookmarkVideosFragment.hideProgress();
                    // Empty data shows the empty state. Otherwise the list is made visible before
                    // filtering and hidden again if filtering leaves nothing.
                    if (videoBookmarkResponse.getData().size() == 0) {
                        Log.e("data", "emmpty");
                        bookmarkVideosFragment.noDataTv.setVisibility(View.VISIBLE);
                        bookmarkVideosFragment.videosRcv.setVisibility(View.GONE);
                        return;
                    }
                    bookmarkVideosFragment.noDataTv.setVisibility(View.GONE);
                    bookmarkVideosFragment.videosRcv.setVisibility(View.VISIBLE);
                    Log.e("data", "visible");
                    ArrayList<VideoBookmarkData> arrayList2 = new ArrayList<>();
                    for (VideoBookmarkData next2 : videoBookmarkResponse.getData()) {
                        Log.e("data", new Gson().toJson(next2.getContentId()));
                        // Only bookmarks whose contentId and its content are both non-null are
                        // kept; for example, three bookmarks with one missing content give two
                        // rows.
                        if (next2.getContentId() != null && next2.getContentId().getContent() != null) {
                            arrayList2.add(next2);
                        }
                    }
                    Log.e("data", String.valueOf(arrayList2.size()));
                    if (arrayList2.size() == 0) {
                        bookmarkVideosFragment.noDataTv.setVisibility(View.VISIBLE);
                        bookmarkVideosFragment.videosRcv.setVisibility(View.GONE);
                        return;
                    }
                    // A new LinearLayoutManager and a new BookmarkVideoAdapter are built on each
                    // emission, with the fragment passed for both of the last two adapter
                    // parameters. The adapter is stored on the fragment before it is attached.
                    bookmarkVideosFragment.videosRcv.setLayoutManager(new LinearLayoutManager(bookmarkVideosFragment.getContext()));
                    BookmarkVideoAdapter bookmarkVideoAdapter = new BookmarkVideoAdapter(bookmarkVideosFragment.getActivity(), arrayList2, bookmarkVideosFragment, bookmarkVideosFragment);
                    bookmarkVideosFragment.adapter = bookmarkVideoAdapter;
                    bookmarkVideosFragment.videosRcv.setAdapter(bookmarkVideoAdapter);
                    bookmarkVideosFragment.adapter.notifyDataSetChanged();
                    return;
                } else {
                    // An unsuccessful response only hides progress and leaves the visibility of
                    // both views as it was.
                    bookmarkVideosFragment.hideProgress();
                    return;
                }
            case 7:
                PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                SuccessResponse successResponse3 = (SuccessResponse) obj;
                playerActionFragment.hideProgress();
                // A null or failed response ends here with progress hidden and the bookmark state
                // untouched.
                if (successResponse3 == null || !successResponse3.getSuccess()) {
                    return;
                }
                // The global Constants.IS_BOOKMARK is flipped rather than set, so it has to hold
                // the current video's bookmark state before the toggle. The new value is then
                // saved for the video id when one exists, and it decides which icon is shown.
                Constants.IS_BOOKMARK = !Constants.IS_BOOKMARK;
                if (!TextUtils.isEmpty(playerActionFragment.playerModel.getVideoId())) {
                    playerActionFragment.networkManager.getLoginManager().isBookMarkVideo(playerActionFragment.playerModel.getVideoId(), Constants.IS_BOOKMARK);
                }
                if (Constants.IS_BOOKMARK) {
                    playerActionFragment.bookMarkIv.setImageResource(R.drawable.ic_bookmark);
                    return;
                } else {
                    playerActionFragment.bookMarkIv.setImageResource(R.drawable.ic_bookmark_border);
                    return;
                }
            default:
                DeepLinkVideoData deepLinkVideoData = (DeepLinkVideoData) this.target;
                WebPrefResponse webPrefResponse = (WebPrefResponse) obj;
                // This branch reaches the UI through the static DeepLinkUtil.currentActivity and
                // fragmentActivity, which must already be set when the value arrives.
                DeepLinkUtil.currentActivity.hideProgress();
                if (webPrefResponse != null) {
                    // Video URLs are walked in order while i5 counts positions. The first entry
                    // whose name equals the deep link's video name is played with a
                    // VideoFeaturesDefault built from its index; Objects.equals lets two null
                    // names match. For example, a match at the third entry passes 2.
                    Iterator<VideoDetails> it3 = webPrefResponse.getData().getVideoGallery().getVideoUrls().iterator();
                    boolean z2 = false;
                    int i5 = 0;
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        VideoDetails next3 = it3.next();
                        if (Objects.equals(next3.getName(), deepLinkVideoData.getVideoName())) {
                            MyPlayer.playVideo(DeepLinkUtil.fragmentActivity, next3, new VideoFeaturesDefault(i5));
                            z2 = true;
                            break;
                        }
                        i5++;
                    }
                    if (!z2) {
                        Toast.makeText(DeepLinkUtil.fragmentActivity, "Video Not Found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                // A null response shows the generic error string instead.
                Activity activity = DeepLinkUtil.fragmentActivity;
                Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
