/*
 * Routes the result of many LiveData requests through one Observer, whose onChanged branches on an
 * int that each constructor fixes. Each constructor stores the screen, adapter or flag that should
 * react, plus one extra value, in two untyped fields. onChanged casts those fields back to the
 * types that constructor took and casts the emitted result to the matching response type. Most
 * branches send the user to login when the error message equals "Unauthorised Access". Some
 * branches write cache, wallet, program or test state through the login manager. The deep link and
 * notification branches read static fields on DeepLinkUtil and NotificationActions, which must
 * already be set when the result arrives.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchResponse;
import com.evdaren.network.response.CommentData;
import com.evdaren.network.response.CourseContentResponse;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.FeedCommentResponse;
import com.evdaren.network.response.GetChatResponse;
import com.evdaren.network.response.GetSlideResponse;
import com.evdaren.network.response.InsertChatResponse;
import com.evdaren.network.response.LeaderBoardResponse;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.network.response.ProgramData;
import com.evdaren.network.response.PurchasedHardBooksData;
import com.evdaren.network.response.PurchasedHardBooksResponse;
import com.evdaren.network.response.QRDetailData;
import com.evdaren.network.response.QRSubjectData;
import com.evdaren.network.response.StartTestResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.network.response.UpdateProgramResponse;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.book.BuyVideoSolActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter2;
import com.evdaren.physicswallah.adapter.CourseExerciseAdapter2;
import com.evdaren.physicswallah.adapter.CourseLectureAdapter2;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter2;
import com.evdaren.physicswallah.adapter.QBankLeaderBoardAdapter;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.home.CourseConcepts;
import com.evdaren.physicswallah.fragments.home.CourseExercise;
import com.evdaren.physicswallah.fragments.home.CourseVideos;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryLeaderBoardFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryTestFragment;
import com.evdaren.physicswallah.interfaces.TestRankListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.actions.DoubtSlidesActivity;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.NotificationActions;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

// Shared LiveData observer; "kind" selects which screen handles the result.
public final class ResponseObserver7 implements Observer {

    /**
     * Chooses the branch in onChanged. Values 0 to 14 each have their own case; 15 is set only by
     * the MutableLiveData constructor and is handled by the default branch.
     */
    public final int kind;

    /**
     * The result is whatever the observed LiveData emits and may be null. Each case casts it to
     * one response type, so observing a LiveData of another type with a given kind throws
     * ClassCastException at the cast.
     */
    @Override
    public final void onChanged(Object result) {
        Object localObj;
        switch(this.kind) {
            // Store lookup for BuyFromPointsDialog. The argument is a type string that is passed
            // on to openStoreActivity when the item exists.
            case 0: {
                localObj = this.target;
                Object arg = this.argument;
                BuyFromPointsDialog dialog = (BuyFromPointsDialog)localObj;
                String type = (String)arg;
                StoreDetailResponse response = (StoreDetailResponse)result;
                int defaultCode = BuyFromPointsDialog.DEFAULT_VALUE;
                // A null response means the request produced nothing. Progress is hidden on every
                // path of this case before any toast or navigation.
                if (response == null) {
                    dialog.baseActivity.hideProgress();
                    Toast.makeText(dialog.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    if (response.getData() == null) {
                        dialog.baseActivity.hideProgress();
                        Toast.makeText(dialog.activity, "Item not available in store", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.baseActivity.hideProgress();
                        // Success with non-null data opens the store screen for that data and the
                        // stored type.
                        dialog.openStoreActivity(response.getData(), type);
                    }
                } else {
                    dialog.baseActivity.hideProgress();
                    // Only two error messages get a reaction here. Any other failure just hides
                    // progress and shows nothing.
                    if (response.getError().getMessage().equals("No package found")) {
                        Toast.makeText(dialog.activity, "Item not available in store", Toast.LENGTH_SHORT).show();
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(dialog.activity);
                    }
                }

                return;
            }

            // Order confirmation for BuyFromPointsDialog. The result is read as a SuccessResponse,
            // while the second constructor value is held in argument.
            case 1: {
                localObj = this.target;
                Object arg = this.argument;
                BuyFromPointsDialog dialog = (BuyFromPointsDialog)localObj;
                CreateOrderResponse response = (CreateOrderResponse)arg;
                SuccessResponse data = (SuccessResponse)result;
                // The dialog is hidden and dismissed before the outcome is checked, so it closes
                // on success, failure and a null response alike.
                dialog.baseActivity.hideProgress();
                dialog.dismiss();
                if (data == null) {
                    Toast.makeText(dialog.activity, dialog.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    if (data.getSuccess()) {
                        // Wallet points are reduced by the dialog's price only after the server
                        // reports success. Then the host activity is finished, leaving the
                        // purchase screen.
                        dialog.networkManager.getLoginManager().reduceWalletPoints(dialog.price);
                        Toast.makeText(dialog.activity, dialog.activity.getString(R.string.payment_success), Toast.LENGTH_SHORT).show();
                        dialog.activity.finish();
                    } else if (data.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(dialog.activity);
                    } else {
                        // Any failure other than the unauthorised case shows the server's own
                        // error message as the toast text.
                        Toast.makeText(dialog.activity, data.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }

            // Result of sending a chat message from LiveChatFragment. The argument holds the text
            // that was sent.
            case 2: {
                localObj = this.target;
                Object arg = this.argument;
                LiveChatFragment fragment = (LiveChatFragment)localObj;
                String chat = (String)arg;
                InsertChatResponse response = (InsertChatResponse)result;
                int defaultPosition = LiveChatFragment.DEFAULT_POSITION;
                if (response == null) {
                    Toast.makeText(fragment.activity, R.string.sending_failed, Toast.LENGTH_SHORT).show();
                } else {
                    if (response.getSuccess()) {
                        // On success the text is added to pendingMessages in lower case, so "Hi
                        // There" is stored as "hi there", and startRetryTimer is then called.
                        fragment.pendingMessages.add(chat.toLowerCase());
                        fragment.startRetryTimer();
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    }

                    // The sending indicator is hidden for every non-null response, whether it
                    // succeeded or failed. When the response is null it stays visible and only the
                    // failure toast appears.
                    fragment.sendingLayout.setVisibility(View.GONE);
                }

                return;
            }

            // Decides which video-solution screen to open for a book subject. The argument's id is
            // the subject id.
            case 3: {
                localObj = this.target;
                Object arg = this.argument;
                BooksFragment fragment = (BooksFragment)localObj;
                StudyMaterialData data = (StudyMaterialData)arg;
                StoreDetailResponse response = (StoreDetailResponse)result;
                int defaultTab = BooksFragment.defaultTab;
                // Progress is hidden before branching, because every path below either navigates
                // or redirects.
                fragment.hideProgress();
                String subjectId = data.get_id();
                // Builds a QR payload of type "SUBJECT" in which only the subject id is filled and
                // the other fields are empty strings. It is serialized with Gson as the "qrData"
                // extra.
                QRSubjectData subjectData = new QRSubjectData("", "", subjectId);
                QRDetailData detailData = new QRDetailData("", "SUBJECT", "", subjectData);
                // A null store response falls back to VideoSolutionActivity. This is the same
                // screen a non-auth store error leads to.
                if (response == null) {
                    Intent intent = new Intent(fragment.activity, VideoSolutionActivity.class);
                    intent.putExtra("qrData", (new Gson()).toJson(detailData));
                    intent.putExtra("subjectId", data.get_id());
                    fragment.startActivity(intent);
                    return;
                }

                if (!response.getSuccess()) {
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    } else {
                        Intent intent = new Intent(fragment.activity, VideoSolutionActivity.class);
                        intent.putExtra("qrData", (new Gson()).toJson(detailData));
                        intent.putExtra("subjectId", data.get_id());
                        fragment.startActivity(intent);
                    }
                } else {
                    // A successful store lookup opens BuyVideoSolActivity instead. The store data
                    // is passed as JSON together with the subject id.
                    Intent intent = new Intent(fragment.activity, BuyVideoSolActivity.class);
                    intent.putExtra("storeData", (new Gson()).toJson(response.getData()));
                    intent.putExtra("subjectId", data.get_id());
                    fragment.startActivity(intent);
                }

                return;
            }

            // Opens the detail screen of a tapped hard-copy book. The adapter's fragment supplies
            // progress, network access and the context for starting activities.
            case 4: {
                localObj = this.target;
                Object arg = this.argument;
                HardBookListAdapter adapter = (HardBookListAdapter)localObj;
                ECommBookData book = (ECommBookData)arg;
                PurchasedHardBooksResponse response = (PurchasedHardBooksResponse)result;
                adapter.fragment.hideProgress();
                // A null response only hides progress, so nothing opens.
                if (response != null) {
                    if (response.getSuccess()) {
                        // The book's program id is saved as the QR program id on any successful
                        // response, whether or not a purchase record comes back.
                        adapter.fragment.networkManager.getLoginManager().setQrProgramId(book.getProgramId());
                        OrderResponse orderResponse = null;
                        String status = "";
                        // Only the first purchase entry is used. With null or empty data the
                        // status stays "" and orderResponse stays null.
                        if (response.getData() != null && response.getData().size() != 0) {
                            status = ((PurchasedHardBooksData)response.getData().get(0)).getStatus();
                            orderResponse = ((PurchasedHardBooksData)response.getData().get(0)).getResponse();
                            // The first purchase entry is also saved as JSON through the login
                            // manager.
                            adapter.fragment.networkManager.getLoginManager().setPurchasedBookResponse((new Gson()).toJson(response.getData().get(0)));
                        }

                        BaseFragment baseFragment = adapter.fragment;
                        int defaultTab = BooksFragment.defaultTab;
                        Intent intent = new Intent(baseFragment.activity, HardBookDetailActivity.class);
                        intent.putExtra("data", (new Gson()).toJson(book));
                        // The "orderResponse" extra is added only when the first entry had one.
                        // "bookStatus" is always added, as an empty string when there is no
                        // purchase.
                        if (orderResponse != null) {
                            intent.putExtra("orderResponse", (new Gson()).toJson(orderResponse));
                        }

                        intent.putExtra("bookStatus", status);
                        adapter.fragment.startActivity(intent);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        BaseFragment baseFragment = adapter.fragment;
                        int defaultTab = BooksFragment.defaultTab;
                        AppUtils.moveToLogin(baseFragment.activity);
                    }
                }

                return;
            }
            // Loads the comments of a feed post. The argument is the skeleton shown while loading,
            // which is hidden on every path.
            case 5: {
                localObj = this.target;
                Object arg = this.argument;
                FragmentFeedDetail fragment = (FragmentFeedDetail)localObj;
                SkeletonScreen skeleton = (SkeletonScreen)arg;
                FeedCommentResponse response = (FeedCommentResponse)result;
                int defaultPosition = FragmentFeedDetail.DEFAULT_POSITION;
                if (response == null) {
                    skeleton.hide();
                    fragment.commentListLayout.setVisibility(View.GONE);
                    Toast toast = Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_response), Toast.LENGTH_SHORT);
                    toast.show();
                } else if (response.getSuccess()) {
                    // seenIds is a list, so each contains check scans it. For ids a, b, a, c the
                    // loop keeps a, b, c in their first-seen order.
                    List seenIds = new ArrayList();
                    List uniqueComments = new ArrayList();
                    Iterator iterator = response.getData().iterator();

                    // Drop comments whose id was already seen
                    while(iterator.hasNext()) {
                        CommentData comment = (CommentData)iterator.next();
                        if (!seenIds.contains(comment.get_id())) {
                            uniqueComments.add(comment);
                            seenIds.add(comment.get_id());
                        }
                    }

                    skeleton.hide();
                    fragment.sendLayout.setVisibility(View.VISIBLE);
                    fragment.commentListLayout.setVisibility(View.VISIBLE);
                    // The shared comments list is cleared and refilled, so only this response's
                    // comments are shown. A new adapter is then built over that list and attached.
                    fragment.comments.clear();
                    fragment.comments.addAll(uniqueComments);
                    fragment.commentAdapter = new FeedCommentAdapter2(fragment.activity, fragment, fragment.comments);
                    fragment.commentRcv.setAdapter(fragment.commentAdapter);
                    fragment.commentAdapter.notifyDataSetChanged();
                } else {
                    // A failed response hides the comment list, and also the skeleton, before the
                    // auth check.
                    fragment.commentListLayout.setVisibility(View.GONE);
                    skeleton.hide();
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    }
                }

                return;
            }
            // Loads concept items for a topic and keeps a timestamped JSON cache of them.
            case 6: {
                localObj = this.target;
                Object arg = this.argument;
                CourseConcepts fragment = (CourseConcepts)localObj;
                SkeletonView skeleton = (SkeletonView)arg;
                CourseContentResponse response = (CourseContentResponse)result;
                // The skeleton is hidden here only when no cache model exists yet. When one
                // already exists, this branch leaves the skeleton alone.
                boolean noCache = fragment.cacheModal == null;
                if (noCache) {
                    skeleton.hide();
                }

                if (response != null) {
                    if (response.getSuccess()) {
                        // Creates a cache model with timestamp 0 and an empty JSON array, so the
                        // updates below always have an object to write to.
                        if (fragment.cacheModal == null) {
                            String emptyJson = (new Gson()).toJson(new ArrayList());
                            fragment.cacheModal = new CacheModal(0L, emptyJson);
                        }

                        // The timestamp is refreshed on every success. An empty response therefore
                        // keeps the earlier cached data and adapter but still marks the cache as
                        // fresh.
                        fragment.cacheModal.setTimestamp(System.currentTimeMillis());
                        if (!response.getData().isEmpty()) {
                            fragment.cacheModal.setData((new Gson()).toJson(response.getData()));
                            // The adapter is rebuilt from the new data, which is cast to
                            // ArrayList. The cast fails if getData returns another List
                            // implementation.
                            fragment.adapter = new CourseConceptAdapter2((ArrayList)response.getData(), fragment.activity, fragment.subjectId, fragment.chapterId, fragment.topicId, fragment.networkManager, fragment);
                            fragment.conceptRcv.setAdapter(fragment.adapter);
                            fragment.adapter.notifyDataSetChanged();
                        }

                        // The cache is written even when the data was empty. Its key is a fixed
                        // prefix ending in "concept_" followed by topicId, so each topic has its
                        // own entry.
                        fragment.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_concept_" + fragment.topicId, (new Gson()).toJson(fragment.cacheModal));
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    }
                }

                return;
            }
            // Same flow as the concepts case, but for exercises. The adapter also receives the
            // subject and chapter names.
            case 7: {
                localObj = this.target;
                Object arg = this.argument;
                CourseExercise fragment = (CourseExercise)localObj;
                SkeletonView skeleton = (SkeletonView)arg;
                CourseContentResponse response = (CourseContentResponse)result;
                boolean noCache = fragment.cacheModal == null;
                if (noCache) {
                    skeleton.hide();
                }

                if (response != null) {
                    if (response.getSuccess()) {
                        if (fragment.cacheModal == null) {
                            String emptyJson = (new Gson()).toJson(new ArrayList());
                            fragment.cacheModal = new CacheModal(0L, emptyJson);
                        }

                        fragment.cacheModal.setTimestamp(System.currentTimeMillis());
                        // Empty data leaves the current adapter and the cached JSON unchanged,
                        // though the timestamp above has already moved.
                        if (!response.getData().isEmpty()) {
                            fragment.cacheModal.setData((new Gson()).toJson(response.getData()));
                            fragment.adapter = new CourseExerciseAdapter2((ArrayList)response.getData(), fragment.activity, fragment.subjectId, fragment.chapterId, fragment.topicId, fragment.networkManager, fragment, fragment.subjectName, fragment.chapterName);
                            fragment.exerciseRcv.setAdapter(fragment.adapter);
                            fragment.adapter.notifyDataSetChanged();
                        }

                        // Saved under the same style of key as concepts, with "exercise_" before
                        // topicId, so exercise and concept caches of one topic stay apart.
                        fragment.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_exercise_" + fragment.topicId, (new Gson()).toJson(fragment.cacheModal));
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    }
                }

                return;
            }
            // Same cache-and-adapter flow for lecture videos of a topic.
            case 8: {
                localObj = this.target;
                Object arg = this.argument;
                CourseVideos fragment = (CourseVideos)localObj;
                SkeletonView skeleton = (SkeletonView)arg;
                CourseContentResponse response = (CourseContentResponse)result;
                boolean noCache = fragment.cacheModal == null;
                if (noCache) {
                    skeleton.hide();
                }

                if (response != null) {
                    if (response.getSuccess()) {
                        if (fragment.cacheModal == null) {
                            String emptyJson = (new Gson()).toJson(new ArrayList());
                            fragment.cacheModal = new CacheModal(0L, emptyJson);
                        }

                        fragment.cacheModal.setTimestamp(System.currentTimeMillis());
                        if (!response.getData().isEmpty()) {
                            fragment.cacheModal.setData((new Gson()).toJson(response.getData()));
                            // This adapter takes chapterId before subjectId, which is the reverse
                            // of the concept and exercise adapters, followed by topicId and the
                            // two names.
                            fragment.adapter = new CourseLectureAdapter2((ArrayList)response.getData(), fragment.activity, fragment.chapterId, fragment.subjectId, fragment.topicId, fragment.subjectName, fragment.chapterName);
                            fragment.lectureRcv.setAdapter(fragment.adapter);
                            fragment.adapter.notifyDataSetChanged();
                        }

                        // The lecture cache key uses "lectures_" before topicId.
                        fragment.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_lectures_" + fragment.topicId, (new Gson()).toJson(fragment.cacheModal));
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    }
                }

                return;
            }
            // Completes program selection after OTP login. The argument is the chosen program,
            // whose name is stored.
            case 9: {
                localObj = this.target;
                Object arg = this.argument;
                LoginOTPFragment fragment = (LoginOTPFragment)localObj;
                ProgramData program = (ProgramData)arg;
                UpdateProgramResponse response = (UpdateProgramResponse)result;
                String extraType = LoginOTPFragment.extraType;
                // Progress is hidden before any outcome is handled.
                fragment.hideProgress();
                if (response == null) {
                    Toast toast = Toast.makeText(fragment.activity, fragment.getString(R.string.error_response), Toast.LENGTH_SHORT);
                    toast.show();
                } else if (response.getSuccess()) {
                    String programId = response.getData().getProgramId();
                    // The program id stored is the one the server returns, not the one in the
                    // argument. The value setProgramId returns is kept for the topic change below.
                    String previousProgramId = fragment.networkManager.getLoginManager().setProgramId(programId);
                    fragment.networkManager.getLoginManager().setProgramName(program.getName());
                    // The value setProgramId returned is unsubscribed before the new program id is
                    // subscribed. The main activity is launched only after the id, name and topics
                    // are updated.
                    TopicNotification.unsubscribeFromTopic(previousProgramId);
                    TopicNotification.subscribeToTopic(programId);
                    fragment.launchMainActivity();
                } else {
                    // requireNonNull throws a NullPointerException if a failed response carries no
                    // error object.
                    Toast toast = Toast.makeText(fragment.activity, Objects.requireNonNull(response.getError()).getMessage(), Toast.LENGTH_SHORT);
                    toast.show();
                }

                return;
            }
            // Fills the question-bank leaderboard. The skeleton is hidden in all three outcomes.
            case 10: {
                localObj = this.target;
                Object arg = this.argument;
                QBankSummaryLeaderBoardFragment fragment = (QBankSummaryLeaderBoardFragment)localObj;
                SkeletonView skeleton = (SkeletonView)arg;
                LeaderBoardResponse response = (LeaderBoardResponse)result;
                int defaultInt = QBankSummaryLeaderBoardFragment.DEFAULT_INT;
                if (response == null) {
                    skeleton.hide();
                    Toast toast = Toast.makeText(fragment.getActivity(), R.string.error_response, Toast.LENGTH_SHORT);
                    toast.show();
                } else if (response.getSuccess()) {
                    skeleton.hide();
                    // A new adapter is created over the response data and attached directly, so no
                    // separate change notification is made here.
                    fragment.leaderBoardAdapter = new QBankLeaderBoardAdapter(fragment.activity, response.getData());
                    fragment.listRcv.setAdapter(fragment.leaderBoardAdapter);
                } else {
                    skeleton.hide();
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    }
                }

                return;
            }
            // Result of starting a test. The argument is the test id used to store the returned
            // data.
            case 11: {
                localObj = this.target;
                Object arg = this.argument;
                TestSummaryTestFragment fragment = (TestSummaryTestFragment)localObj;
                String testId = (String)arg;
                StartTestResponse response = (StartTestResponse)result;
                TestRankListener rankListener = TestSummaryTestFragment.rankListener;
                if (response == null) {
                    // Progress is hidden on null and failure, but not on success, where control
                    // passes to saveQuestions.
                    fragment.hideProgress();
                } else if (response.getSuccess()) {
                    // Test data is stored under testId through the login manager before
                    // saveQuestions receives the same data and id.
                    fragment.networkManager.getLoginManager().setTestData(testId, response.getData());
                    fragment.saveQuestions(response.getData(), testId);
                } else {
                    fragment.hideProgress();
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        // The login redirect is started before the toast is shown.
                        AppUtils.moveToLogin(fragment.activity);
                        Toast.makeText(fragment.getActivity(), "Unauthorised Access", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            // Shows the slides attached to a doubt. The skeleton is hidden first, whatever the
            // outcome.
            case 12: {
                localObj = this.target;
                Object arg = this.argument;
                DoubtSlidesActivity activity = (DoubtSlidesActivity)localObj;
                SkeletonView skeleton = (SkeletonView)arg;
                GetSlideResponse response = (GetSlideResponse)result;
                int defaultState = DoubtSlidesActivity.DEFAULT_STATE;
                skeleton.hide();
                // A null response and a failed one both get the same generic error toast. This
                // case has no login redirect.
                if (response == null) {
                    Toast toast = Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT);
                    toast.show();
                } else if (!response.getSuccess()) {
                    Toast toast = Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT);
                    toast.show();
                } else if (response.getData().getSlides().size() == 0) {
                    activity.headingTv.setVisibility(View.GONE);
                    activity.slidesRcv.setVisibility(View.GONE);
                    activity.noDataTv.setVisibility(View.VISIBLE);
                } else {
                    activity.headingTv.setVisibility(View.VISIBLE);
                    activity.slidesRcv.setVisibility(View.VISIBLE);
                    activity.noDataTv.setVisibility(View.GONE);
                    // The slides are cast to ArrayList for the adapter, and the activity is passed
                    // in two parameter positions.
                    activity.slidesAdapter = new DoubtSlidesAdapter(activity, (ArrayList)response.getData().getSlides(), activity);
                    activity.slidesRcv.setAdapter(activity.slidesAdapter);
                    activity.slidesAdapter.notifyDataSetChanged();
                }

                return;
            }
            // Handles a deep link by finding a batch in the fetched list. The Boolean target picks
            // what the link's ids are matched against.
            case 13: {
                localObj = this.target;
                Object arg = this.argument;
                Boolean isBatch = (Boolean)localObj;
                DeepLinkVideoData linkData = (DeepLinkVideoData)arg;
                BatchResponse response = (BatchResponse)result;
                // Progress is hidden through the static DeepLinkUtil.currentActivity, and
                // navigation uses DeepLinkUtil.fragmentActivity. Both must be set before this
                // result arrives.
                DeepLinkUtil.currentActivity.hideProgress();
                if (response != null) {
                    boolean found = false;
                    Iterator iterator = response.getData().iterator();

                    while(iterator.hasNext()) {
                        BatchData batch = (BatchData)iterator.next();
                        // In batch mode the first item whose id equals the link's batch id is
                        // opened in BatchOverviewActivity as JSON, and the loop stops.
                        if (isBatch) {
                            if (batch.get_id().equals(linkData.getBatchId())) {
                                found = true;
                                Intent intent = new Intent(DeepLinkUtil.fragmentActivity, BatchOverviewActivity.class);
                                intent.putExtra("batchOverview", (new Gson()).toJson(batch));
                                DeepLinkUtil.fragmentActivity.startActivity(intent);
                                break;
                            }
                        } else if (batch.get_id().equals(linkData.getVideoId())) {
                            if (batch.getPreviewVideoUrl() != null && !batch.getPreviewVideoUrl().isEmpty()) {
                                MyPlayer.playVideo(DeepLinkUtil.fragmentActivity, batch, new VideoFeaturesDefault(0));
                                found = true;
                                break;
                            }

                            // The first id match without a preview URL ends the search as not
                            // found, even if later items have the same id.
                            found = false;
                            break;
                        }
                    }

                    // The "Video Not Found" toast is also shown in batch mode when no batch id
                    // matched.
                    if (!found) {
                        Toast.makeText(DeepLinkUtil.fragmentActivity, "Video Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast toast = Toast.makeText(DeepLinkUtil.fragmentActivity, DeepLinkUtil.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT);
                    toast.show();
                }

                return;
            }
            // Handles a test notification. This constructor stores the test name in argument and
            // the test id in target, the reverse of the other kinds, so the reads here are swapped
            // as well.
            case 14: {
                localObj = this.argument;
                Object arg = this.target;
                String testName = (String)localObj;
                String testId = (String)arg;
                TestStatusResponse response = (TestStatusResponse)result;
                if (response == null) {
                    ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();
                } else if (response.getSuccess()) {
                    ((BaseTestActivity)NotificationActions.fragmentActivity).hideProgress();
                    // isAttempted on the returned data decides between loading the result report
                    // and opening the test instructions.
                    if (((BaseTestActivity)NotificationActions.fragmentActivity).isAttempted(response.getData())) {
                        String resultId = response.getData().get_id();
                        // Missing pattern flags are set to false before the ternaries below unbox
                        // them, which would otherwise throw on null.
                        if (NotificationActions.campaignData.getTestId().getEnableNewJeeTestPatter() == null) {
                            NotificationActions.campaignData.getTestId().setEnableNewJeeTestPatter(false);
                        }

                        if (NotificationActions.campaignData.getTestId().getEnableNewNeetTestPatter() == null) {
                            NotificationActions.campaignData.getTestId().setEnableNewNeetTestPatter(false);
                        }

                        String jeePattern = NotificationActions.campaignData.getTestId().getEnableNewJeeTestPatter() ? "Jee" : "Normal";
                        // The Neet flag wins over the Jee flag. Both true gives "Neet", only Jee
                        // gives "Jee", and neither gives "Normal".
                        String pattern = NotificationActions.campaignData.getTestId().getEnableNewNeetTestPatter() ? "Neet" : jeePattern;
                        ((BaseTestActivity)NotificationActions.fragmentActivity).showProgressBar(NotificationActions.fragmentActivity.getResources().getString(R.string.loading_test_report));
                        // Starts a second request for the result by its id. Its outcome goes to a
                        // new ApiResponseObserver carrying the pattern, name, test id and result
                        // id.
                        NotificationActions.testViewModel.getTestResult(NotificationActions.fragmentActivity, resultId).observe(NotificationActions.fragmentActivity, new ApiResponseObserver(pattern, testName, testId, resultId));
                    } else {
                        ((BaseTestActivity)NotificationActions.fragmentActivity).showProgressBar("Opening Test Instructions");
                        // Instructions are requested with the campaign's test category id and this
                        // test id. Their result is observed by a new ObserverDispatcher holding
                        // the test name.
                        NotificationActions.testViewModel.getTestInstructions(NotificationActions.campaignData.getTestCategory().get_id(), testId).observe(NotificationActions.fragmentActivity, new ObserverDispatcher(testName));
                    }
                } else {
                    ((BaseTestActivity)NotificationActions.fragmentActivity).hideProgress();
                    FragmentActivity activity = NotificationActions.fragmentActivity;
                    String message = response.getError().getMessage();
                    // Failures are shown in a no-data dialog titled "Test". ColorDrawable(0) gives
                    // the window a fully transparent background.
                    Dialog dialog = new NoDataDialogClass(activity, "Test", message);
                    Window window = dialog.getWindow();
                    // requireNonNull throws if the dialog has no window, before show is called.
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }

                return;
            }
            // Reached for kind 15 from the MutableLiveData constructor. It forwards a chat page
            // result into the given LiveData.
            default: {
                localObj = this.target;
                Object arg = this.argument;
                MutableLiveData liveData = (MutableLiveData)localObj;
                FragmentActivity activity = (FragmentActivity)arg;
                GetChatResponse response = (GetChatResponse)result;
                PagedList.Config pagingConfig = BatchViewModel.pagingConfig;
                if (response == null) {
                    // null is posted on every failure path, so observers of liveData always get a
                    // value. postValue may be called from any thread.
                    liveData.postValue(null);
                } else if (response.getSuccess()) {
                    liveData.postValue(response.getData());
                } else {
                    liveData.postValue(null);
                    // The activity argument is used only for the login redirect.
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(activity);
                    }
                }

                return;
            }
        }
    }

    /**
     * The object that reacts to the result. For kind 14 it holds the test id, and for kind 13 a
     * Boolean mode flag.
     */
    public final Object target;
    /**
     * One extra value that each kind needs, such as a skeleton, an id string or a data item. For
     * kind 14 it holds the test name.
     */
    public final Object argument;

    /**
     * Kind 15: onChanged posts chat data into liveData and uses activity only to redirect to
     * login.
     */
    public ResponseObserver7(MutableLiveData liveData, FragmentActivity activity) {
        this.kind = 15;
        this.target = liveData;
        this.argument = activity;
    }

    /**
     * Kind 1: order confirmation for the dialog. The order response is kept in argument.
     */
    public ResponseObserver7(BuyFromPointsDialog dialog, CreateOrderResponse response) {
        this.kind = 1;
        this.target = dialog;
        this.argument = response;
    }

    /**
     * Kind 0: store lookup for the dialog, with type forwarded to openStoreActivity.
     */
    public ResponseObserver7(BuyFromPointsDialog dialog, String type) {
        this.kind = 0;
        this.target = dialog;
        this.argument = type;
    }

    /**
     * Kind 2: result of sending the chat text from the fragment.
     */
    public ResponseObserver7(LiveChatFragment fragment, String chat) {
        this.kind = 2;
        this.target = fragment;
        this.argument = chat;
    }

    /**
     * Kind 3: store check that picks the buy or the view screen for the subject's video solutions.
     */
    public ResponseObserver7(BooksFragment fragment, StudyMaterialData data) {
        this.kind = 3;
        this.target = fragment;
        this.argument = data;
    }

    /**
     * Kind 5: feed comments, where the skeleton screen is hidden once the result arrives.
     */
    public ResponseObserver7(FragmentFeedDetail fragment, SkeletonScreen skeleton) {
        this.kind = 5;
        this.target = fragment;
        this.argument = skeleton;
    }

    /**
     * Kind 6: concept items, with the skeleton hidden only when the fragment has no cache model.
     */
    public ResponseObserver7(CourseConcepts fragment, SkeletonView skeleton) {
        this.kind = 6;
        this.target = fragment;
        this.argument = skeleton;
    }

    /**
     * Kind 7: exercise items, using the same cache rules as kind 6.
     */
    public ResponseObserver7(CourseExercise fragment, SkeletonView skeleton) {
        this.kind = 7;
        this.target = fragment;
        this.argument = skeleton;
    }

    /**
     * Kind 8: lecture videos, using the same cache rules as kind 6.
     */
    public ResponseObserver7(CourseVideos fragment, SkeletonView skeleton) {
        this.kind = 8;
        this.target = fragment;
        this.argument = skeleton;
    }

    /**
     * Kind 9: program update after OTP login. The program supplies the stored name.
     */
    public ResponseObserver7(LoginOTPFragment fragment, ProgramData program) {
        this.kind = 9;
        this.target = fragment;
        this.argument = program;
    }

    /**
     * Kind 10: question-bank leaderboard.
     */
    public ResponseObserver7(QBankSummaryLeaderBoardFragment fragment, SkeletonView skeleton) {
        this.kind = 10;
        this.target = fragment;
        this.argument = skeleton;
    }

    /**
     * Kind 11: start-test result, stored under testId.
     */
    public ResponseObserver7(TestSummaryTestFragment fragment, String testId) {
        this.kind = 11;
        this.target = fragment;
        this.argument = testId;
    }

    /**
     * Kind 12: doubt slides for the activity.
     */
    public ResponseObserver7(DoubtSlidesActivity activity, SkeletonView skeleton) {
        this.kind = 12;
        this.target = activity;
        this.argument = skeleton;
    }

    /**
     * Kind 4: purchase lookup before opening the hard-copy book detail screen.
     */
    public ResponseObserver7(HardBookListAdapter adapter, ECommBookData book) {
        this.kind = 4;
        this.target = adapter;
        this.argument = book;
    }

    /**
     * Kind 13: deep link lookup. isBatch true matches the batch id, and false matches the video id
     * against batch ids.
     */
    public ResponseObserver7(Boolean isBatch, DeepLinkVideoData linkData) {
        this.kind = 13;
        this.target = isBatch;
        this.argument = linkData;
    }

    /**
     * Kind 14: test notification. Note the parameters are stored into argument and target in
     * swapped order.
     */
    public ResponseObserver7(String testName, String testId) {
        this.kind = 14;
        this.argument = testName;
        this.target = testId;
    }
}
