/*
 * Bundles a paged data source with the paging callback it must answer and, when run, starts or
 * completes one page load for it. Each constructor fixes a task number from the pair of argument
 * types, and run switches on that number to cast the two untyped fields back and pick a branch.
 * Most branches send a network request and hand the source and callback to an observer tied to the
 * source's activity. The feed blog, Qbank exercise, Qbank subject, subject, test category and test
 * list branches first check the source's page cache and answer the callback directly when the page
 * is already held. Those branches read and change the source's own page counter and lock flag, so
 * every run for one source shares that state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PageKeyedDataSource;

import com.ethanhua.skeleton.Skeleton;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4;
import com.evdaren.physicswallah.activity.datasource.FeedCommentDataSource;
import com.evdaren.physicswallah.activity.datasource.LiveChatDataSource;
import com.evdaren.physicswallah.activity.datasource.MyEnquiriesDataSource;
import com.evdaren.physicswallah.activity.datasource.NotificationDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedHBDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankContentDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankTopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.SubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.TestCategoryDataSource;
import com.evdaren.physicswallah.activity.datasource.TestListDataSource;
import com.evdaren.physicswallah.activity.datasource.TopicsDataSource;
import com.evdaren.physicswallah.utils.Constants;

import java.util.ArrayList;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

/* Loads one page for a paged data source; the task type selects the source and whether it is the initial or a following load. */
public final class PageLoadTask implements Runnable {
    /**
     * Set only by the constructor overload and final afterwards. Values 0 to 28 each have their
     * own case in run, and 29, set only by the TopicsDataSource constructor, goes to the default
     * branch.
     */
    public final int taskType;
    /**
     * Held as Object so one field serves every source type. run casts it back by taskType, and the
     * cast holds because each constructor stores exactly the type its task number's case expects.
     */
    public final Object dataSource;
    /**
     * Either a LoadCallback for a following page or a LoadInitialCallback for the first page,
     * depending on the overload used. run casts it to the kind its case calls.
     */
    public final Object callback;

    /**
     * Task type 0 is a following-page load for the feed blog source, answered from its page cache
     * when the page is already there.
     */
    public PageLoadTask(FeedBlogDataSource4 feedBlogDataSource4, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 0;
        this.dataSource = feedBlogDataSource4;
        this.callback = loadCallback;
    }

