/*
 * Sends clicks from many list adapters, and from one bookmark screen, to the action for the
 * clicked item, all through one listener class. Each constructor records a fixed action number,
 * the object that owns the click (the target) and the item it concerns (the payload). onClick
 * switches on that number, casts both objects back to the types that constructor took, and runs
 * the matching branch. Most branches open another activity with intent extras, and some first
 * store data in a NetworkManager's login manager. Others show a dialog, call a method on the
 * target, or start a view-model request whose result goes to a separate observer.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Actions;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.CommentData;
import com.evdaren.network.response.Content;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.EBookData;
import com.evdaren.network.response.ExerciseIds;
import com.evdaren.network.response.FAQData;
import com.evdaren.network.response.Fee;
import com.evdaren.network.response.FeedData;
import com.evdaren.network.response.InAppMessagingData;
import com.evdaren.network.response.MyDoubtData;
import com.evdaren.network.response.NotificationData;
import com.evdaren.network.response.PurchasedBooksData;
import com.evdaren.network.response.QBankContent;
import com.evdaren.network.response.QBankContentData;
import com.evdaren.network.response.QBankListData;
import com.evdaren.network.response.RecentActivityData;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.SlidesData;
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.network.response.Subject;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.BookmarksQuestionMode;
import com.evdaren.physicswallah.activity.extras.EBookOverviewActivity;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.activity.home.SubjectChapters;
import com.evdaren.physicswallah.activity.qbank.QBankChapterListActivity;
import com.evdaren.physicswallah.activity.qbank.QBankContentListActivity;
import com.evdaren.physicswallah.adapter.BatchExerciseAdapter;
import com.evdaren.physicswallah.adapter.BatchesAdapter;
import com.evdaren.physicswallah.adapter.BookmarkMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.BookmarkSingleOptionAdapter;
import com.evdaren.physicswallah.adapter.BookmarksSubjectAdapter;
import com.evdaren.physicswallah.adapter.BooksVideoSolAdapter;
import com.evdaren.physicswallah.adapter.ButtonAdapter;
import com.evdaren.physicswallah.adapter.ClassAdapter;
import com.evdaren.physicswallah.adapter.ClassroomTopicAdapter;
import com.evdaren.physicswallah.adapter.DoubtListingAdapter;
import com.evdaren.physicswallah.adapter.EBooksAdapter;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter2;
import com.evdaren.physicswallah.adapter.FeedListAdapter;
import com.evdaren.physicswallah.adapter.HomeSubjectAdapter;
import com.evdaren.physicswallah.adapter.HomeSubjectAdapter2;
import com.evdaren.physicswallah.adapter.InAppMsgCardAdapter;
import com.evdaren.physicswallah.adapter.NotificationAdapter2;
import com.evdaren.physicswallah.adapter.PurchasedBooksAdapter;
import com.evdaren.physicswallah.adapter.QBankChapterListAdapter;
import com.evdaren.physicswallah.adapter.QBankContentListAdapter;
import com.evdaren.physicswallah.adapter.QRChapterAdapter;
import com.evdaren.physicswallah.adapter.QRSubjectAdapter;
import com.evdaren.physicswallah.adapter.QRTopicAdapter;
import com.evdaren.physicswallah.adapter.QbankCategoryAdapter;
import com.evdaren.physicswallah.adapter.RecentActivityAdapter;
import com.evdaren.physicswallah.adapter.ReferFAQAdapter;
import com.evdaren.physicswallah.adapter.SchedulesAdapter;
import com.evdaren.physicswallah.adapter.SlidesAdapter;
import com.evdaren.physicswallah.adapter.SubjectAdapter;
import com.evdaren.physicswallah.dialog.AttachmentsDialog;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.utils.NotificationActions;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.List;
import java.util.Objects;

/**
 * All three fields are final, so what a click does is fixed when the listener is built. Because
 * each constructor pairs one action number with one target type and one payload type, the casts in
 * onClick hold for any instance made through these constructors.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // Selects the click handler; fixed by the constructor that was used.
    public final int actionType;

    /**
     * The screen or adapter whose fields and methods the chosen branch uses. Its runtime type
     * always matches the constructor that set actionType, which is what lets onClick cast it
     * without an instanceof check.
     */
    public final Object target;

    /**
     * The clicked item, or for the two bookmark types a List or a String. It is cast back the same
     * way as target. Branch 25 is the only one that checks it for null before use.
     */
    public final Object payload;

    /**
     * Type 0 pairs the bookmark screen with a List, and type 1 pairs it with a String. Overload
     * resolution on the second argument picks the type, so a call that passes a bare null payload
     * fits both overloads and does not compile.
     */
    public ActionClickListener2(BookmarksQuestionMode target, List payload) {
        this.actionType = 0;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 1 passes its String payload, unchanged, to the single-option adapter together with the
     * first stored solution.
     */
    public ActionClickListener2(BookmarksQuestionMode target, String payload) {
        this.actionType = 1;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 2 is an exercise row. The click may start a quiz, show a no-data dialog, or show a
     * payment dialog, depending on the exercise list and on what has been paid for.
     */
    public ActionClickListener2(BatchExerciseAdapter target, BatchTopicContentData payload) {
        this.actionType = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 3 is a batch row. The click opens the classroom for the batch's first subject.
     */
    public ActionClickListener2(BatchesAdapter target, BatchData payload) {
        this.actionType = 3;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Types 4, 14, 15, 21 and 22 all carry a SubjectListData, and only the target type tells them
     * apart. The overload picked at the call site therefore decides which branch runs.
     */
    public ActionClickListener2(BookmarksSubjectAdapter target, SubjectListData payload) {
        this.actionType = 4;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(BooksVideoSolAdapter target, StudyMaterialData payload) {
        this.actionType = 5;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(ButtonAdapter target, Actions payload) {
        this.actionType = 6;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(ClassAdapter target, Schedules payload) {
        this.actionType = 7;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(ClassroomTopicAdapter target, BatchTopicsData payload) {
        this.actionType = 8;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(DoubtListingAdapter target, MyDoubtData payload) {
        this.actionType = 9;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(EBooksAdapter target, EBookData payload) {
        this.actionType = 10;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Types 11 and 12 behave the same way, each through its own adapter's listener.
     */
    public ActionClickListener2(FeedCommentAdapter target, CommentData payload) {
        this.actionType = 11;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(FeedCommentAdapter2 target, CommentData payload) {
        this.actionType = 12;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(FeedListAdapter target, FeedData payload) {
        this.actionType = 13;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(HomeSubjectAdapter target, SubjectListData payload) {
        this.actionType = 14;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(HomeSubjectAdapter2 target, SubjectListData payload) {
        this.actionType = 15;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(InAppMsgCardAdapter target, InAppMessagingData payload) {
        this.actionType = 16;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(NotificationAdapter2 target, NotificationData payload) {
        this.actionType = 17;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(PurchasedBooksAdapter target, PurchasedBooksData payload) {
        this.actionType = 18;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(QBankChapterListAdapter target, QBankListData payload) {
        this.actionType = 19;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(QBankContentListAdapter target, QBankContentData payload) {
        this.actionType = 20;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(QRChapterAdapter target, SubjectListData payload) {
        this.actionType = 21;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(QRSubjectAdapter target, SubjectListData payload) {
        this.actionType = 22;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(QRTopicAdapter target, CourseContentData payload) {
        this.actionType = 23;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(QbankCategoryAdapter target, QBankListData payload) {
        this.actionType = 24;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(RecentActivityAdapter target, RecentActivityData payload) {
        this.actionType = 25;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(ReferFAQAdapter target, FAQData payload) {
        this.actionType = 26;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Types 27 and 29 both take a Subject. Type 27 reads its file, while type 29 ends in the
     * default branch of onClick.
     */
    public ActionClickListener2(SchedulesAdapter target, Subject payload) {
        this.actionType = 27;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(SlidesAdapter target, SlidesData payload) {
        this.actionType = 28;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener2(SubjectAdapter target, Subject payload) {
        this.actionType = 29;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The clicked view is not read; only actionType decides what happens. Every branch ends with
     * return, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Cases 0 to 28 are matched by number, and every other value goes to default. The only
        // constructor that gives such a value is the one that sets 29.
        switch (this.actionType) {
            case 0: {
                BookmarksQuestionMode activity = (BookmarksQuestionMode) this.target;
                List selected = (List) this.payload;
                // The submit button is hidden, then the option list gets a new adapter. That
                // adapter is built from the question's options, the payload list and the full list
                // of solutions. The activity is passed twice: once as the context and once as a
                // further argument.
                activity.submitBtn.setVisibility(View.GONE);
                BookmarkMultipleOptionAdapter optionAdapter = new BookmarkMultipleOptionAdapter(activity,
                        activity.questionData.getOptions(), activity, selected, activity.questionData.getSolutions());
                activity.optionsRcv.setAdapter(optionAdapter);
                return;
            }
            case 1: {
                BookmarksQuestionMode activity = (BookmarksQuestionMode) this.target;
                String selected = (String) this.payload;
                activity.submitBtn.setVisibility(View.GONE);
                // Unlike type 0, only the first solution is passed, cast to String. An empty
                // solutions list throws IndexOutOfBoundsException here.
                BookmarkSingleOptionAdapter optionAdapter = new BookmarkSingleOptionAdapter(activity,
                        activity.questionData.getOptions(), activity, selected,
                        (String) activity.questionData.getSolutions().get(0));
                activity.optionsRcv.setAdapter(optionAdapter);
                return;
            }
            case 2: {
                BatchExerciseAdapter adapter = (BatchExerciseAdapter) this.target;
                BatchTopicContentData item = (BatchTopicContentData) this.payload;
                // A null exercise list shows the no-data dialog, built with two empty strings, and
                // nothing else happens. Objects.requireNonNull throws NullPointerException if the
                // dialog has no window, instead of skipping the step.
                if (item.getExerciseIds() == null) {
                    Dialog dialog = new NoDataDialogClass(adapter.activity, "", "");
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    // ColorDrawable(0) is a fully transparent colour, so the default window
                    // background is replaced and only the dialog's own layout shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                } else {
                    // For an empty list the no-data dialog is shown, but the checks below still
                    // run. If the batch is also unpurchased and the item is not free, the payment
                    // dialog opens after it.
                    if (item.getExerciseIds().size() == 0) {
                        Dialog dialog = new NoDataDialogClass(adapter.activity, "", "");
                        Window window = dialog.getWindow();
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();
                    }
                    // A quiz starts only when there is at least one exercise entry and either the
                    // batch is purchased or the item is free. Example: purchased false, free true,
                    // one entry, so the quiz path runs. With purchased false and free false, the
                    // payment dialog opens.
                    if (item.getExerciseIds().size() != 0 && (adapter.batchData.isPurchased() || item.isFree())) {
                        adapter.baseActivity.showProgressBar("Preparing Quiz");
                        // ViewModelProvider returns the TestViewModel already held by this
                        // activity, or creates one on first use, so repeated clicks share one
                        // model.
                        TestViewModel model = new ViewModelProvider(adapter.activity).get(TestViewModel.class);
                        // The test status is requested for the exercise id of the first content in
                        // the first exercise entry. Both lists must be non-empty, or get(0)
                        // throws. The observer gets the adapter, the model and the item, and it is
                        // tied to the activity's lifecycle.
                        model.getTestStatus(adapter.activity,
                                ((Content) ((ExerciseIds) item.getExerciseIds().get(0)).getContent().get(0))
                                        .getExerciseId()).observe(adapter.activity, new ResponseObserver8(adapter, model, item));
                    } else if (!adapter.batchData.isPurchased() && !item.isFree()) {
                        // The payment dialog gets the adapter's payment listener, the batch and
                        // its id, and the adapter's fee and mobile values.
                        Dialog dialog = new PaymentDialogClass(adapter.activity, adapter.paymentListener, adapter.batchData,
                                adapter.batchData.get_id(), adapter.fee, adapter.mobile);
                        Window window = dialog.getWindow();
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();
                    }
                }
                return;
            }
            case 3: {
                BatchesAdapter adapter = (BatchesAdapter) this.target;
                BatchData batch = (BatchData) this.payload;
                // The first subject of the batch becomes the selected subject in the login
                // manager. A batch with no subjects throws IndexOutOfBoundsException before any
                // activity starts.
                new NetworkManager(adapter.activity).getLoginManager()
                        .setSelectedSubject(((Subject) batch.getSubjects().get(0)).getSubject());
                Intent intent = new Intent(adapter.activity, ClassroomActivity.class);
                intent.putExtra("batchId", batch.get_id());
                intent.putExtra("subjectId", ((Subject) batch.getSubjects().get(0)).get_id());
                // The whole batch is turned into JSON with Gson, so it travels as a single string
                // extra next to the separate id and flag extras.
                intent.putExtra("batchData", new Gson().toJson(batch));
                intent.putExtra("isPurchased", batch.isPurchased());
                intent.putExtra("subjectName", ((Subject) batch.getSubjects().get(0)).getSubject());
                // When the batch has no fee, 0.0F is sent instead, so the batchFee extra is always
                // present.
                if (batch.getFee() != null) {
                    Fee fee = batch.getFee();
                    Objects.requireNonNull(fee);
                    intent.putExtra("batchFee", fee.getTotal());
                } else {
                    intent.putExtra("batchFee", 0.0F);
                }
                adapter.activity.startActivity(intent);
                return;
            }
            case 4: {
                BookmarksSubjectAdapter adapter = (BookmarksSubjectAdapter) this.target;
                SubjectListData item = (SubjectListData) this.payload;
                // Chapters are requested with the value 1, the program id from the login manager
                // and the subject id. The adapter's context is cast to LifecycleOwner, so a
                // context that is not one throws ClassCastException. The observer gets the adapter
                // and the item.
                adapter.extrasViewModel.getAllChapters(1, adapter.networkManager.getLoginManager().getProgramId(), item.get_id())
                        .observe((LifecycleOwner) adapter.context, new ResponseObserver(adapter, item));
                return;
            }
            // Branches 5 and 6, like 16, 21 to 23 and 28, pass the payload to a method on the
            // target and do nothing else here.
            case 5:
                ((BooksVideoSolAdapter) this.target).handleClick((StudyMaterialData) this.payload);
                return;
            case 6:
                ((ButtonAdapter) this.target).handleButtonClick((Actions) this.payload);
                return;
            case 7: {
                ClassAdapter adapter = (ClassAdapter) this.target;
                Schedules schedule = (Schedules) this.payload;
                // The attachments dialog is shown through the activity's support fragment manager
                // under the tag AttachmentDialog. The schedule is the only value that comes from
                // the click; the other arguments come from the adapter.
                new AttachmentsDialog(adapter.paymentListener, adapter.networkManager, adapter.batch, adapter.subject, schedule)
                        .show(adapter.activity.getSupportFragmentManager(), "AttachmentDialog");
                return;
            }
            case 8: {
                ClassroomTopicAdapter adapter = (ClassroomTopicAdapter) this.target;
                BatchTopicsData topic = (BatchTopicsData) this.payload;
                Intent intent = new Intent(adapter.activity, ClassActivity.class);
                // The batch, subject and topic are stored in the login manager rather than sent as
                // extras; only ClassPosition 0 goes on the intent. These three setters therefore
                // run before startActivity.
                adapter.networkManager.getLoginManager().setBatchData(adapter.batchData);
                adapter.networkManager.getLoginManager().setSubjectData(adapter.subject);
                adapter.networkManager.getLoginManager().setTopicData(topic);
                intent.putExtra("ClassPosition", 0);
                adapter.activity.startActivity(intent);
                return;
            }
            case 9: {
                DoubtListingAdapter adapter = (DoubtListingAdapter) this.target;
                MyDoubtData doubt = (MyDoubtData) this.payload;
                // The doubt's conversation id, status, id and slide id are sent with the fixed
                // entryPoint value DOUBT_LIST. The adapter's batch credential goes as JSON, and
                // the adapter's subject goes under the roomId key.
                Intent intent = new Intent(adapter.context, PersonalAssistantActivity.class);
                intent.putExtra("conversationId", doubt.getConversationId());
                intent.putExtra("doubt_status", doubt.getStatus());
                intent.putExtra("doubt_id", doubt.get_id());
                intent.putExtra("batchCredential", new Gson().toJson(adapter.batchCredential));
                intent.putExtra("roomId", adapter.subject);
                intent.putExtra("slideId", doubt.getSlideId());
                intent.putExtra("entryPoint", "DOUBT_LIST");
                adapter.context.startActivity(intent);
                return;
            }
            case 10: {
                EBooksAdapter adapter = (EBooksAdapter) this.target;
                EBookData book = (EBookData) this.payload;
                Intent intent = new Intent(adapter.context, EBookOverviewActivity.class);
                // The whole e-book goes to the overview screen as one Gson JSON string, with no
                // other extras.
                intent.putExtra("eBookData", new Gson().toJson(book));
                adapter.context.startActivity(intent);
                return;
            }
            case 11:
                ((FeedCommentAdapter) this.target).listener.deleteChat((CommentData) this.payload);
                return;
            case 12:
                ((FeedCommentAdapter2) this.target).listener.deleteChat((CommentData) this.payload);
                return;
            case 13: {
                FeedListAdapter adapter = (FeedListAdapter) this.target;
                FeedData feed = (FeedData) this.payload;
                Intent intent = new Intent(adapter.activity, FeedDetail.class);
                intent.putExtra("newsId", feed.get_id());
                intent.putExtra("type", adapter.type);
                adapter.activity.startActivity(intent);
                // The list activity is finished right after the detail screen starts, so leaving
                // the detail screen does not bring it back. The feed id and the adapter's type are
                // the only extras.
                adapter.activity.finish();
                return;
            }
            case 14: {
                HomeSubjectAdapter adapter = (HomeSubjectAdapter) this.target;
                SubjectListData subject = (SubjectListData) this.payload;
                // Only purchased subjects subscribe to the notification topic named by the subject
                // id. The chapters screen opens either way.
                if (subject.isPurchased()) {
                    TopicNotification.subscribeToTopic(subject.get_id());
                }
                Intent intent = new Intent(adapter.context, SubjectChapters.class);
                intent.putExtra("subjectId", subject.get_id());
                intent.putExtra("subjectName", subject.getName());
                // The subject's image object is sent as a Gson JSON string next to the plain id
                // and name extras.
                intent.putExtra("imageData", new Gson().toJson(subject.getImage()));
                adapter.context.startActivity(intent);
                return;
            }
            case 15: {
                HomeSubjectAdapter2 adapter = (HomeSubjectAdapter2) this.target;
                SubjectListData subject = (SubjectListData) this.payload;
                // Type 15 repeats type 14 for a different adapter class: it subscribes only when
                // purchased and sends the same three extras.
                if (subject.isPurchased()) {
                    TopicNotification.subscribeToTopic(subject.get_id());
                }
                Intent intent = new Intent(adapter.context, SubjectChapters.class);
                intent.putExtra("subjectId", subject.get_id());
                intent.putExtra("subjectName", subject.getName());
                intent.putExtra("imageData", new Gson().toJson(subject.getImage()));
                adapter.context.startActivity(intent);
                return;
            }
            case 16:
                ((InAppMsgCardAdapter) this.target).handleClick((InAppMessagingData) this.payload);
                return;
            case 17: {
                NotificationAdapter2 adapter = (NotificationAdapter2) this.target;
                NotificationData notificationData = (NotificationData) this.payload;
                Objects.requireNonNull(adapter);
                // The action runs only when the campaign is present, its page, action type and id
                // are all non-empty, and the page is exactly "0". TextUtils.isEmpty also counts
                // null as empty. Example: page "2", or an empty action type, means the click does
                // nothing.
                if (notificationData.getCampaignId() != null && !TextUtils.isEmpty(notificationData.getCampaignId().getPage()) && !TextUtils.isEmpty(notificationData.getCampaignId().getActionType()) && !TextUtils.isEmpty(notificationData.getCampaignId().get_id()) && notificationData.getCampaignId().getPage().equals("0")) {
                    // NotificationActions.startAction receives the adapter's activity, the
                    // campaign id, its action type, an empty string, null and the notification's
                    // metadata.
                    NotificationActions.startAction(adapter.activity, notificationData.getCampaignId().get_id(), notificationData.getCampaignId().getActionType(), "", null, notificationData.getMetaData());
                    return;
                }
                return;
            }
            case 18: {
                PurchasedBooksAdapter adapter = (PurchasedBooksAdapter) this.target;
                PurchasedBooksData booksData = (PurchasedBooksData) this.payload;
                // Without a connection, only the "No Internet" toast appears and no screen opens.
                if (AppUtils.isConnectedToInternet(adapter.context)) {
                    // The file name is the storage key minus its last five characters. A
                    // 14-character key gives its first 9 characters, and a key shorter than five
                    // throws StringIndexOutOfBoundsException.
                    String pdfName = booksData.getBook().getEBook().getKey().substring(0, booksData.getBook().getEBook().getKey().length() - 5);
                    // The directory comes from internal storage, while type 27 uses external
                    // storage.
                    String dirpath = FileUtil.getInternalStorageFile(adapter.context);
                    String pdfId = booksData.getBook().getEBook().get_id();
                    // The URL is the base URL and the key joined directly; no separator is added
                    // here.
                    String pdfUrl = booksData.getBook().getEBook().getBaseUrl() + booksData.getBook().getEBook().getKey();
                    String pdfTitle = booksData.getBook().getName();
                    Intent i = new Intent(adapter.context, PDFActivity.class);
                    i.putExtra("pdfName", pdfName);
                    i.putExtra("dirPath", dirpath);
                    i.putExtra("pdfId", pdfId);
                    i.putExtra("pdfUrl", pdfUrl);
                    // This branch sends OPEN as the pdfAction, where type 27 sends PRINT to the
                    // same activity.
                    i.putExtra("pdfAction", "OPEN");
                    i.putExtra("pdfTitle", pdfTitle);
                    adapter.context.startActivity(i);
                    return;
                }
                Toast.makeText(adapter.context, "No Internet", Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                QBankChapterListAdapter adapter = (QBankChapterListAdapter) this.target;
                QBankListData qBankListData = (QBankListData) this.payload;
                Objects.requireNonNull(adapter);
                // The subject id and the QBank name come from the adapter, while the chapter name
                // and id come from the clicked item.
                Intent j = new Intent(adapter.context, QBankContentListActivity.class);
                j.putExtra("subjectId", adapter.subjectId);
                j.putExtra("chapterName", qBankListData.getName());
                j.putExtra("chapterId", qBankListData.get_id());
                j.putExtra("qBankName", adapter.qBankName);
                adapter.context.startActivity(j);
                return;
            }
            case 20: {
                QBankContentListAdapter adapter = (QBankContentListAdapter) this.target;
                QBankContentData item = (QBankContentData) this.payload;
                // This follows the pattern of type 2, but uses the item's content list and only
                // the item's own purchased flag. There is no free flag here. A null content list
                // shows only the no-data dialog.
                if (item.getContent() == null) {
                    Dialog dialog = new NoDataDialogClass(adapter.context, "", "");
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                } else {
                    // For an empty list the no-data dialog shows, and the checks below still run.
                    // An empty, unpurchased item then also goes to purchaseItem, while an empty,
                    // purchased item stops after the dialog.
                    if (item.getContent().size() == 0) {
                        Dialog dialog = new NoDataDialogClass(adapter.context, "", "");
                        Window window = dialog.getWindow();
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();
                    }
                    if (item.getContent().size() != 0 && item.isPurchased()) {
                        // The progress bar is shown before the request. The observer given the
                        // adapter, model and item receives the result.
                        adapter.progressHandler.showProgressBar("Preparing QBank");
                        // The context is cast to ViewModelStoreOwner here and to LifecycleOwner
                        // below, so it must be both, or ClassCastException is thrown.
                        TestViewModel model = new ViewModelProvider((ViewModelStoreOwner) adapter.context)
                                .get(TestViewModel.class);
                        // The status is requested for the exercise id of the first content entry,
                        // which the size check above guarantees exists.
                        model.getTestStatus(adapter.context, ((QBankContent) item.getContent().get(0)).getExerciseId())
                                .observe((LifecycleOwner) adapter.context, new ResponseObserver8(adapter, model, item));
                    } else if (!item.isPurchased()) {
                        // Any unpurchased item, even one with content, goes to the adapter's
                        // purchase listener instead of starting a test.
                        adapter.purchaseListener.purchaseItem(item);
                    }
                }
                return;
            }
            case 21:
                ((QRChapterAdapter) this.target).onChapterClicked((SubjectListData) this.payload);
                return;
            case 22:
                ((QRSubjectAdapter) this.target).onSubjectClicked((SubjectListData) this.payload);
                return;
            case 23:
                ((QRTopicAdapter) this.target).onTopicClicked((CourseContentData) this.payload);
                return;
            case 24: {
                QbankCategoryAdapter adapter = (QbankCategoryAdapter) this.target;
                QBankListData item = (QBankListData) this.payload;
                // A purchased category is stored in the login manager and the chapter list opens
                // with no extras. Otherwise its details are loaded first.
                if (item.isPurchased()) {
                    Intent intent = new Intent(adapter.context, QBankChapterListActivity.class);
                    adapter.networkManager.getLoginManager().setQBankCategoryData(item);
                    adapter.context.startActivity(intent);
                } else {
                    QbankViewModel model = new ViewModelProvider((ViewModelStoreOwner) adapter.context)
                            .get(QbankViewModel.class);
                    // The progress bar shows before the request. The program id is the fixed
                    // Constants.QBANK_PROGRAM_ID, not the login manager's program id. The observer
                    // gets the adapter and the item.
                    adapter.activity.showProgressBar("Loading QBank Details");
                    model.getSubjectDetails(Constants.QBANK_PROGRAM_ID, item.get_id())
                            .observe((LifecycleOwner) adapter.context, new ResponseObserver(adapter, item));
                }
                return;
            }
            case 25: {
                RecentActivityAdapter adapter = (RecentActivityAdapter) this.target;
                RecentActivityData item = (RecentActivityData) this.payload;
                // A null item is ignored, so the listener never receives null from this branch.
                if (item != null) {
                    adapter.listener.onClick(item);
                }
                return;
            }
            case 26: {
                ReferFAQAdapter adapter = (ReferFAQAdapter) this.target;
                FAQData faq = (FAQData) this.payload;
                // Toggles the answer between expanded and collapsed
                if (faq.getStatus().equals("CLOSED")) {
                    // The status is changed on the payload object itself, and then
                    // notifyDataSetChanged rebinds every row. A null status throws
                    // NullPointerException on equals. Any value other than CLOSED, such as OPENED,
                    // becomes CLOSED.
                    faq.setStatus("OPENED");
                } else {
                    faq.setStatus("CLOSED");
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 27: {
                SchedulesAdapter adapter = (SchedulesAdapter) this.target;
                Subject item = (Subject) this.payload;
                // A schedule with no file shows the no-data dialog, whatever the connection state.
                if (item.getFileId() != null) {
                    if (AppUtils.isConnectedToInternet(adapter.context)) {
                        // The file name joins the file's name and its key. Example: name Week1 and
                        // key a.pdf give Week1a.pdf.
                        String pdfName = item.getFileId().getName() + item.getFileId().getKey();
                        // This directory is on external storage, while type 18 uses internal
                        // storage.
                        String dirPath = FileUtil.getExternalStorageFile(adapter.context);
                        String pdfId = item.getFileId().get_id();
                        String pdfUrl = item.getFileId().getBaseUrl() + item.getFileId().getKey();
                        String pdfTitle = item.getFileId().getName();
                        Intent intent = new Intent(adapter.context, PDFActivity.class);
                        intent.putExtra("pdfName", pdfName);
                        intent.putExtra("dirPath", dirPath);
                        intent.putExtra("pdfId", pdfId);
                        intent.putExtra("pdfUrl", pdfUrl);
                        // PRINT is the action sent to the PDF screen here; type 18 sends OPEN.
                        intent.putExtra("pdfAction", "PRINT");
                        intent.putExtra("pdfTitle", pdfTitle);
                        adapter.context.startActivity(intent);
                    } else {
                        Toast.makeText(adapter.context, "No Internet", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Dialog dialog = new NoDataDialogClass(adapter.context, "", "");
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                return;
            }
            case 28:
                ((SlidesAdapter) this.target).handleClick((SlidesData) this.payload);
                return;
            // Only a listener built with the SubjectAdapter constructor reaches this branch, so
            // both casts hold.
            default: {
                SubjectAdapter adapter = (SubjectAdapter) this.target;
                Subject item = (Subject) this.payload;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, ClassroomActivity.class);
                // The batch, the subject and the selected subject name are stored in the login
                // manager before the classroom opens, and no extras are put on the intent.
                adapter.networkManager.getLoginManager().setBatchData(adapter.batch);
                adapter.networkManager.getLoginManager().setSubjectData(item);
                adapter.networkManager.getLoginManager().setSelectedSubject(item.getSubject());
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
