/*
 * Single click handler shared by fifteen list adapters. Each constructor stores the adapter, the
 * bound row's model and its position, and records in kind (0 to 14) which adapter it came from. On
 * a click, onClick switches on kind, casts holder and item back to the types that constructor
 * took, and runs that adapter's action, such as forwarding to a listener, changing the selected
 * row, starting playback or showing a purchase or report dialog. Kind and the cast types must stay
 * paired, so a listener is only valid for the branch of the constructor that built it.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.FeedData;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.SubEnquiryIssues;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.physicswallah.adapter.BatchVideosAdapter;
import com.evdaren.physicswallah.adapter.ChapterContentAdapter;
import com.evdaren.physicswallah.adapter.ChapterContentAdapter2;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.adapter.CourseLectureAdapter;
import com.evdaren.physicswallah.adapter.CourseLectureAdapter2;
import com.evdaren.physicswallah.adapter.DownloadedAdapter;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.adapter.FeedNewsAdapter;
import com.evdaren.physicswallah.adapter.FeedVideoAdapter;
import com.evdaren.physicswallah.adapter.QuestionsAdapter;
import com.evdaren.physicswallah.adapter.RecommendVideoAdapter;
import com.evdaren.physicswallah.adapter.ReferContactAdapter;
import com.evdaren.physicswallah.adapter.SubEnquiryAdapter;
import com.evdaren.physicswallah.adapter.VideoQualityAdapter;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportQuestionDialog;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.PlayerModelUtil;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
   /**
    * Selects the onClick branch and is fixed by the constructor used; 14, like any value outside 0
    * to 13, falls into the default branch.
    */
   public final int kind;
   /**
    * The adapter that created this listener, stored untyped and cast back in onClick.
    */
   public final Object holder;
   /**
    * The row's model, or for kind 12 the row's view holder.
    */
   public final Object item;
   /**
    * Adapter position captured when the listener is built; it is never refreshed, so if the list
    * later shifts the branch still acts on the bind-time position.
    */
   public final int position;

   public ClickListener(BatchVideosAdapter adapter, BatchTopicContentData model, int position) {
      this.kind = 0;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   /**
    * ChapterContentAdapter2 gets 2 while ChapterContentAdapter below gets 1; the two lecture
    * adapters follow the same pattern with 5 and 4.
    */
   public ClickListener(ChapterContentAdapter2 adapter, SubjectListData model, int position) {
      this.kind = 2;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(ChapterContentAdapter adapter, SubjectListData model, int position) {
      this.kind = 1;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(CourseContentAdapter adapter, CourseContentData model, int position) {
      this.kind = 3;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(CourseLectureAdapter2 adapter, CourseContentData model, int position) {
      this.kind = 5;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(CourseLectureAdapter adapter, CourseContentData model, int position) {
      this.kind = 4;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(DownloadedAdapter adapter, DownloadModel model, int position) {
      this.kind = 6;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   /**
    * The two feed constructors take the position before the model, unlike the others.
    */
   public ClickListener(FeedBlogAdapter adapter, int position, FeedData model) {
      this.kind = 7;
      this.holder = adapter;
      this.position = position;
      this.item = model;
   }

   public ClickListener(FeedNewsAdapter adapter, int position, FeedData model) {
      this.kind = 8;
      this.holder = adapter;
      this.position = position;
      this.item = model;
   }

   public ClickListener(FeedVideoAdapter adapter, VideoDetails model, int position) {
      this.kind = 9;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(QuestionsAdapter adapter, Questions model, int position) {
      this.kind = 10;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(RecommendVideoAdapter adapter, VideoDetails model, int position) {
      this.kind = 11;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   /**
    * Here the item is the row's view holder, whose invited label is checked on click.
    */
   public ClickListener(ReferContactAdapter adapter, ReferContactAdapter.OptionsVH model, int position) {
      this.kind = 12;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(SubEnquiryAdapter adapter, SubEnquiryIssues model, int position) {
      this.kind = 13;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   public ClickListener(VideoQualityAdapter adapter, AdaptiveVideoStream model, int position) {
      this.kind = 14;
      this.holder = adapter;
      this.item = model;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      switch (this.kind) {
         case 0: {
            BatchVideosAdapter adapter = (BatchVideosAdapter)this.holder;
            BatchTopicContentData model = (BatchTopicContentData)this.item;
            int pos = this.position;
            // Forwards straight to the adapter's own click listener with the stored row and
            // position.
            adapter.clickListener.onVideoClicked(model, pos);
            break;
         }
         case 1: {
            ChapterContentAdapter adapter = (ChapterContentAdapter)this.holder;
            SubjectListData model = (SubjectListData)this.item;
            int pos = this.position;
            DiffUtil.ItemCallback<SubjectListData> diffCallback = ChapterContentAdapter.diffCallback;
            // Sets the content type first, then the selection, and rebinds every row with
            // notifyDataSetChanged so the previously selected row is redrawn too.
            adapter.setContentType(model);
            adapter.selectedPosition = pos;
            adapter.notifyDataSetChanged();
            break;
         }
         case 2: {
            ChapterContentAdapter2 adapter = (ChapterContentAdapter2)this.holder;
            SubjectListData model = (SubjectListData)this.item;
            int pos = this.position;
            // Purchased items also subscribe to the notification topic keyed by the item's id
            // before the selection changes; unpurchased ones only change the selection.
            if (model.isPurchased()) {
               TopicNotification.subscribeToTopic(model.get_id());
            }
            adapter.setContentType(model);
            adapter.selectedPosition = pos;
            adapter.notifyDataSetChanged();
            break;
         }
         case 3: {
            CourseContentAdapter adapter = (CourseContentAdapter)this.holder;
            CourseContentData model = (CourseContentData)this.item;
            int pos = this.position;
            DiffUtil.ItemCallback<CourseContentData> diffCallback = CourseContentAdapter.diffCallback;
            // Only purchased content plays. The credential combines the adapter's subject, course,
            // teacher, batch and course names with this item's id and title, and goes with the
            // adapter and position into CourseVideoFeatures for the player.
            if (model.isPurchased()) {
               // The seventh argument is the adapter's examName (the topic name) here; both lecture
               // adapters pass the content title in that slot.
               CourseCredential credential = new CourseCredential(adapter.subjectId, adapter.courseId, adapter.teacherId, model.get_id(), adapter.batchName, adapter.courseName, adapter.examName, model.getTitle());
               MyPlayer.playVideo(adapter.activity, model, new CourseVideoFeatures(adapter, credential, pos));
            } else {
               // Unpurchased content opens the purchase dialog for this item on the activity's
               // fragment manager under the tag "BuyCourse".
               BuyCourseDialog.newInstance(model).show(adapter.activity.getSupportFragmentManager(), "BuyCourse");
            }
            break;
         }
         case 4: {
            CourseLectureAdapter adapter = (CourseLectureAdapter)this.holder;
            CourseContentData model = (CourseContentData)this.item;
            int pos = this.position;
            DiffUtil.ItemCallback<CourseContentData> diffCallback = CourseLectureAdapter.diffCallback;
            if (model.isPurchased()) {
               CourseCredential credential = new CourseCredential(adapter.subjectId, adapter.courseId, adapter.teacherId, model.get_id(), adapter.batchName, adapter.courseName, model.getTitle(), model.getTitle());
               MyPlayer.playVideo(adapter.activity, model, new CourseVideoFeatures(adapter, credential, pos));
            } else {
               BuyCourseDialog.newInstance(model).show(adapter.activity.getSupportFragmentManager(), "BuyCourse");
            }
            break;
         }
         case 5: {
            CourseLectureAdapter2 adapter = (CourseLectureAdapter2)this.holder;
            CourseContentData model = (CourseContentData)this.item;
            int pos = this.position;
            if (model.isPurchased()) {
               CourseCredential credential = new CourseCredential(adapter.subjectId, adapter.courseId, adapter.teacherId, model.get_id(), adapter.batchName, adapter.courseName, model.getTitle(), model.getTitle());
               MyPlayer.playVideo(adapter.activity, model, new CourseVideoFeatures(adapter, credential, pos));
            } else {
               BuyCourseDialog.newInstance(model).show(adapter.activity.getSupportFragmentManager(), "BuyCourse");
            }
            break;
         }
         case 6: {
            DownloadedAdapter adapter = (DownloadedAdapter)this.holder;
            DownloadModel model = (DownloadModel)this.item;
            // Hands the downloaded item and its position to the adapter's offline listener, which
            // shows a bottom sheet.
            adapter.offlineVideoListener.showBottomSheet(model, this.position);
            break;
         }
         case 7: {
            FeedBlogAdapter adapter = (FeedBlogAdapter)this.holder;
            int pos = this.position;
            FeedData model = (FeedData)this.item;
            DiffUtil.ItemCallback<FeedData> diffCallback = FeedBlogAdapter.DIFF_CALLBACK;
            // Reads the row from the adapter's current list at the stored position; if nothing is
            // there, requireNonNull throws a NullPointerException and likeBlog is not called.
            FeedData clicked = adapter.getItem(pos);
            Objects.requireNonNull(clicked);
            // The new flag is the inverse of the bound model's flag and is written to the current
            // list item before likeBlog is called with the bound model; if both refer to one
            // object, the listener already sees the flipped value.
            clicked.setLiked(!model.isLiked());
            adapter.feedListener.likeBlog(model, pos);
            break;
         }
         case 8: {
            FeedNewsAdapter adapter = (FeedNewsAdapter)this.holder;
            int pos = this.position;
            FeedData model = (FeedData)this.item;
            DiffUtil.ItemCallback<FeedData> diffCallback = FeedNewsAdapter.DIFF_CALLBACK;
            FeedData clicked = adapter.getItem(pos);
            Objects.requireNonNull(clicked);
            // Same toggle-then-notify order as the blog branch.
            clicked.setLiked(!model.isLiked());
            adapter.feedListener.likeBlog(model, pos);
            break;
         }
         // Video feed rows delegate to the adapter's own onVideoClicked.
         case 9:
            ((FeedVideoAdapter)this.holder).onVideoClicked((VideoDetails)this.item, this.position);
            break;
         case 10: {
            QuestionsAdapter adapter = (QuestionsAdapter)this.holder;
            Questions model = (Questions)this.item;
            int pos = this.position;
            // The report dialog opens only when the adapter allows reporting; otherwise the click
            // does nothing.
            if (adapter.canReport) {
               model.getQuestionId();
               String exerciseId = adapter.exerciseId;
               String subjectId = adapter.subjectId;
               String chapterId = adapter.chapterId;
               // The question number is one-based, so position 0 is reported as 1; the exercise,
               // subject and chapter ids come from the adapter, not the question.
               ReportQuestionDialog.newInstance(exerciseId, subjectId, chapterId, pos + 1, "Exercise").show(adapter.activity.getSupportFragmentManager(), "ReportedBookmarkedDialog");
            }
            break;
         }
         case 11: {
            RecommendVideoAdapter adapter = (RecommendVideoAdapter)this.holder;
            VideoDetails model = (VideoDetails)this.item;
            int pos = this.position;
            // Videos without an embed code are ignored.
            if (model.getEmbedCode() != null) {
               PlayerModel videoData = PlayerModelUtil.makeModel(model);
               String videoName = videoData.getVideoName();
               String course = model.getId();
               // Integer division groups positions in blocks of 20: positions 0 to 19 give 0, and
               // 45 gives 2.
               int index = pos / 20;
               // The deep link carries that index, the video's id, the source "feed", the name
               // taken from the player model and the adapter's page name; the remaining text
               // fields are empty.
               DeepLinkVideoData deepLinkVideoData = new DeepLinkVideoData("", "", index, course, "feed", "", "", videoName, adapter.pageName, "");
               MyPlayer.playVideo(adapter.context, model, new DeepLinkVideoFeatures(deepLinkVideoData));
            }
            break;
         }
         case 12: {
            ReferContactAdapter adapter = (ReferContactAdapter)this.holder;
            ReferContactAdapter.OptionsVH model = (ReferContactAdapter.OptionsVH)this.item;
            int pos = this.position;
            // A visible invited label only raises a short toast, and nothing is sent.
            if (model.invitedLabel.getVisibility() == View.VISIBLE) {
               Toast.makeText(adapter.context, "Invitiation already sent", Toast.LENGTH_SHORT).show();
            } else {
               // Sends the SMS first, then records the number as invited only if the login manager
               // does not already have it, so repeated invites add no duplicates.
               AppUtils.sendSMS(adapter.contacts.get(pos).getMobNo(), adapter.message, adapter.context);
               if (!adapter.dataManager.getLoginManager().isContactInvited(adapter.contacts.get(pos).getMobNo())) {
                  adapter.dataManager.getLoginManager().addInvitedContact(adapter.contacts.get(pos).getMobNo());
               }

               // Rebinds all rows after the invite list changes.
               adapter.notifyDataSetChanged();
            }
            break;
         }
         case 13: {
            SubEnquiryAdapter adapter = (SubEnquiryAdapter)this.holder;
            SubEnquiryIssues model = (SubEnquiryIssues)this.item;
            int pos = this.position;
            // The enquiry listener receives the issue's name first, then the row at the stored
            // position is marked as the single selection.
            adapter.enquiryListener.subEnquiryClicked(model.getName());
            adapter.subEnquiryListener.selectSingleItem(pos);
            break;
         }
         // Reached for kind 14, the VideoQualityAdapter constructor; the chosen stream and its
         // position go to the adapter's listener.
         default: {
            VideoQualityAdapter adapter = (VideoQualityAdapter)this.holder;
            AdaptiveVideoStream model = (AdaptiveVideoStream)this.item;
            int pos = this.position;
            adapter.listener.onVideoQualityClicked(model, pos);
         }
      }

   }
}