    /**
     * Task types 1 and 2 share FeedCommentDataSource and differ only in callback kind. Java picks
     * the overload from the static type of the callback argument, so a LoadInitialCallback selects
     * type 2 instead.
     */
    public PageLoadTask(FeedCommentDataSource feedCommentDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 1;
        this.dataSource = feedCommentDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(FeedCommentDataSource feedCommentDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 2;
        this.dataSource = feedCommentDataSource;
        this.callback = loadInitialCallback;
    }

    /**
     * For LiveChatDataSource the initial load is type 3 and the following load is type 4, the
     * reverse of the feed comment pairing. The numbers therefore do not encode the callback kind
     * by parity.
     */
    public PageLoadTask(LiveChatDataSource liveChatDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 3;
        this.dataSource = liveChatDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(LiveChatDataSource liveChatDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 4;
        this.dataSource = liveChatDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(MyEnquiriesDataSource myEnquiriesDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 5;
        this.dataSource = myEnquiriesDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(MyEnquiriesDataSource myEnquiriesDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 6;
        this.dataSource = myEnquiriesDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(NotificationDataSource notificationDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 7;
        this.dataSource = notificationDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(NotificationDataSource notificationDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 8;
        this.dataSource = notificationDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(PurchasedBooksDataSource purchasedBooksDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 9;
        this.dataSource = purchasedBooksDataSource;
        this.callback = loadCallback;
    }

    /**
     * Initial e-book load is type 10. Unlike type 9, it also binds a skeleton placeholder before
     * requesting.
     */
    public PageLoadTask(PurchasedBooksDataSource purchasedBooksDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 10;
        this.dataSource = purchasedBooksDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(PurchasedHBDataSource purchasedHBDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 11;
        this.dataSource = purchasedHBDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(PurchasedHBDataSource purchasedHBDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 12;
        this.dataSource = purchasedHBDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(QbankChaptersDataSource qbankChaptersDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 13;
        this.dataSource = qbankChaptersDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(QbankChaptersDataSource qbankChaptersDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 14;
        this.dataSource = qbankChaptersDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(QbankContentDataSource qbankContentDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 15;
        this.dataSource = qbankContentDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(QbankContentDataSource qbankContentDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 16;
        this.dataSource = qbankContentDataSource;
        this.callback = loadInitialCallback;
    }

    /**
     * For the Qbank exercise source the initial load is 17 and the following load is 18. Both read
     * and set the same pagesCache and pageLocked fields on the source.
     */
    public PageLoadTask(QbankExerciseDataSource qbankExerciseDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 17;
        this.dataSource = qbankExerciseDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(QbankExerciseDataSource qbankExerciseDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 18;
        this.dataSource = qbankExerciseDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(QbankSubjectDataSource qbankSubjectDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 19;
        this.dataSource = qbankSubjectDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(QbankSubjectDataSource qbankSubjectDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 20;
        this.dataSource = qbankSubjectDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(QbankTopicsDataSource qbankTopicsDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 21;
        this.dataSource = qbankTopicsDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(QbankTopicsDataSource qbankTopicsDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 22;
        this.dataSource = qbankTopicsDataSource;
        this.callback = loadInitialCallback;
    }

    /**
     * For SubjectDataSource the initial load is 23 and the following load is 24. Both consult the
     * same page cache and lock in run.
     */
    public PageLoadTask(SubjectDataSource subjectDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 23;
        this.dataSource = subjectDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(SubjectDataSource subjectDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 24;
        this.dataSource = subjectDataSource;
        this.callback = loadCallback;
    }

    /**
     * Test category pairs: 25 is the following load and 26 the initial load. Both use the source's
     * loadedPages and pageNumberLocked.
     */
    public PageLoadTask(TestCategoryDataSource testCategoryDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 25;
        this.dataSource = testCategoryDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(TestCategoryDataSource testCategoryDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 26;
        this.dataSource = testCategoryDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadTask(TestListDataSource testListDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 27;
        this.dataSource = testListDataSource;
        this.callback = loadCallback;
    }

    public PageLoadTask(TestListDataSource testListDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.taskType = 28;
        this.dataSource = testListDataSource;
        this.callback = loadInitialCallback;
    }

    /**
     * Only constructor that yields 29, which run reaches through default. Because taskType is
     * final and set only here, the default branch's cast to TopicsDataSource always matches.
     */
    public PageLoadTask(TopicsDataSource topicsDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.taskType = 29;
        this.dataSource = topicsDataSource;
        this.callback = loadCallback;
    }

    /**
     * Does the work chosen by taskType on the calling thread and then returns. Network branches
     * only start an observation and leave the callback to the observer. Cache branches may call
     * onResult before run returns.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts dataSource and callback to the pair its constructor stored, then
        // returns. No case falls through into another.
        switch (this.taskType) {
            case 0:
                FeedBlogDataSource4 feedBlogDataSource4 = (FeedBlogDataSource4) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback = (PageKeyedDataSource.LoadCallback) this.callback;
                // Fetch only when the current page is not cached and no request is already marked
                // as in progress. The flag check stops a second run from sending a duplicate
                // request for the same page.
                if (feedBlogDataSource4.loadedPages.get(feedBlogDataSource4.pageNumber) == null && !feedBlogDataSource4.pageNumberFixed) {
                    // Set before the request is made, so any run that arrives before the page
                    // lands in loadedPages falls through to the silent branch. Nothing in this
                    // class clears it again.
                    feedBlogDataSource4.pageNumberFixed = true;
                    // Requests the current page with two fixed string arguments. The observer
                    // receives both the source and this callback, since this branch does not
                    // answer the callback itself.
                    feedBlogDataSource4.networkManager.getFeedCallManager().getFeedList(feedBlogDataSource4.pageNumber, "desc", "news").observe(feedBlogDataSource4.activity, new PageLoadObserver(feedBlogDataSource4, loadCallback));
                    return;
                } else if (feedBlogDataSource4.loadedPages.get(feedBlogDataSource4.pageNumber) != null) {
                    // The assignment inside the argument list bumps the shared counter and passes
                    // the new value as the next key. With pageNumber 3, page 3's items are
                    // delivered, 4 becomes the next key, and the field is now 4, so the following
                    // run looks up page 4.
                    loadCallback.onResult(Objects.requireNonNull(feedBlogDataSource4.loadedPages.get(feedBlogDataSource4.pageNumber)), feedBlogDataSource4.pageNumber = Integer.valueOf(feedBlogDataSource4.pageNumber.intValue() + 1));
                    return;
                } else {
                    // Page not cached but already locked, so run returns without calling the
                    // callback. The load stays open until something else answers it.
                    return;
                }
            case 1:
                FeedCommentDataSource feedCommentDataSource = (FeedCommentDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback2 = (PageKeyedDataSource.LoadCallback) this.callback;
                // No cache check here: every run for a following comment page requests currentPage
                // with the parent id and content type. currentPage is read but not advanced in
                // this class.
                feedCommentDataSource.networkManager.getFeedCallManager().getNewsAndBlogComment(feedCommentDataSource.parentId, feedCommentDataSource.contentType, feedCommentDataSource.currentPage).observe(feedCommentDataSource.activity, new PageLoadObserver(feedCommentDataSource, loadCallback2));
                return;
            case 2:
                FeedCommentDataSource feedCommentDataSource2 = (FeedCommentDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                // Shows eight placeholder rows using the comment item layout over the list before
                // requesting, and keeps the returned skeleton handle on the source. This is the
                // only step that case 1 lacks.
                feedCommentDataSource2.skeletonScreen = Skeleton.bind(feedCommentDataSource2.recyclerView).adapter(feedCommentDataSource2.adapter).load(R.layout.element_feed_comment).count(8).show();
                // Same request as case 1, but the observer is given the initial callback, so it
                // must answer with the three-argument initial result.
                feedCommentDataSource2.networkManager.getFeedCallManager().getNewsAndBlogComment(feedCommentDataSource2.parentId, feedCommentDataSource2.contentType, feedCommentDataSource2.currentPage).observe(feedCommentDataSource2.activity, new PageLoadObserver(feedCommentDataSource2, loadInitialCallback));
                return;
            case 3:
                LiveChatDataSource liveChatDataSource = (LiveChatDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback2 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                // Live chat initial and following loads make the same request for chatRoomId and
                // currentPage. Only the callback kind handed to the observer differs, and neither
                // shows a loading indicator.
                liveChatDataSource.networkManager.getChatCallManager().getChatList(liveChatDataSource.chatRoomId, liveChatDataSource.currentPage).observe(liveChatDataSource.activity, new PageLoadObserver(liveChatDataSource, loadInitialCallback2));
                return;
            case 4:
                LiveChatDataSource liveChatDataSource2 = (LiveChatDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback3 = (PageKeyedDataSource.LoadCallback) this.callback;
                liveChatDataSource2.networkManager.getChatCallManager().getChatList(liveChatDataSource2.chatRoomId, liveChatDataSource2.currentPage).observe(liveChatDataSource2.activity, new PageLoadObserver(liveChatDataSource2, loadCallback3));
                return;
            case 5:
                MyEnquiriesDataSource myEnquiriesDataSource = (MyEnquiriesDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback4 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Enquiry following load is a plain request for currentPage with no loading
                // indicator, unlike case 6.
                myEnquiriesDataSource.networkManager.getEnquiryCallManager().getMyEnquiries(myEnquiriesDataSource.currentPage).observe(myEnquiriesDataSource.activity, new PageLoadObserver(myEnquiriesDataSource, loadCallback4));
                return;
            case 6:
                MyEnquiriesDataSource myEnquiriesDataSource2 = (MyEnquiriesDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback3 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                // The initial load shows the skeleton view already held by the source, rather than
                // binding a new one as cases 2 and 10 do.
                myEnquiriesDataSource2.skeletonView.show();
                myEnquiriesDataSource2.networkManager.getEnquiryCallManager().getMyEnquiries(myEnquiriesDataSource2.currentPage).observe(myEnquiriesDataSource2.activity, new PageLoadObserver(myEnquiriesDataSource2, loadInitialCallback3));
                return;
            case 7:
                NotificationDataSource notificationDataSource = (NotificationDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback5 = (PageKeyedDataSource.LoadCallback) this.callback;
                notificationDataSource.networkManager.getExtrasCallManager().getNotification(notificationDataSource.currentPage).observe(notificationDataSource.activity, new PageLoadObserver(notificationDataSource, loadCallback5));
                return;
            case 8:
                NotificationDataSource notificationDataSource2 = (NotificationDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback4 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                // Initial notification load shows a progress bar with a fixed message on the
                // hosting activity instead of a skeleton. The following load in case 7 shows
                // nothing.
                notificationDataSource2.baseActivity.showProgressBar("Loading Notifications");
                notificationDataSource2.networkManager.getExtrasCallManager().getNotification(notificationDataSource2.currentPage).observe(notificationDataSource2.activity, new PageLoadObserver(notificationDataSource2, loadInitialCallback4));
                return;
            case 9:
                PurchasedBooksDataSource purchasedBooksDataSource = (PurchasedBooksDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback6 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Casts the activity to LifecycleOwner before observing. The cast throws
                // ClassCastException at run time if the stored object is not one.
                purchasedBooksDataSource.networkManager.getExtrasCallManager().getPurchasedEBooks(purchasedBooksDataSource.currentPage).observe((LifecycleOwner) purchasedBooksDataSource.activity, new PageLoadObserver(purchasedBooksDataSource, loadCallback6));
                return;
            case 10:
                PurchasedBooksDataSource purchasedBooksDataSource2 = (PurchasedBooksDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback5 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                // Shows two placeholder rows with the e-book item layout before the first request,
                // and saves the handle on the source as case 2 does.
                purchasedBooksDataSource2.skeletonScreen = Skeleton.bind(purchasedBooksDataSource2.recyclerView).adapter(purchasedBooksDataSource2.adapter).load(R.layout.element_ebook).count(2).show();
                purchasedBooksDataSource2.networkManager.getExtrasCallManager().getPurchasedEBooks(purchasedBooksDataSource2.currentPage).observe((LifecycleOwner) purchasedBooksDataSource2.activity, new PageLoadObserver(purchasedBooksDataSource2, loadInitialCallback5));
                return;
            case 11:
                PurchasedHBDataSource purchasedHBDataSource = (PurchasedHBDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback7 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Hard-book pages are keyed by pageNumber, not currentPage as in the e-book cases.
                // They are always fetched, with no cache or lock consulted.
                purchasedHBDataSource.networkManager.getBooksCallManager().getPurchasedHardBooks(purchasedHBDataSource.pageNumber, "").observe((LifecycleOwner) purchasedHBDataSource.activity, new PageLoadObserver(purchasedHBDataSource, loadCallback7));
                return;
            case 12:
                PurchasedHBDataSource purchasedHBDataSource2 = (PurchasedHBDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback6 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                purchasedHBDataSource2.skeletonView.show();
                // Initial hard-book load shows the source's skeleton view, then makes the same
                // request as case 11.
                purchasedHBDataSource2.networkManager.getBooksCallManager().getPurchasedHardBooks(purchasedHBDataSource2.pageNumber, "").observe((LifecycleOwner) purchasedHBDataSource2.activity, new PageLoadObserver(purchasedHBDataSource2, loadInitialCallback6));
                return;
            case 13:
                QbankChaptersDataSource qbankChaptersDataSource = (QbankChaptersDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback8 = (PageKeyedDataSource.LoadCallback) this.callback;
                // From here on the observer type is ResponseObserver rather than PageLoadObserver.
                // The chapter request takes the page number, the program id from the login
                // manager, and the chapter title held on the source.
                qbankChaptersDataSource.networkManager.getQbankCallManager().getQbankChaptersList(qbankChaptersDataSource.pageNumber, qbankChaptersDataSource.networkManager.getLoginManager().getProgramId(), qbankChaptersDataSource.chapterTitle).observe(qbankChaptersDataSource.activity, new ResponseObserver(qbankChaptersDataSource, loadCallback8));
                return;
            case 14:
                QbankChaptersDataSource qbankChaptersDataSource2 = (QbankChaptersDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback7 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                qbankChaptersDataSource2.skeletonView.show();
                // Same request as case 13 after showing the skeleton view. The program id is read
                // from the login manager at run time, not stored on the task.
                qbankChaptersDataSource2.networkManager.getQbankCallManager().getQbankChaptersList(qbankChaptersDataSource2.pageNumber, qbankChaptersDataSource2.networkManager.getLoginManager().getProgramId(), qbankChaptersDataSource2.chapterTitle).observe(qbankChaptersDataSource2.activity, new ResponseObserver(qbankChaptersDataSource2, loadInitialCallback7));
                return;
            case 15:
                QbankContentDataSource qbankContentDataSource = (QbankContentDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback9 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Content pages are requested with a fixed "Exercise" string alongside the content
                // title. Neither case 15 nor case 16 checks a cache.
                qbankContentDataSource.networkManager.getQbankCallManager().getQbankContentList(qbankContentDataSource.pageNumber, qbankContentDataSource.contentTitle, "Exercise").observe(qbankContentDataSource.activity, new ResponseObserver(qbankContentDataSource, loadCallback9));
                return;
            case 16:
                QbankContentDataSource qbankContentDataSource2 = (QbankContentDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback8 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                qbankContentDataSource2.skeletonView.show();
                qbankContentDataSource2.networkManager.getQbankCallManager().getQbankContentList(qbankContentDataSource2.pageNumber, qbankContentDataSource2.contentTitle, "Exercise").observe(qbankContentDataSource2.activity, new ResponseObserver(qbankContentDataSource2, loadInitialCallback8));
                return;
            case 17:
                QbankExerciseDataSource qbankExerciseDataSource = (QbankExerciseDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback9 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                qbankExerciseDataSource.skeletonView.show();
                // Same guard as the following load, but the skeleton is already showing. The two
                // cache-served branches hide it again, while the fetch branch and the final return
                // leave it visible.
                if (qbankExerciseDataSource.pagesCache.get(qbankExerciseDataSource.pageNumber) == null && !qbankExerciseDataSource.pageLocked) {
                    // Locked before the request so that a repeat initial or following run for this
                    // source sees the page as in flight. Cases 17 and 18 share this pageLocked
                    // field.
                    qbankExerciseDataSource.pageLocked = true;
                    // Exercise content is fetched through the course call manager, using the
                    // program id plus the topic, subject, chapter and content ids held on the
                    // source.
                    qbankExerciseDataSource.networkManager.getCourseCallManager().getCourseContent(qbankExerciseDataSource.pageNumber, qbankExerciseDataSource.networkManager.getLoginManager().getProgramId(), qbankExerciseDataSource.topicId, qbankExerciseDataSource.subjectId, qbankExerciseDataSource.chapterId, qbankExerciseDataSource.contentId, "").observe(qbankExerciseDataSource.activity, new ResponseObserver(qbankExerciseDataSource, loadInitialCallback9));
                    return;
                } else if (qbankExerciseDataSource.pagesCache.get(qbankExerciseDataSource.pageNumber) != null) {
                    qbankExerciseDataSource.skeletonView.hide();
                    // Emptiness is tested on a copy of the cached list. It is reported to the
                    // listener before onResult hands the page on.
                    if (new ArrayList<>(Objects.requireNonNull(qbankExerciseDataSource.pagesCache.get(qbankExerciseDataSource.pageNumber))).isEmpty()) {
                        qbankExerciseDataSource.listener.contentIsEmpty();
                    }
                    // Initial result with a null previous key, so paging will not try to load
                    // pages before this one. The next key is the incremented counter: with
                    // pageNumber 1, page 1 is delivered and 2 becomes both the field and the next
                    // key.
                    loadInitialCallback9.onResult(Objects.requireNonNull(qbankExerciseDataSource.pagesCache.get(qbankExerciseDataSource.pageNumber)), null, qbankExerciseDataSource.pageNumber = Integer.valueOf(qbankExerciseDataSource.pageNumber.intValue() + 1));
                    return;
                } else if (qbankExerciseDataSource.pageNumber.intValue() - 1 > 0 && qbankExerciseDataSource.pagesCache.get(qbankExerciseDataSource.pageNumber) == null) {
                    qbankExerciseDataSource.skeletonView.hide();
                    // Uses the previous page's list. requireNonNull throws NullPointerException
                    // unless page pageNumber - 1 is in pagesCache.
                    if (new ArrayList<>(Objects.requireNonNull(qbankExerciseDataSource.pagesCache.get(qbankExerciseDataSource.pageNumber.intValue() - 1))).isEmpty()) {
                        qbankExerciseDataSource.listener.contentIsEmpty();
                    }
                    // The next key stays at pageNumber without incrementing. With pageNumber 3 and
                    // page 3 pending, page 2's items are delivered and 3 is passed as the next
                    // key, so the following load asks for page 3 again.
                    loadInitialCallback9.onResult(Objects.requireNonNull(qbankExerciseDataSource.pagesCache.get(qbankExerciseDataSource.pageNumber.intValue() - 1)), null, qbankExerciseDataSource.pageNumber);
                    return;
                } else {
                    // Page 1 uncached while locked: return without answering the initial callback,
                    // with the skeleton still visible.
                    return;
                }
            case 18:
                QbankExerciseDataSource qbankExerciseDataSource2 = (QbankExerciseDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback10 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Following load for exercises uses the same cache-then-fetch guard as case 0, but
                // against pagesCache and pageLocked.
                if (qbankExerciseDataSource2.pagesCache.get(qbankExerciseDataSource2.pageNumber) == null && !qbankExerciseDataSource2.pageLocked) {
                    qbankExerciseDataSource2.pageLocked = true;
                    qbankExerciseDataSource2.networkManager.getCourseCallManager().getCourseContent(qbankExerciseDataSource2.pageNumber, qbankExerciseDataSource2.networkManager.getLoginManager().getProgramId(), qbankExerciseDataSource2.topicId, qbankExerciseDataSource2.subjectId, qbankExerciseDataSource2.chapterId, qbankExerciseDataSource2.contentId, "").observe(qbankExerciseDataSource2.activity, new ResponseObserver(qbankExerciseDataSource2, loadCallback10));
                    return;
                } else if (qbankExerciseDataSource2.pagesCache.get(qbankExerciseDataSource2.pageNumber) != null) {
                    // Serves the cached page and advances the counter in the same expression, so
                    // the key passed on always equals the field's new value.
                    loadCallback10.onResult(Objects.requireNonNull(qbankExerciseDataSource2.pagesCache.get(qbankExerciseDataSource2.pageNumber)), qbankExerciseDataSource2.pageNumber = Integer.valueOf(qbankExerciseDataSource2.pageNumber.intValue() + 1));
                    return;
                } else {
                    // Uncached and locked: neither a request nor a callback happens in this run.
                    return;
                }
            case 19:
                QbankSubjectDataSource qbankSubjectDataSource = (QbankSubjectDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback11 = (PageKeyedDataSource.LoadCallback) this.callback;
                if (qbankSubjectDataSource.pagesCache.get(qbankSubjectDataSource.pageNumber) == null && !qbankSubjectDataSource.pageLocked) {
                    qbankSubjectDataSource.pageLocked = true;
                    // Subject lists are requested with the constant QBANK_PROGRAM_ID rather than
                    // the login manager's program id used by the other Qbank requests.
                    qbankSubjectDataSource.networkManager.getQbankCallManager().getQbankSubjectList(qbankSubjectDataSource.pageNumber, Constants.QBANK_PROGRAM_ID).observe(qbankSubjectDataSource.activity, new ResponseObserver(qbankSubjectDataSource, loadCallback11));
                    return;
                } else if (qbankSubjectDataSource.pagesCache.get(qbankSubjectDataSource.pageNumber) != null) {
                    loadCallback11.onResult(Objects.requireNonNull(qbankSubjectDataSource.pagesCache.get(qbankSubjectDataSource.pageNumber)), qbankSubjectDataSource.pageNumber = Integer.valueOf(qbankSubjectDataSource.pageNumber.intValue() + 1));
                    return;
                } else {
                    return;
                }
            case 20:
                QbankSubjectDataSource qbankSubjectDataSource2 = (QbankSubjectDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback10 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                qbankSubjectDataSource2.skeletonView.show();
                if (qbankSubjectDataSource2.pagesCache.get(qbankSubjectDataSource2.pageNumber) == null && !qbankSubjectDataSource2.pageLocked) {
                    qbankSubjectDataSource2.pageLocked = true;
                    qbankSubjectDataSource2.networkManager.getQbankCallManager().getQbankSubjectList(qbankSubjectDataSource2.pageNumber, Constants.QBANK_PROGRAM_ID).observe(qbankSubjectDataSource2.activity, new ResponseObserver(qbankSubjectDataSource2, loadInitialCallback10));
                    return;
                } else if (qbankSubjectDataSource2.pagesCache.get(qbankSubjectDataSource2.pageNumber) != null) {
                    qbankSubjectDataSource2.skeletonView.hide();
                    // Empty pages are reported through testIsEmpty here, while the exercise
                    // source's listener gets contentIsEmpty.
                    if (new ArrayList<>(Objects.requireNonNull(qbankSubjectDataSource2.pagesCache.get(qbankSubjectDataSource2.pageNumber))).isEmpty()) {
                        qbankSubjectDataSource2.listener.testIsEmpty();
                    }
                    // Null previous key. Both the field and the next key become pageNumber + 1, as
                    // in case 17.
                    loadInitialCallback10.onResult(Objects.requireNonNull(qbankSubjectDataSource2.pagesCache.get(qbankSubjectDataSource2.pageNumber)), null, qbankSubjectDataSource2.pageNumber = Integer.valueOf(qbankSubjectDataSource2.pageNumber.intValue() + 1));
                    return;
                } else if (qbankSubjectDataSource2.pageNumber.intValue() - 1 > 0 && qbankSubjectDataSource2.pagesCache.get(qbankSubjectDataSource2.pageNumber) == null) {
                    qbankSubjectDataSource2.skeletonView.hide();
                    // Same fallback to the previous cached page as case 17, with the next key left
                    // at pageNumber. requireNonNull throws if that page is missing.
                    if (new ArrayList<>(Objects.requireNonNull(qbankSubjectDataSource2.pagesCache.get(qbankSubjectDataSource2.pageNumber.intValue() - 1))).isEmpty()) {
                        qbankSubjectDataSource2.listener.testIsEmpty();
                    }
                    loadInitialCallback10.onResult(Objects.requireNonNull(qbankSubjectDataSource2.pagesCache.get(qbankSubjectDataSource2.pageNumber.intValue() - 1)), null, qbankSubjectDataSource2.pageNumber);
                    return;
                } else {
                    return;
                }
            case 21:
                QbankTopicsDataSource qbankTopicsDataSource = (QbankTopicsDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback12 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Topic following load always requests with the source's subjectId and topicTitle
                // and the login program id. Neither topics case checks a cache or lock.
                qbankTopicsDataSource.networkManager.getCourseCallManager().getTopicsList(qbankTopicsDataSource.pageNumber, qbankTopicsDataSource.networkManager.getLoginManager().getProgramId(), qbankTopicsDataSource.subjectId, qbankTopicsDataSource.topicTitle, "").observe(qbankTopicsDataSource.activity, new ResponseObserver(qbankTopicsDataSource, loadCallback12));
                return;
            case 22:
                QbankTopicsDataSource qbankTopicsDataSource2 = (QbankTopicsDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback11 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                // Skeleton shown, then the same request as case 21. Hiding it does not happen in
                // this branch.
                qbankTopicsDataSource2.skeletonView.show();
                qbankTopicsDataSource2.networkManager.getCourseCallManager().getTopicsList(qbankTopicsDataSource2.pageNumber, qbankTopicsDataSource2.networkManager.getLoginManager().getProgramId(), qbankTopicsDataSource2.subjectId, qbankTopicsDataSource2.topicTitle, "").observe(qbankTopicsDataSource2.activity, new ResponseObserver(qbankTopicsDataSource2, loadInitialCallback11));
                return;
            case 23:
                SubjectDataSource subjectDataSource = (SubjectDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback12 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                subjectDataSource.skeletonView.show();
                // Subject initial load follows the same four-way choice as case 17 but never tells
                // a listener about empty pages.
                if (subjectDataSource.pagesCache.get(subjectDataSource.pageNumber) == null && !subjectDataSource.pageLocked) {
                    subjectDataSource.pageLocked = true;
                    subjectDataSource.networkManager.getCourseCallManager().getSubjectList(subjectDataSource.pageNumber, subjectDataSource.networkManager.getLoginManager().getProgramId(), "").observe(subjectDataSource.activity, new ResponseObserver(subjectDataSource, loadInitialCallback12));
                    return;
                } else if (subjectDataSource.pagesCache.get(subjectDataSource.pageNumber) != null) {
                    subjectDataSource.skeletonView.hide();
                    // Hides the skeleton before delivering the cached page, then advances
                    // pageNumber in the same expression that forms the next key.
                    loadInitialCallback12.onResult(Objects.requireNonNull(subjectDataSource.pagesCache.get(subjectDataSource.pageNumber)), null, subjectDataSource.pageNumber = Integer.valueOf(subjectDataSource.pageNumber.intValue() + 1));
                    return;
                } else if (subjectDataSource.pageNumber.intValue() - 1 > 0 && subjectDataSource.pagesCache.get(subjectDataSource.pageNumber) == null) {
                    subjectDataSource.skeletonView.hide();
                    // Serves the previous page with the key unchanged. requireNonNull throws if
                    // page pageNumber - 1 is not in pagesCache.
                    loadInitialCallback12.onResult(Objects.requireNonNull(subjectDataSource.pagesCache.get(subjectDataSource.pageNumber.intValue() - 1)), null, subjectDataSource.pageNumber);
                    return;
                } else {
                    return;
                }
            case 24:
                SubjectDataSource subjectDataSource2 = (SubjectDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback13 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Shares pagesCache and pageLocked with case 23, so a request started by an
                // initial load stops a following load from requesting the same page.
                if (subjectDataSource2.pagesCache.get(subjectDataSource2.pageNumber) == null && !subjectDataSource2.pageLocked) {
                    subjectDataSource2.pageLocked = true;
                    subjectDataSource2.networkManager.getCourseCallManager().getSubjectList(subjectDataSource2.pageNumber, subjectDataSource2.networkManager.getLoginManager().getProgramId(), "").observe(subjectDataSource2.activity, new ResponseObserver(subjectDataSource2, loadCallback13));
                    return;
                } else if (subjectDataSource2.pagesCache.get(subjectDataSource2.pageNumber) != null) {
                    loadCallback13.onResult(Objects.requireNonNull(subjectDataSource2.pagesCache.get(subjectDataSource2.pageNumber)), subjectDataSource2.pageNumber = Integer.valueOf(subjectDataSource2.pageNumber.intValue() + 1));
                    return;
                } else {
                    return;
                }
            case 25:
                TestCategoryDataSource testCategoryDataSource = (TestCategoryDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback14 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Test category sources use loadedPages and pageNumberLocked for the same
                // cache-and-lock guard. The request also passes the source's context.
                if (testCategoryDataSource.loadedPages.get(testCategoryDataSource.pageNumber) == null && !testCategoryDataSource.pageNumberLocked) {
                    testCategoryDataSource.pageNumberLocked = true;
                    testCategoryDataSource.networkManager.getTestCallManager().getTestCategoryList(testCategoryDataSource.context, testCategoryDataSource.networkManager.getLoginManager().getProgramId(), testCategoryDataSource.pageNumber, "").observe(testCategoryDataSource.activity, new ResponseObserver(testCategoryDataSource, loadCallback14));
                    return;
                } else if (testCategoryDataSource.loadedPages.get(testCategoryDataSource.pageNumber) != null) {
                    loadCallback14.onResult(Objects.requireNonNull(testCategoryDataSource.loadedPages.get(testCategoryDataSource.pageNumber)), testCategoryDataSource.pageNumber = Integer.valueOf(testCategoryDataSource.pageNumber.intValue() + 1));
                    return;
                } else {
                    return;
                }
            case 26:
                TestCategoryDataSource testCategoryDataSource2 = (TestCategoryDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback13 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                testCategoryDataSource2.skeletonView.show();
                // Same order as case 20: show the skeleton, then fetch, serve the cached page,
                // fall back to the previous page, or return silently.
                if (testCategoryDataSource2.loadedPages.get(testCategoryDataSource2.pageNumber) == null && !testCategoryDataSource2.pageNumberLocked) {
                    testCategoryDataSource2.pageNumberLocked = true;
                    testCategoryDataSource2.networkManager.getTestCallManager().getTestCategoryList(testCategoryDataSource2.context, testCategoryDataSource2.networkManager.getLoginManager().getProgramId(), testCategoryDataSource2.pageNumber, "").observe(testCategoryDataSource2.activity, new ResponseObserver(testCategoryDataSource2, loadInitialCallback13));
                    return;
                } else if (testCategoryDataSource2.loadedPages.get(testCategoryDataSource2.pageNumber) != null) {
                    testCategoryDataSource2.skeletonView.hide();
                    // An empty cached page is reported through testListener before the initial
                    // callback receives it.
                    if (new ArrayList<>(Objects.requireNonNull(testCategoryDataSource2.loadedPages.get(testCategoryDataSource2.pageNumber))).isEmpty()) {
                        testCategoryDataSource2.testListener.testIsEmpty();
                    }
                    loadInitialCallback13.onResult(Objects.requireNonNull(testCategoryDataSource2.loadedPages.get(testCategoryDataSource2.pageNumber)), null, testCategoryDataSource2.pageNumber = Integer.valueOf(testCategoryDataSource2.pageNumber.intValue() + 1));
                    return;
                } else if (testCategoryDataSource2.pageNumber.intValue() - 1 > 0 && testCategoryDataSource2.loadedPages.get(testCategoryDataSource2.pageNumber) == null) {
                    testCategoryDataSource2.skeletonView.hide();
                    if (new ArrayList<>(Objects.requireNonNull(testCategoryDataSource2.loadedPages.get(testCategoryDataSource2.pageNumber.intValue() - 1))).isEmpty()) {
                        testCategoryDataSource2.testListener.testIsEmpty();
                    }
                    // Next key left at pageNumber: with pageNumber 2 and page 2 pending, page 1 is
                    // delivered and 2 stays the key to ask for next.
                    loadInitialCallback13.onResult(Objects.requireNonNull(testCategoryDataSource2.loadedPages.get(testCategoryDataSource2.pageNumber.intValue() - 1)), null, testCategoryDataSource2.pageNumber);
                    return;
                } else {
                    return;
                }
            case 27:
                TestListDataSource testListDataSource = (TestListDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback15 = (PageKeyedDataSource.LoadCallback) this.callback;
                if (testListDataSource.loadedPages.get(testListDataSource.pageNumber) == null && !testListDataSource.pageNumberLocked) {
                    testListDataSource.pageNumberLocked = true;
                    // The test list request passes the activity both as an argument and as the
                    // lifecycle owner, and is keyed by the source's name and page number.
                    testListDataSource.networkManager.getTestCallManager().getTestList(testListDataSource.activity, testListDataSource.name, testListDataSource.pageNumber).observe(testListDataSource.activity, new ResponseObserver(testListDataSource, loadCallback15));
                    return;
                } else if (testListDataSource.loadedPages.get(testListDataSource.pageNumber) != null) {
                    loadCallback15.onResult(Objects.requireNonNull(testListDataSource.loadedPages.get(testListDataSource.pageNumber)), testListDataSource.pageNumber = Integer.valueOf(testListDataSource.pageNumber.intValue() + 1));
                    return;
                } else {
                    return;
                }
            case 28:
                TestListDataSource testListDataSource2 = (TestListDataSource) this.dataSource;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback14 = (PageKeyedDataSource.LoadInitialCallback) this.callback;
                testListDataSource2.skeletonView.show();
                // Initial test list load mirrors case 23. The cache and fallback branches hide the
                // skeleton, and no empty-page listener is called.
                if (testListDataSource2.loadedPages.get(testListDataSource2.pageNumber) == null && !testListDataSource2.pageNumberLocked) {
                    testListDataSource2.pageNumberLocked = true;
                    testListDataSource2.networkManager.getTestCallManager().getTestList(testListDataSource2.activity, testListDataSource2.name, testListDataSource2.pageNumber).observe(testListDataSource2.activity, new ResponseObserver(testListDataSource2, loadInitialCallback14));
                    return;
                } else if (testListDataSource2.loadedPages.get(testListDataSource2.pageNumber) != null) {
                    testListDataSource2.skeletonView.hide();
                    loadInitialCallback14.onResult(Objects.requireNonNull(testListDataSource2.loadedPages.get(testListDataSource2.pageNumber)), null, testListDataSource2.pageNumber = Integer.valueOf(testListDataSource2.pageNumber.intValue() + 1));
                    return;
                } else if (testListDataSource2.pageNumber.intValue() - 1 > 0 && testListDataSource2.loadedPages.get(testListDataSource2.pageNumber) == null) {
                    testListDataSource2.skeletonView.hide();
                    // Serves page pageNumber - 1 and passes pageNumber unchanged as the next key.
                    // requireNonNull throws if that earlier page is not in loadedPages.
                    loadInitialCallback14.onResult(Objects.requireNonNull(testListDataSource2.loadedPages.get(testListDataSource2.pageNumber.intValue() - 1)), null, testListDataSource2.pageNumber);
                    return;
                } else {
                    return;
                }
            // Handles task type 29, the only value the constructors set that has no explicit case.
            // Any other unhandled value would fail the cast below.
            default:
                TopicsDataSource topicsDataSource = (TopicsDataSource) this.dataSource;
                PageKeyedDataSource.LoadCallback loadCallback16 = (PageKeyedDataSource.LoadCallback) this.callback;
                // Topics are requested with classId, subjectId and batchId from the source. The
                // Qbank topics request instead uses the login program id and a title.
                topicsDataSource.networkManager.getCourseCallManager().getTopicsList(topicsDataSource.pageNumber, topicsDataSource.classId, topicsDataSource.subjectId, topicsDataSource.batchId, "").observe(topicsDataSource.activity, new ResponseObserver(topicsDataSource, loadCallback16));
                return;
        }
    }
}
