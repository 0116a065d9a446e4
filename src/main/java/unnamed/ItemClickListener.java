/*
 * Routes row clicks for many adapters through one View.OnClickListener: each constructor stores
 * the adapter as owner, the row's data as item and a kind code, and onClick switches on kind to
 * cast both back and act. Depending on kind, a click stores state on the adapter's login manager
 * and opens an activity, hands the item to an adapter listener, changes the adapter's selection,
 * starts playback or a payment dialog, or shares text to a chosen app. The casts hold because each
 * constructor pairs its parameter types with its own kind, and the fields are final, so that
 * pairing cannot change later.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.evdaren.network.models.QuizRequirements;
import com.evdaren.network.response.BannerData;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.CommentData;
import com.evdaren.network.response.QuestionStatusData;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.response.Subjects;
import com.evdaren.network.response.Tags;
import com.evdaren.network.response.TestCategoryData;
import com.evdaren.network.response.VideoQualityData;
import com.evdaren.network.response.VimeoVideoQualityData;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.home.SubjectChaptersContent;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesListActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryTopicAnalysisActivity;
import com.evdaren.physicswallah.adapter.SubjectChapterAdapter;
import com.evdaren.physicswallah.adapter.TestCategoryAdapter;
import com.evdaren.physicswallah.adapter.TestHorizontalQuestionListAdapter;
import com.evdaren.physicswallah.adapter.TestSeriesSolnCatAdapter;
import com.evdaren.physicswallah.adapter.TestSubjectAdapter;
import com.evdaren.physicswallah.adapter.TestTagAdapter;
import com.evdaren.physicswallah.adapter.VideoCommentAdapter;
import com.evdaren.physicswallah.adapter.VideoPlayerAdapter;
import com.evdaren.physicswallah.adapter.VideoQualityChooserAdapter;
import com.evdaren.physicswallah.adapter.VimeoVideoQualityAdapter;
import com.evdaren.physicswallah.adapter.YTQualityAdapter;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.model.YTQualityData;
import com.evdaren.physicswallah.player.utils.ShareVideoAdapter;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.Objects;

import xyz.evdaren.physicswala.R;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.Nullable;
import com.evdaren.network.response.Schedules;
import com.evdaren.physicswallah.adapter.ClassAdapter;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * The adapter that built this listener; onClick reads its fields, such as context, activity,
     * networkManager and listener, at click time rather than at construction.
     */
    public final Object owner;

    /**
     * The clicked row's data; only the banner case checks it for null, and the other cases use it
     * or pass it on as it is.
     */
    public final Object item;

    // Selects which adapter/item pair onClick() handles
    public final int kind;

    /**
     * Kinds 0 to 12 follow the constructors' order, and each kind selects the case that casts
     * owner and item back to that constructor's parameter types.
     */
    public ItemClickListener(SubjectChapterAdapter adapter, SubjectListData item) {
        this.kind = 0;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(TestCategoryAdapter adapter, TestCategoryData item) {
        this.kind = 1;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(TestHorizontalQuestionListAdapter adapter, QuestionStatusData item) {
        this.kind = 2;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(TestSeriesSolnCatAdapter adapter, String item) {
        this.kind = 3;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(TestSubjectAdapter adapter, Subjects item) {
        this.kind = 4;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(TestTagAdapter adapter, Tags item) {
        this.kind = 5;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(VideoCommentAdapter videoCommentAdapter, CommentData item) {
        this.kind = 6;
        this.owner = videoCommentAdapter;
        this.item = item;
    }

    public ItemClickListener(VideoPlayerAdapter videoPlayerAdapter, BatchTopicContentData item) {
        this.kind = 7;
        this.owner = videoPlayerAdapter;
        this.item = item;
    }

    public ItemClickListener(VideoQualityChooserAdapter adapter, VideoQualityData item) {
        this.kind = 8;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(VimeoVideoQualityAdapter adapter, VimeoVideoQualityData item) {
        this.kind = 9;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(YTQualityAdapter adapter, YTQualityData item) {
        this.kind = 10;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(HomeFragment.BannerPagerAdapter adapter, BannerData item) {
        this.kind = 11;
        this.owner = adapter;
        this.item = item;
    }

    public ItemClickListener(ShareVideoAdapter shareVideoAdapter, ResolveInfo item) {
        this.kind = 12;
        this.owner = shareVideoAdapter;
        this.item = item;
    }

    /**
     * The topic shown on the row and the row's position, for the start-class button (kind 500).
     */
    public String topic;
    public int position;

    /**
     * The other constructors leave topic null and position 0, and only case 500 reads them.
     */
    public ItemClickListener(ClassAdapter classAdapter, Schedules item, String topic, int position) {
        this.kind = 500;
        this.owner = classAdapter;
        this.item = item;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SubjectChapterAdapter adapter = (SubjectChapterAdapter) this.owner;
                SubjectListData chapter = (SubjectListData) this.item;
                Objects.requireNonNull(adapter);
                // For a bought chapter, the chapter's id also goes to
                // TopicNotification.subscribeToTopic before the screen opens.
                if (chapter.isPurchased()) {
                    TopicNotification.subscribeToTopic(chapter.get_id());
                }
                // The chapter's name and id join the adapter's subject title, slug and image in
                // one QuizRequirements stored on the login manager. The intent below carries no
                // extras, so this storing comes first.
                QuizRequirements quizRequirement = new QuizRequirements(adapter.subjectTitle, adapter.subjectSlug, chapter.getName(), chapter.get_id(), adapter.subjectImage);
                adapter.networkManager.getLoginManager().setQuizRequirements(quizRequirement);
                Intent i = new Intent(adapter.context, SubjectChaptersContent.class);
                adapter.context.startActivity(i);
                return;
            }
            case 1: {
                TestCategoryAdapter adapter = (TestCategoryAdapter) this.owner;
                TestCategoryData item = (TestCategoryData) this.item;
                Objects.requireNonNull(adapter);
                // A bought category stores the category and the "testSeries" entry point on the
                // login manager, then opens the list directly with no details request.
                if (item.isPurchased()) {
                    Intent i = new Intent(adapter.context, TestSeriesListActivity.class);
                    adapter.networkManager.getLoginManager().setTestCategoryData(item);
                    adapter.networkManager.getLoginManager().setTestEntryPoint("testSeries");
                    adapter.context.startActivity(i);
                    return;
                }
                // adapter.context must be a ViewModelStoreOwner here and a LifecycleOwner below,
                // such as an activity; any other context fails the cast.
                TestViewModel testViewModel2 = new ViewModelProvider((ViewModelStoreOwner) adapter.context).get(TestViewModel.class);
                // The progress bar is shown here and is not hidden anywhere in this method.
                adapter.activity.showProgressBar("Loading Test Details");
                // Details load asynchronously; ResponseObserver receives the adapter and item
                // when the result arrives.
                testViewModel2.getTestDetails(adapter.networkManager.getLoginManager().getProgramId(), item.get_id()).observe((LifecycleOwner) adapter.context, new ResponseObserver(adapter, item));
                return;
            }
            case 2: {
                TestHorizontalQuestionListAdapter adapter = (TestHorizontalQuestionListAdapter) this.owner;
                // Hands the question's number and section number to the adapter's listener; this
                // case changes no state itself.
                adapter.listener.onQuestionNumberClicked(((QuestionStatusData) this.item).getQuestionNumber(), ((QuestionStatusData) this.item).getSectionNumber());
                return;
            }
            case 3: {
                TestSeriesSolnCatAdapter adapter = (TestSeriesSolnCatAdapter) this.owner;
                // Stores the clicked category as the selection and rebinds every row, so both the
                // old and the new selection redraw.
                adapter.selectedCategory = (String) this.item;
                adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                TestSubjectAdapter adapter = (TestSubjectAdapter) this.owner;
                Subjects item = (Subjects) this.item;
                Objects.requireNonNull(adapter);
                // Opens the topic-analysis screen for a subject with type "subject", the subject's
                // name, the whole item as Gson JSON, and the adapter's rank and totalRank.
                Intent i = new Intent(adapter.activity, TestSeriesSummaryTopicAnalysisActivity.class);
                i.putExtra("type", "subject");
                i.putExtra("subjectName", item.getSubjectId().getName());
                i.putExtra("data", new Gson().toJson(item));
                i.putExtra("rank", adapter.rank);
                i.putExtra("totalRank", adapter.totalRank);
                adapter.activity.startActivity(i);
                // The fade animation is set right after startActivity, where the platform applies
                // it to that transition.
                adapter.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
            case 5: {
                TestTagAdapter adapter = (TestTagAdapter) this.owner;
                Tags item = (Tags) this.item;
                Objects.requireNonNull(adapter);
                // Same screen as the subject case, told apart by type "tag" and a tagName extra in
                // place of subjectName.
                Intent i = new Intent(adapter.activity, TestSeriesSummaryTopicAnalysisActivity.class);
                i.putExtra("type", "tag");
                i.putExtra("tagName", item.getTagName());
                i.putExtra("data", new Gson().toJson(item));
                i.putExtra("rank", adapter.rank);
                i.putExtra("totalRank", adapter.totalRank);
                adapter.activity.startActivity(i);
                adapter.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
            case 6: {
                VideoCommentAdapter videoCommentAdapter = (VideoCommentAdapter) this.owner;
                // Passes the clicked comment to the listener's deleteChat.
                videoCommentAdapter.listener.deleteChat(((CommentData)this.item));
                return;
            }
            case 7: {
                VideoPlayerAdapter videoPlayerAdapter = (VideoPlayerAdapter) this.owner;
                videoPlayerAdapter.listener.itemClicked((BatchTopicContentData)this.item);
                return;
            }
            case 8: {
                VideoQualityChooserAdapter adapter = (VideoQualityChooserAdapter) this.owner;
                // Hands the listener the quality's zip URL and label. The Vimeo and YouTube cases
                // below do the same with a link and public name, or with the whole item.
                adapter.listener.onSelected(((VideoQualityData) this.item).getZipUrl(), ((VideoQualityData)this.item).getQuality());
                return;
            }
            case 9: {
                VimeoVideoQualityAdapter adapter = (VimeoVideoQualityAdapter) this.owner;
                adapter.listener.onSelected(((VimeoVideoQualityData) this.item).getLink(), ((VimeoVideoQualityData) this.item).getPublic_name());
                return;
            }
            case 10: {
                YTQualityAdapter adapter = (YTQualityAdapter) this.owner;
                adapter.listener.onSelected((YTQualityData) this.item);
                return;
            }
            case 11: {
                HomeFragment.BannerPagerAdapter adapter = (HomeFragment.BannerPagerAdapter) this.owner;
                BannerData bannerData = (BannerData) this.item;
                Objects.requireNonNull(adapter);
                // A null banner, or one with a null or empty action URL, does nothing.
                if (bannerData == null || TextUtils.isEmpty(bannerData.getActionUrl())) {
                    return;
                }
                // Example: a URL containing "batch-tab" opens the batch tab, and so does one
                // containing both "batch-tab" and "test-tab", since batch is checked first. Either
                // is ignored unless the context is a MainActivity, and any other URL does nothing.
                if (bannerData.getActionUrl().contains("batch-tab")) {
                    if (adapter.context instanceof MainActivity) {
                        ((MainActivity) adapter.context).openBatchFragment();
                        return;
                    }
                    return;
                } else if (bannerData.getActionUrl().contains("test-tab") && (adapter.context instanceof MainActivity)) {
                    ((MainActivity) adapter.context).openTestFragment();
                    return;
                } else {
                    return;
                }
            }
            case 500: {
                // Start class: a free class or one of a bought batch plays with the batch's
                // credential; any other asks for the batch to be bought.
                ClassAdapter adapter = (ClassAdapter) this.owner;
                Schedules schedule = (Schedules) this.item;
                // The fee amount that goes into the credential; it is 0 when the batch has no fee
                // object.
                float fee = adapter.batch.getFee() != null ? adapter.batch.getFee().getAmount() : 0;
                // Example: an unbought batch with a schedule that isn't free shows the payment
                // dialog. A bought batch, or a free schedule of an unbought batch, goes on to
                // play.
                if (!adapter.batch.isPurchased() && !schedule.isFree()) {
                    // The dialog gets the fee's total, not its amount, again 0 without a fee
                    // object, along with the batch, its id and the user's mobile number from the
                    // login manager.
                    float total = adapter.batch.getFee() != null ? adapter.batch.getFee().getTotal() : 0;
                    PaymentDialogClass paymentDialog = new PaymentDialogClass(adapter.activity, adapter.paymentListener, adapter.batch, adapter.batch.get_id(), total, adapter.networkManager.getLoginManager().getMobile());
                    // Gives the dialog a transparent window background; requireNonNull throws if
                    // the dialog has no window.
                    Objects.requireNonNull(paymentDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    paymentDialog.show();
                    return;
                }
                // The credential carries the batch, subject and schedule ids, the fee, the batch's
                // purchase flag and name, this row's topic and the schedule's room id.
                BatchCredential credential = new BatchCredential(adapter.batch.get_id(), adapter.subject.get_id(), schedule.get_id(), "", fee, adapter.batch.isPurchased(), adapter.batch.getName(), topic, schedule.getDRoomId());
                // The anonymous class captures this local copy, so it keeps the position at the
                // moment of this click.
                int rowPosition = position;
                // The anonymous features report this row's position and credential and no course
                // credential; every other VideosFeatures method keeps its base behaviour.
                MyPlayer.playVideo(adapter.activity, schedule, new VideosFeatures() {
                    @Override
                    public int getAdapterPosition() {
                        return rowPosition;
                    }

                    @Nullable
                    @Override
                    public BatchCredential getBatchCredential() {
                        return credential;
                    }

                    @Nullable
                    @Override
                    public CourseCredential getCourseCredential() {
                        return null;
                    }
                });
                return;
            }
            default: {
                // Only kind 12 reaches here, since every other kind has its own case.
                ShareVideoAdapter adapter = (ShareVideoAdapter) this.owner;
                ResolveInfo resolveInfo = (ResolveInfo)this.item;
                // The share dialog is hidden before the chosen target runs, in both the clipboard
                // branch and the send branch.
                adapter.hideDialog();
                Log.e("data", "onBindViewHolder: " + resolveInfo.activityInfo.packageName);
                Log.e("data", "onBindViewHolder: " + resolveInfo.activityInfo.name);
                // The target is picked by activity class name: any name containing "clipboard", in
                // any case, copies the share title instead of sending it.
                if (resolveInfo.activityInfo.name.toLowerCase().contains("clipboard")) {
                    AppUtils.copyToClipBoard(adapter.shareTitle, adapter.activity);
                    return;
                }
                // Otherwise a plain-text ACTION_SEND carrying the share title goes only to the
                // chosen package and activity, so no chooser appears.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, adapter.shareTitle);
                shareIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                adapter.activity.startActivity(shareIntent);
            }
        }
    }

}
