/*
 * Delivers the result of a paged network request to the paging library for fifteen data source
 * types, each covered by two constructors, one taking the first-page LoadInitialCallback and one
 * the next-page LoadCallback. The constructor used fixes loaderType, and onChanged switches on it
 * to cast the shared dataSource and callback fields back to their real types and the emitted
 * object to the matching response type. On success a branch advances the data source's page
 * counter, may reshape the items (copying, reversing, sorting, removing duplicate ids or grouping
 * by date) and passes them on with the new counter as the next page key. The same branch handles a
 * null emission and an error response, writing directly to the data source's fields and listeners,
 * so the observer and its data source share mutable state such as page counters, lock flags and
 * page caches.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import com.evdaren.network.response.CommentData;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.CourseContentResponse;
import com.evdaren.network.response.EBookResponse;
import com.evdaren.network.response.ECommBookResponse;
import com.evdaren.network.response.FeedCommentResponse;
import com.evdaren.network.response.FeedResponse;
import com.evdaren.network.response.GetChatResponse;
import com.evdaren.network.response.MyEnquiryResponse;
import com.evdaren.network.response.NotificationResponse;
import com.evdaren.network.response.PurchasedBooksResponse;
import com.evdaren.network.response.PurchasedHardBooksData;
import com.evdaren.network.response.PurchasedHardBooksResponse;
import com.evdaren.physicswallah.activity.datasource.CourseContentDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseLecturesDataSource;
import com.evdaren.physicswallah.activity.datasource.EBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.ECommBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource2;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource3;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4;
import com.evdaren.physicswallah.activity.datasource.FeedCommentDataSource;
import com.evdaren.physicswallah.activity.datasource.LiveChatDataSource;
import com.evdaren.physicswallah.activity.datasource.MyEnquiriesDataSource;
import com.evdaren.physicswallah.activity.datasource.NotificationDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedHBDataSource;
import com.evdaren.physicswallah.model.PurchasedHBModal;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xyz.evdaren.physicswala.R;

/**
 * Forwards a paged API response to the paging callback of the data source it was created for;
 * {@code loaderType} selects the data source and whether it is the initial or a following page.
 */
public final class PageLoadObserver implements Observer {
    /**
     * Branch selector for onChanged, set once by the constructor to a value from 0 to 29, two per
     * data source. An even value does not always mean the first-page load: for
     * FeedBlogDataSource3, FeedBlogDataSource4, FeedCommentDataSource, MyEnquiriesDataSource and
     * PurchasedHBDataSource the LoadCallback constructor records the even value. Check the
     * constructor before editing a case.
     */
    public final int loaderType;
    /**
     * Held as Object so one field can carry any of the fifteen data source types; onChanged casts
     * it back according to loaderType. Because the field is final and only the constructors write
     * it, each instance keeps the type pairing its constructor set, and a case never sees a
     * different source type than the one it casts to.
     */
    public final Object dataSource;
    /**
     * Either a LoadInitialCallback or a LoadCallback from the paging library, matching the
     * constructor used. Each onChanged call reaches onResult on it at most once, and only on a
     * successful response.
     */
    public final Object callback;

    /**
     * Pairs the course content source with its first-page callback, handled by case 0. Every
     * constructor below follows the same three assignments, differing only in the source type, the
     * callback type and the loaderType value it records.
     */
    public PageLoadObserver(CourseContentDataSource courseContentDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 0;
        this.dataSource = courseContentDataSource;
        this.callback = loadInitialCallback;
    }

    /**
     * Next-page partner of the constructor above; case 1 reads the same CourseContentDataSource
     * fields, so both observers advance one shared pageNumber.
     */
    public PageLoadObserver(CourseContentDataSource courseContentDataSource, LoadCallback loadCallback) {
        this.loaderType = 1;
        this.dataSource = courseContentDataSource;
        this.callback = loadCallback;
    }

    /**
     * The exercise and lecture sources keep a page cache and a lock flag, which cases 2 to 5
     * update on every response.
     */
    public PageLoadObserver(CourseExerciseDataSource courseExerciseDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 2;
        this.dataSource = courseExerciseDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(CourseExerciseDataSource courseExerciseDataSource, LoadCallback loadCallback) {
        this.loaderType = 3;
        this.dataSource = courseExerciseDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(CourseLecturesDataSource courseLecturesDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 4;
        this.dataSource = courseLecturesDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(CourseLecturesDataSource courseLecturesDataSource, LoadCallback loadCallback) {
        this.loaderType = 5;
        this.dataSource = courseLecturesDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(EBooksDataSource eBooksDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 6;
        this.dataSource = eBooksDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(EBooksDataSource eBooksDataSource, LoadCallback loadCallback) {
        this.loaderType = 7;
        this.dataSource = eBooksDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(ECommBooksDataSource eCommBooksDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 8;
        this.dataSource = eCommBooksDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(ECommBooksDataSource eCommBooksDataSource, LoadCallback loadCallback) {
        this.loaderType = 9;
        this.dataSource = eCommBooksDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(FeedBlogDataSource feedBlogDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 10;
        this.dataSource = feedBlogDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(FeedBlogDataSource feedBlogDataSource, LoadCallback loadCallback) {
        this.loaderType = 11;
        this.dataSource = feedBlogDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(FeedBlogDataSource2 feedBlogDataSource2, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 12;
        this.dataSource = feedBlogDataSource2;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(FeedBlogDataSource2 feedBlogDataSource2, LoadCallback loadCallback) {
        this.loaderType = 13;
        this.dataSource = feedBlogDataSource2;
        this.callback = loadCallback;
    }

    /**
     * From here the order flips for several sources: the LoadCallback constructor comes first and
     * takes the lower number, so case 14 is the next-page branch and case 15 the first-page branch
     * for FeedBlogDataSource3.
     */
    public PageLoadObserver(FeedBlogDataSource3 feedBlogDataSource3, LoadCallback loadCallback) {
        this.loaderType = 14;
        this.dataSource = feedBlogDataSource3;
        this.callback = loadCallback;
    }

    public PageLoadObserver(FeedBlogDataSource3 feedBlogDataSource3, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 15;
        this.dataSource = feedBlogDataSource3;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(FeedBlogDataSource4 feedBlogDataSource4, LoadCallback loadCallback) {
        this.loaderType = 16;
        this.dataSource = feedBlogDataSource4;
        this.callback = loadCallback;
    }

    public PageLoadObserver(FeedBlogDataSource4 feedBlogDataSource4, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 17;
        this.dataSource = feedBlogDataSource4;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(FeedCommentDataSource feedCommentDataSource, LoadCallback loadCallback) {
        this.loaderType = 18;
        this.dataSource = feedCommentDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(FeedCommentDataSource feedCommentDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 19;
        this.dataSource = feedCommentDataSource;
        this.callback = loadInitialCallback;
    }

    /**
     * Live chat keeps the usual order again, with the first-page callback on the even value 20 and
     * the next-page callback on 21.
     */
    public PageLoadObserver(LiveChatDataSource liveChatDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 20;
        this.dataSource = liveChatDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(LiveChatDataSource liveChatDataSource, LoadCallback loadCallback) {
        this.loaderType = 21;
        this.dataSource = liveChatDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(MyEnquiriesDataSource myEnquiriesDataSource, LoadCallback loadCallback) {
        this.loaderType = 22;
        this.dataSource = myEnquiriesDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(MyEnquiriesDataSource myEnquiriesDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 23;
        this.dataSource = myEnquiriesDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(NotificationDataSource notificationDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 24;
        this.dataSource = notificationDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(NotificationDataSource notificationDataSource, LoadCallback loadCallback) {
        this.loaderType = 25;
        this.dataSource = notificationDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(PurchasedBooksDataSource purchasedBooksDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 26;
        this.dataSource = purchasedBooksDataSource;
        this.callback = loadInitialCallback;
    }

    public PageLoadObserver(PurchasedBooksDataSource purchasedBooksDataSource, LoadCallback loadCallback) {
        this.loaderType = 27;
        this.dataSource = purchasedBooksDataSource;
        this.callback = loadCallback;
    }

    /**
     * Next-page constructor for purchased hard books, handled by case 28; its partner below
     * records 29, which onChanged reaches through the default branch rather than a numbered case.
     */
    public PageLoadObserver(PurchasedHBDataSource purchasedHBDataSource, LoadCallback loadCallback) {
        this.loaderType = 28;
        this.dataSource = purchasedHBDataSource;
        this.callback = loadCallback;
    }

    public PageLoadObserver(PurchasedHBDataSource purchasedHBDataSource, LoadInitialCallback loadInitialCallback) {
        this.loaderType = 29;
        this.dataSource = purchasedHBDataSource;
        this.callback = loadInitialCallback;
    }

    /**
     * Called by LiveData with each emitted response, which is cast to the type that belongs to
     * loaderType. Most first-page branches hide a loading indicator and show a toast on a null
     * emission, while most next-page branches return silently on null. On an error response only
     * the exact message Unauthorised Access leads to an action; any other error ends the branch
     * without a toast and without any onResult call.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.loaderType) {
            case 0:
                CourseContentDataSource courseContentDataSource = (CourseContentDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback = (LoadInitialCallback) this.callback;
                CourseContentResponse courseContentResponse = (CourseContentResponse) obj;
                // Hidden before the null check so the progress indicator is dismissed on every
                // outcome, including a null emission or an error response.
                courseContentDataSource.baseActivity.hideProgress();
                if (courseContentResponse == null) {
                    // A null emission is reported with the error_response string, and the
                    // first-page callback receives no result on this path.
                    Toast.makeText(courseContentDataSource.activity, courseContentDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (courseContentResponse.getSuccess()) {
                    // The counter moves before the empty check, so it advances even when the page
                    // is empty. Example: pageNumber 1 becomes 2, and 2 is what the paging library
                    // gets as the key for the next load.
                    courseContentDataSource.pageNumber = Integer.valueOf(courseContentDataSource.pageNumber.intValue() + 1);
                    // On an empty first page the listener is told and onResult is not called in
                    // this branch, unlike the exercise and lecture branches, which still deliver
                    // an empty list after notifying their listener.
                    if (courseContentResponse.getData().isEmpty()) {
                        courseContentDataSource.contentListener.contentIsEmpty();
                    } else {
                        // Reading element 0 is possible here only because this is the non-empty
                        // branch; the type of the first item is what the listener receives to set
                        // up its list.
                        courseContentDataSource.contentListener.initRecyclerView(((CourseContentData) courseContentResponse.getData().get(0)).getType());
                        // A null previous key tells PageKeyedDataSource there is no page before
                        // the first one, so only forward loading follows.
                        loadInitialCallback.onResult(courseContentResponse.getData(), null, courseContentDataSource.pageNumber);
                    }
                } else if (courseContentResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(courseContentDataSource.activity);
                }
                return;
            case 1:
                CourseContentDataSource courseContentDataSource2 = (CourseContentDataSource) this.dataSource;
                LoadCallback loadCallback = (LoadCallback) this.callback;
                CourseContentResponse courseContentResponse2 = (CourseContentResponse) obj;
                // Next-page branches like this one give no feedback on a null emission: no toast,
                // no listener call and no onResult.
                if (courseContentResponse2 != null) {
                    if (courseContentResponse2.getSuccess()) {
                        // The incremented value is the adjacent key for the following load.
                        // Example: after a page requested with pageNumber 2 succeeds, pageNumber
                        // becomes 3 and 3 is handed back with the items.
                        courseContentDataSource2.pageNumber = Integer.valueOf(courseContentDataSource2.pageNumber.intValue() + 1);
                        loadCallback.onResult(courseContentResponse2.getData(), courseContentDataSource2.pageNumber);
                        return;
                    } else if (courseContentResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(courseContentDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                CourseExerciseDataSource courseExerciseDataSource = (CourseExerciseDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback2 = (LoadInitialCallback) this.callback;
                CourseContentResponse courseContentResponse3 = (CourseContentResponse) obj;
                // Cleared before any check, so the flag is false after every outcome of this
                // response, including a null emission and an error; case 3 clears it the same way.
                courseExerciseDataSource.pageNumberLocked = false;
                // The skeleton view is hidden only in the first-page branch; the next-page branch
                // in case 3 does not touch it.
                courseExerciseDataSource.skeletonView.hide();
                if (courseContentResponse3 == null) {
                    Toast.makeText(courseExerciseDataSource.activity, courseExerciseDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (courseContentResponse3.getSuccess()) {
                    // Cached under the page number the data was requested with, before the
                    // increment. Example: with pageNumber 1 the items go into loadedPages under 1
                    // and the next key becomes 2.
                    courseExerciseDataSource.loadedPages.put(courseExerciseDataSource.pageNumber, courseContentResponse3.getData());
                    courseExerciseDataSource.pageNumber = Integer.valueOf(courseExerciseDataSource.pageNumber.intValue() + 1);
                    // Unlike case 0, an empty page still reaches onResult below after the listener
                    // is told, so the paging library receives an empty first page.
                    if (courseContentResponse3.getData().size() == 0) {
                        courseExerciseDataSource.contentListener.contentIsEmpty();
                    }
                    loadInitialCallback2.onResult(courseContentResponse3.getData(), null, courseExerciseDataSource.pageNumber);
                } else if (courseContentResponse3.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(courseExerciseDataSource.activity);
                }
                return;
            case 3:
                CourseExerciseDataSource courseExerciseDataSource2 = (CourseExerciseDataSource) this.dataSource;
                LoadCallback loadCallback2 = (LoadCallback) this.callback;
                CourseContentResponse courseContentResponse4 = (CourseContentResponse) obj;
                courseExerciseDataSource2.pageNumberLocked = false;
                if (courseContentResponse4 != null) {
                    if (courseContentResponse4.getSuccess()) {
                        // Same order as case 2: store under the current page, then advance, so the
                        // cache key and the requested page number match.
                        courseExerciseDataSource2.loadedPages.put(courseExerciseDataSource2.pageNumber, courseContentResponse4.getData());
                        courseExerciseDataSource2.pageNumber = Integer.valueOf(courseExerciseDataSource2.pageNumber.intValue() + 1);
                        loadCallback2.onResult(courseContentResponse4.getData(), courseExerciseDataSource2.pageNumber);
                        return;
                    } else if (courseContentResponse4.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(courseExerciseDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                CourseLecturesDataSource courseLecturesDataSource = (CourseLecturesDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback3 = (LoadInitialCallback) this.callback;
                CourseContentResponse courseContentResponse5 = (CourseContentResponse) obj;
                // Cases 4 and 5 repeat the exercise logic of cases 2 and 3 for the lectures
                // source: clear the lock, hide the skeleton on the first page, cache by page,
                // advance and deliver.
                courseLecturesDataSource.pageNumberLocked = false;
                courseLecturesDataSource.skeletonView.hide();
                if (courseContentResponse5 == null) {
                    Toast.makeText(courseLecturesDataSource.activity, courseLecturesDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (courseContentResponse5.getSuccess()) {
                    // Example: a first page requested with pageNumber 1 is stored under 1, and 2
                    // is passed as the next key.
                    courseLecturesDataSource.loadedPages.put(courseLecturesDataSource.pageNumber, courseContentResponse5.getData());
                    courseLecturesDataSource.pageNumber = Integer.valueOf(courseLecturesDataSource.pageNumber.intValue() + 1);
                    if (courseContentResponse5.getData().size() == 0) {
                        courseLecturesDataSource.contentListener.contentIsEmpty();
                    }
                    loadInitialCallback3.onResult(courseContentResponse5.getData(), null, courseLecturesDataSource.pageNumber);
                } else if (courseContentResponse5.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(courseLecturesDataSource.activity);
                }
                return;
            case 5:
                CourseLecturesDataSource courseLecturesDataSource2 = (CourseLecturesDataSource) this.dataSource;
                LoadCallback loadCallback3 = (LoadCallback) this.callback;
                CourseContentResponse courseContentResponse6 = (CourseContentResponse) obj;
                courseLecturesDataSource2.pageNumberLocked = false;
                if (courseContentResponse6 != null) {
                    if (courseContentResponse6.getSuccess()) {
                        // As with exercises, the page is cached under the number it was loaded
                        // with before the counter moves on.
                        courseLecturesDataSource2.loadedPages.put(courseLecturesDataSource2.pageNumber, courseContentResponse6.getData());
                        courseLecturesDataSource2.pageNumber = Integer.valueOf(courseLecturesDataSource2.pageNumber.intValue() + 1);
                        loadCallback3.onResult(courseContentResponse6.getData(), courseLecturesDataSource2.pageNumber);
                        return;
                    } else if (courseContentResponse6.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(courseLecturesDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                EBooksDataSource eBooksDataSource = (EBooksDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback4 = (LoadInitialCallback) this.callback;
                EBookResponse eBookResponse = (EBookResponse) obj;
                // Hidden before the null check, so the skeleton disappears whether the response is
                // null, failed or successful.
                eBooksDataSource.skeletonView.hide();
                if (eBookResponse == null) {
                    Toast.makeText(eBooksDataSource.activity, eBooksDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (eBookResponse.getSuccess()) {
                    eBookResponse.getPaginate().getTotalCount();
                    eBooksDataSource.pageNumber = Integer.valueOf(eBooksDataSource.pageNumber.intValue() + 1);
                    // A new ArrayList copy of the response items is what gets checked for
                    // emptiness and delivered as the first page.
                    ArrayList arrayList = new ArrayList(eBookResponse.getData());
                    if (arrayList.isEmpty()) {
                        // The empty notice does not stop delivery; an empty list is still passed
                        // to the first-page callback below.
                        eBooksDataSource.bookListener.eBooksIsEmpty();
                    }
                    loadInitialCallback4.onResult(arrayList, null, eBooksDataSource.pageNumber);
                } else if (eBookResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(eBooksDataSource.activity);
                }
                return;
            case 7:
                EBooksDataSource eBooksDataSource2 = (EBooksDataSource) this.dataSource;
                LoadCallback loadCallback4 = (LoadCallback) this.callback;
                EBookResponse eBookResponse2 = (EBookResponse) obj;
                if (eBookResponse2 != null) {
                    if (eBookResponse2.getSuccess()) {
                        // Later e-book pages are passed as returned by getData, without the copy
                        // made for the first page.
                        eBooksDataSource2.pageNumber = Integer.valueOf(eBooksDataSource2.pageNumber.intValue() + 1);
                        loadCallback4.onResult(eBookResponse2.getData(), eBooksDataSource2.pageNumber);
                        return;
                    } else if (eBookResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(eBooksDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                ECommBooksDataSource eCommBooksDataSource = (ECommBooksDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback5 = (LoadInitialCallback) this.callback;
                ECommBookResponse eCommBookResponse = (ECommBookResponse) obj;
                eCommBooksDataSource.skeletonView.hide();
                if (eCommBookResponse == null) {
                    Toast.makeText(eCommBooksDataSource.activity, eCommBooksDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (eCommBookResponse.getSuccess()) {
                    eCommBookResponse.getPaginate().getTotalCount();
                    eCommBooksDataSource.pageNumber = Integer.valueOf(eCommBooksDataSource.pageNumber.intValue() + 1);
                    // As for e-books, the first page is copied into a new ArrayList before the
                    // emptiness check.
                    ArrayList arrayList2 = new ArrayList(eCommBookResponse.getData());
                    if (arrayList2.isEmpty()) {
                        eCommBooksDataSource.bookListener.eBooksIsEmpty();
                    }
                    // Only the first page is sorted with ECommBookSortComparator, and the sort
                    // works on the copy; case 9 passes later pages in response order.
                    Collections.sort(arrayList2, ECommBookSortComparator.INSTANCE);
                    loadInitialCallback5.onResult(arrayList2, null, eCommBooksDataSource.pageNumber);
                } else if (eCommBookResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(eCommBooksDataSource.activity);
                }
                return;
            case 9:
                ECommBooksDataSource eCommBooksDataSource2 = (ECommBooksDataSource) this.dataSource;
                LoadCallback loadCallback5 = (LoadCallback) this.callback;
                ECommBookResponse eCommBookResponse2 = (ECommBookResponse) obj;
                if (eCommBookResponse2 != null) {
                    if (eCommBookResponse2.getSuccess()) {
                        eCommBooksDataSource2.pageNumber = Integer.valueOf(eCommBooksDataSource2.pageNumber.intValue() + 1);
                        loadCallback5.onResult(eCommBookResponse2.getData(), eCommBooksDataSource2.pageNumber);
                        return;
                    } else if (eCommBookResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(eCommBooksDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                FeedBlogDataSource feedBlogDataSource = (FeedBlogDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback6 = (LoadInitialCallback) this.callback;
                FeedResponse feedResponse = (FeedResponse) obj;
                // This source uses skeletonScreen rather than skeletonView; it is hidden before
                // the null check so it disappears on every outcome.
                feedBlogDataSource.skeletonScreen.hide();
                if (feedResponse == null) {
                    Toast.makeText(feedBlogDataSource.activity, feedBlogDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (feedResponse.getSuccess()) {
                    feedBlogDataSource.pageNumber = Integer.valueOf(feedBlogDataSource.pageNumber.intValue() + 1);
                    List data = feedResponse.getData();
                    // Collections.reverse works in place on the list returned by getData, so the
                    // items are delivered last-to-first relative to the response. Example: a
                    // response of A, B, C is handed over as C, B, A. No empty-page listener is
                    // called in this branch.
                    Collections.reverse(data);
                    loadInitialCallback6.onResult(data, null, feedBlogDataSource.pageNumber);
                } else if (feedResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(feedBlogDataSource.activity);
                }
                return;
            case 11:
                FeedBlogDataSource feedBlogDataSource2 = (FeedBlogDataSource) this.dataSource;
                LoadCallback loadCallback6 = (LoadCallback) this.callback;
                FeedResponse feedResponse2 = (FeedResponse) obj;
                if (feedResponse2 != null) {
                    if (feedResponse2.getSuccess()) {
                        List data2 = feedResponse2.getData();
                        // Each later page is reversed on its own, not the feed as a whole.
                        // Example: pages holding A, B and C, D are delivered as B, A and then D,
                        // C.
                        Collections.reverse(data2);
                        feedBlogDataSource2.pageNumber = Integer.valueOf(feedBlogDataSource2.pageNumber.intValue() + 1);
                        loadCallback6.onResult(data2, feedBlogDataSource2.pageNumber);
                        return;
                    } else if (feedResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(feedBlogDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                FeedBlogDataSource2 feedBlogDataSource22 = (FeedBlogDataSource2) this.dataSource;
                LoadInitialCallback loadInitialCallback7 = (LoadInitialCallback) this.callback;
                FeedResponse feedResponse3 = (FeedResponse) obj;
                // FeedBlogDataSource2 hides its skeleton on every outcome, then orders items with
                // DisplayOrderComparator instead of reversing them; it calls no empty listener and
                // keeps no page cache in this branch.
                feedBlogDataSource22.skeletonScreen.hide();
                if (feedResponse3 == null) {
                    Toast.makeText(feedBlogDataSource22.activity, feedBlogDataSource22.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (feedResponse3.getSuccess()) {
                    feedBlogDataSource22.pageNumber = Integer.valueOf(feedBlogDataSource22.pageNumber.intValue() + 1);
                    List data3 = feedResponse3.getData();
                    // The first page is ordered by DisplayOrderComparator, as are later pages in
                    // case 13. Each sort applies only within its own page.
                    Collections.sort(data3, DisplayOrderComparator.INSTANCE);
                    loadInitialCallback7.onResult(data3, null, feedBlogDataSource22.pageNumber);
                } else if (feedResponse3.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(feedBlogDataSource22.activity);
                }
                return;
            case 13:
                FeedBlogDataSource2 feedBlogDataSource23 = (FeedBlogDataSource2) this.dataSource;
                LoadCallback loadCallback7 = (LoadCallback) this.callback;
                FeedResponse feedResponse4 = (FeedResponse) obj;
                if (feedResponse4 != null) {
                    if (feedResponse4.getSuccess()) {
                        // The counter moves before the sort; the order of these two steps does not
                        // change the key passed on.
                        feedBlogDataSource23.pageNumber = Integer.valueOf(feedBlogDataSource23.pageNumber.intValue() + 1);
                        List data4 = feedResponse4.getData();
                        Collections.sort(data4, DisplayOrderComparator.INSTANCE);
                        loadCallback7.onResult(data4, feedBlogDataSource23.pageNumber);
                        return;
                    } else if (feedResponse4.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(feedBlogDataSource23.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                FeedBlogDataSource3 feedBlogDataSource3 = (FeedBlogDataSource3) this.dataSource;
                LoadCallback loadCallback8 = (LoadCallback) this.callback;
                FeedResponse feedResponse5 = (FeedResponse) obj;
                // Next-page branch for FeedBlogDataSource3 despite its lower number; the lock flag
                // is cleared before the null check, so every outcome resets it.
                feedBlogDataSource3.pageNumberLocked = false;
                if (feedResponse5 != null) {
                    if (feedResponse5.getSuccess()) {
                        List data5 = feedResponse5.getData();
                        // Reversing before the put means loadedPages holds the same list object
                        // that the paging library receives, already in reversed order.
                        Collections.reverse(data5);
                        feedBlogDataSource3.loadedPages.put(feedBlogDataSource3.pageNumber, data5);
                        feedBlogDataSource3.pageNumber = Integer.valueOf(feedBlogDataSource3.pageNumber.intValue() + 1);
                        loadCallback8.onResult(data5, feedBlogDataSource3.pageNumber);
                        return;
                    } else if (feedResponse5.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(feedBlogDataSource3.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                FeedBlogDataSource3 feedBlogDataSource32 = (FeedBlogDataSource3) this.dataSource;
                LoadInitialCallback loadInitialCallback8 = (LoadInitialCallback) this.callback;
                FeedResponse feedResponse6 = (FeedResponse) obj;
                feedBlogDataSource32.pageNumberLocked = false;
                // The skeleton is hidden only here, in the first-page branch, together with
                // clearing the lock flag.
                feedBlogDataSource32.skeletonScreen.hide();
                if (feedResponse6 == null) {
                    Toast.makeText(feedBlogDataSource32.activity, feedBlogDataSource32.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (feedResponse6.getSuccess()) {
                    // dataLoaded is set only on a successful first page, so a null emission or an
                    // error response leaves it unchanged.
                    feedBlogDataSource32.dataLoaded = true;
                    List data6 = feedResponse6.getData();
                    Collections.reverse(data6);
                    // Example: with pageNumber 1 the reversed first page is cached under 1 and 2
                    // is returned as the next key.
                    feedBlogDataSource32.loadedPages.put(feedBlogDataSource32.pageNumber, data6);
                    feedBlogDataSource32.pageNumber = Integer.valueOf(feedBlogDataSource32.pageNumber.intValue() + 1);
                    loadInitialCallback8.onResult(data6, null, feedBlogDataSource32.pageNumber);
                } else if (feedResponse6.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(feedBlogDataSource32.activity);
                }
                return;
            case 16:
                FeedBlogDataSource4 feedBlogDataSource4 = (FeedBlogDataSource4) this.dataSource;
                LoadCallback loadCallback9 = (LoadCallback) this.callback;
                FeedResponse feedResponse7 = (FeedResponse) obj;
                // FeedBlogDataSource4 clears pageNumberFixed where FeedBlogDataSource3 clears
                // pageNumberLocked; it is reset before the null check so every outcome clears it.
                feedBlogDataSource4.pageNumberFixed = false;
                if (feedResponse7 != null) {
                    if (feedResponse7.getSuccess()) {
                        List data7 = feedResponse7.getData();
                        // The sort runs before the put, so the cached page and the delivered page
                        // share one list in DisplayOrderComparator order.
                        Collections.sort(data7, DisplayOrderComparator.INSTANCE);
                        feedBlogDataSource4.loadedPages.put(feedBlogDataSource4.pageNumber, data7);
                        feedBlogDataSource4.pageNumber = Integer.valueOf(feedBlogDataSource4.pageNumber.intValue() + 1);
                        loadCallback9.onResult(data7, feedBlogDataSource4.pageNumber);
                        return;
                    } else if (feedResponse7.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(feedBlogDataSource4.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                FeedBlogDataSource4 feedBlogDataSource42 = (FeedBlogDataSource4) this.dataSource;
                LoadInitialCallback loadInitialCallback9 = (LoadInitialCallback) this.callback;
                FeedResponse feedResponse8 = (FeedResponse) obj;
                // The flag is cleared and the skeleton hidden before the null check, so both
                // happen whatever the response.
                feedBlogDataSource42.pageNumberFixed = false;
                feedBlogDataSource42.skeletonScreen.hide();
                if (feedResponse8 == null) {
                    Toast.makeText(feedBlogDataSource42.activity, feedBlogDataSource42.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (feedResponse8.getSuccess()) {
                    // As in case 15, dataLoaded turns true only on success.
                    feedBlogDataSource42.dataLoaded = true;
                    List data8 = feedResponse8.getData();
                    // The first page uses DisplayOrderComparator, as do later pages in case 16;
                    // each page is sorted on its own.
                    Collections.sort(data8, DisplayOrderComparator.INSTANCE);
                    // Example: with pageNumber 1 the sorted first page is cached under 1 and 2
                    // becomes the next key.
                    feedBlogDataSource42.loadedPages.put(feedBlogDataSource42.pageNumber, data8);
                    feedBlogDataSource42.pageNumber = Integer.valueOf(feedBlogDataSource42.pageNumber.intValue() + 1);
                    loadInitialCallback9.onResult(data8, null, feedBlogDataSource42.pageNumber);
                } else if (feedResponse8.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(feedBlogDataSource42.activity);
                }
                return;
            case 18:
                FeedCommentDataSource feedCommentDataSource = (FeedCommentDataSource) this.dataSource;
                LoadCallback loadCallback10 = (LoadCallback) this.callback;
                FeedCommentResponse feedCommentResponse = (FeedCommentResponse) obj;
                // Next-page comments branch: no skeleton to hide and no feedback on a null
                // emission.
                if (feedCommentResponse != null) {
                    if (feedCommentResponse.getSuccess()) {
                        // Keep only the first comment for each id
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        // contains compares ids with equals and scans the whole id list, so the
                        // work grows with the square of the page size. Both lists are local, so a
                        // comment repeated across two pages is not removed. Example: ids a, b, a,
                        // c give the comments for a, b and c, keeping the first a.
                        Iterator it = feedCommentResponse.getData().iterator();
                        while (it.hasNext()) {
                            CommentData commentData = (CommentData) it.next();
                            if (!arrayList3.contains(commentData.get_id())) {
                                arrayList4.add(commentData);
                                arrayList3.add(commentData.get_id());
                            }
                        }
                        // currentPage advances by one after filtering; the number of removed
                        // duplicates does not affect the key. Example: a page of 10 items with 2
                        // repeated ids still moves currentPage from 2 to 3.
                        feedCommentDataSource.currentPage = Integer.valueOf(feedCommentDataSource.currentPage.intValue() + 1);
                        loadCallback10.onResult(arrayList4, feedCommentDataSource.currentPage);
                        return;
                    } else if (feedCommentResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(feedCommentDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 19:
                FeedCommentDataSource feedCommentDataSource2 = (FeedCommentDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback10 = (LoadInitialCallback) this.callback;
                FeedCommentResponse feedCommentResponse2 = (FeedCommentResponse) obj;
                // First-page comments branch: hides skeletonScreen first, then removes duplicate
                // ids the same way as case 18.
                feedCommentDataSource2.skeletonScreen.hide();
                if (feedCommentResponse2 == null) {
                    Toast.makeText(feedCommentDataSource2.activity, feedCommentDataSource2.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (feedCommentResponse2.getSuccess()) {
                    feedCommentDataSource2.currentPage = Integer.valueOf(feedCommentDataSource2.currentPage.intValue() + 1);
                    ArrayList arrayList5 = new ArrayList();
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it2 = feedCommentResponse2.getData().iterator();
                    while (it2.hasNext()) {
                        CommentData commentData2 = (CommentData) it2.next();
                        if (!arrayList5.contains(commentData2.get_id())) {
                            arrayList6.add(commentData2);
                            arrayList5.add(commentData2.get_id());
                        }
                    }
                    // Checked after filtering, though filtering keeps at least the first item of
                    // any non-empty list, so this is true only when the response itself had no
                    // items.
                    if (arrayList6.isEmpty()) {
                        feedCommentDataSource2.listener.eBooksIsEmpty();
                    }
                    loadInitialCallback10.onResult(arrayList6, null, feedCommentDataSource2.currentPage);
                } else if (feedCommentResponse2.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(feedCommentDataSource2.activity);
                }
                return;
            case 20:
                // The live chat first-page branch hides no progress or skeleton view and calls no
                // empty listener; success only advances currentPage and delivers the messages with
                // a null previous key.
                LiveChatDataSource liveChatDataSource = (LiveChatDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback11 = (LoadInitialCallback) this.callback;
                GetChatResponse getChatResponse = (GetChatResponse) obj;
                if (getChatResponse == null) {
                    Toast.makeText(liveChatDataSource.activity, liveChatDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (getChatResponse.getSuccess()) {
                    getChatResponse.getPaginate().getTotalCount();
                    liveChatDataSource.currentPage = Integer.valueOf(liveChatDataSource.currentPage.intValue() + 1);
                    loadInitialCallback11.onResult(getChatResponse.getData(), null, liveChatDataSource.currentPage);
                } else if (getChatResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(liveChatDataSource.activity);
                }
                return;
            case 21:
                LiveChatDataSource liveChatDataSource2 = (LiveChatDataSource) this.dataSource;
                LoadCallback loadCallback11 = (LoadCallback) this.callback;
                GetChatResponse getChatResponse2 = (GetChatResponse) obj;
                if (getChatResponse2 != null) {
                    if (getChatResponse2.getSuccess()) {
                        // Example: with currentPage 1, a successful page moves it to 2, and 2 is
                        // handed back as the key for the following chat page.
                        liveChatDataSource2.currentPage = Integer.valueOf(liveChatDataSource2.currentPage.intValue() + 1);
                        loadCallback11.onResult(getChatResponse2.getData(), liveChatDataSource2.currentPage);
                        return;
                    } else if (getChatResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(liveChatDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                MyEnquiriesDataSource myEnquiriesDataSource = (MyEnquiriesDataSource) this.dataSource;
                LoadCallback loadCallback12 = (LoadCallback) this.callback;
                MyEnquiryResponse myEnquiryResponse = (MyEnquiryResponse) obj;
                // Next-page enquiries branch: silent on a null emission, and on success the
                // counter moves before the items are passed on.
                if (myEnquiryResponse != null) {
                    if (myEnquiryResponse.getSuccess()) {
                        myEnquiriesDataSource.currentPage = Integer.valueOf(myEnquiriesDataSource.currentPage.intValue() + 1);
                        loadCallback12.onResult(myEnquiryResponse.getData(), myEnquiriesDataSource.currentPage);
                        return;
                    } else if (myEnquiryResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(myEnquiriesDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                MyEnquiriesDataSource myEnquiriesDataSource2 = (MyEnquiriesDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback12 = (LoadInitialCallback) this.callback;
                MyEnquiryResponse myEnquiryResponse2 = (MyEnquiryResponse) obj;
                // Hidden before the null check, so the skeleton disappears on every outcome.
                myEnquiriesDataSource2.skeletonView.hide();
                if (myEnquiryResponse2 == null) {
                    Toast.makeText(myEnquiriesDataSource2.activity, myEnquiriesDataSource2.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (myEnquiryResponse2.getSuccess()) {
                    // An empty first page goes to the listener without advancing currentPage or
                    // calling onResult, so currentPage keeps the value it had before this
                    // response.
                    if (myEnquiryResponse2.getData().isEmpty()) {
                        myEnquiriesDataSource2.listener.eBooksIsEmpty();
                    } else {
                        // Only a non-empty first page moves the counter. Example: currentPage 1
                        // becomes 2 and 2 is returned as the next key.
                        myEnquiriesDataSource2.currentPage = Integer.valueOf(myEnquiriesDataSource2.currentPage.intValue() + 1);
                        loadInitialCallback12.onResult(myEnquiryResponse2.getData(), null, myEnquiriesDataSource2.currentPage);
                    }
                } else if (myEnquiryResponse2.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(myEnquiriesDataSource2.activity);
                }
                return;
            case 24:
                NotificationDataSource notificationDataSource = (NotificationDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback13 = (LoadInitialCallback) this.callback;
                NotificationResponse notificationResponse = (NotificationResponse) obj;
                // Like the course content branch, this one hides a progress indicator from
                // baseActivity rather than a skeleton view.
                notificationDataSource.baseActivity.hideProgress();
                if (notificationResponse == null) {
                    Toast.makeText(notificationDataSource.activity, notificationDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (notificationResponse.getSuccess()) {
                    notificationResponse.getPaginate().getTotalCount();
                    notificationDataSource.currentPage = Integer.valueOf(notificationDataSource.currentPage.intValue() + 1);
                    // groupByDate on the data source reshapes the raw notifications before the
                    // empty check, so both the check and the delivered list use the grouped result
                    // rather than the raw items.
                    ArrayList groupByDate = notificationDataSource.groupByDate(notificationResponse.getData());
                    if (groupByDate.isEmpty()) {
                        notificationDataSource.listener.notificationIsEmpty();
                    }
                    loadInitialCallback13.onResult(groupByDate, null, notificationDataSource.currentPage);
                } else if (notificationResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(notificationDataSource.activity);
                }
                return;
            case 25:
                NotificationDataSource notificationDataSource2 = (NotificationDataSource) this.dataSource;
                LoadCallback loadCallback13 = (LoadCallback) this.callback;
                NotificationResponse notificationResponse2 = (NotificationResponse) obj;
                if (notificationResponse2 != null) {
                    if (notificationResponse2.getSuccess()) {
                        // Grouping runs on this page's items before the counter moves; swapping
                        // these two steps would not change the key passed on.
                        ArrayList groupByDate2 = notificationDataSource2.groupByDate(notificationResponse2.getData());
                        notificationDataSource2.currentPage = Integer.valueOf(notificationDataSource2.currentPage.intValue() + 1);
                        loadCallback13.onResult(groupByDate2, notificationDataSource2.currentPage);
                        return;
                    } else if (notificationResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(notificationDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                PurchasedBooksDataSource purchasedBooksDataSource = (PurchasedBooksDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback14 = (LoadInitialCallback) this.callback;
                PurchasedBooksResponse purchasedBooksResponse = (PurchasedBooksResponse) obj;
                // Hidden before the null check, so the skeleton disappears on every outcome.
                purchasedBooksDataSource.skeletonScreen.hide();
                if (purchasedBooksResponse == null) {
                    Toast.makeText(purchasedBooksDataSource.activity, purchasedBooksDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (purchasedBooksResponse.getSuccess()) {
                    purchasedBooksResponse.getPaginate().getTotalCount();
                    purchasedBooksDataSource.currentPage = Integer.valueOf(purchasedBooksDataSource.currentPage.intValue() + 1);
                    // The response items are copied into a new ArrayList, which is both checked
                    // for emptiness and delivered.
                    ArrayList arrayList7 = new ArrayList(purchasedBooksResponse.getData());
                    if (arrayList7.isEmpty()) {
                        // The listener is told about an empty first page, but the empty list is
                        // still delivered below.
                        purchasedBooksDataSource.listener.purchasedBooksIsEmpty();
                    }
                    loadInitialCallback14.onResult(arrayList7, null, purchasedBooksDataSource.currentPage);
                } else if (purchasedBooksResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(purchasedBooksDataSource.activity);
                }
                return;
            case 27:
                PurchasedBooksDataSource purchasedBooksDataSource2 = (PurchasedBooksDataSource) this.dataSource;
                LoadCallback loadCallback14 = (LoadCallback) this.callback;
                PurchasedBooksResponse purchasedBooksResponse2 = (PurchasedBooksResponse) obj;
                if (purchasedBooksResponse2 != null) {
                    if (purchasedBooksResponse2.getSuccess()) {
                        // Later purchased-book pages are delivered as returned by getData, without
                        // the copy made in case 26.
                        purchasedBooksDataSource2.currentPage = Integer.valueOf(purchasedBooksDataSource2.currentPage.intValue() + 1);
                        loadCallback14.onResult(purchasedBooksResponse2.getData(), purchasedBooksDataSource2.currentPage);
                        return;
                    } else if (purchasedBooksResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(purchasedBooksDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                PurchasedHBDataSource purchasedHBDataSource = (PurchasedHBDataSource) this.dataSource;
                LoadCallback loadCallback15 = (LoadCallback) this.callback;
                PurchasedHardBooksResponse purchasedHardBooksResponse = (PurchasedHardBooksResponse) obj;
                // Unlike the other next-page branches, a null emission here shows a toast; no
                // skeleton or progress view is touched.
                if (purchasedHardBooksResponse == null) {
                    Toast.makeText(purchasedHBDataSource.activity, purchasedHBDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (purchasedHardBooksResponse.getSuccess()) {
                    // The counter moves before grouping, so the key passed below is already the
                    // next page number.
                    purchasedHBDataSource.pageNumber = Integer.valueOf(purchasedHBDataSource.pageNumber.intValue() + 1);
                    // Group the purchased books by their creation date
                    ArrayList arrayList8 = new ArrayList();
                    HashMap hashMap = new HashMap();
                    Iterator it3 = purchasedHardBooksResponse.getData().iterator();
                    while (it3.hasNext()) {
                        PurchasedHardBooksData purchasedHardBooksData = (PurchasedHardBooksData) it3.next();
                        // DateTimeConvert.getDate turns each creation value into the string used
                        // as the grouping key, so items share a group only when those strings are
                        // equal.
                        String date = DateTimeConvert.getDate(purchasedHardBooksData.getCreated());
                        ArrayList arrayList9 = (ArrayList) hashMap.get(date);
                        // get returns null for a date not seen yet, so a new list is started; for
                        // a date already present, put stores the same list again under the same
                        // key.
                        if (arrayList9 == null) {
                            arrayList9 = new ArrayList();
                        }
                        arrayList9.add(purchasedHardBooksData);
                        hashMap.put(date, arrayList9);
                    }
                    // HashMap iteration order is unspecified, so the groups need not follow
                    // response order or date order. Example: items whose dates come out as X, Y, X
                    // become two PurchasedHBModal entries, X holding two items and Y one, in
                    // whatever order the map yields.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        arrayList8.add(new PurchasedHBModal((String) entry.getKey(), (ArrayList) entry.getValue()));
                    }
                    // The paging library receives one entry per date group, not one per purchased
                    // book, so the delivered count can be smaller than the response size.
                    loadCallback15.onResult(arrayList8, purchasedHBDataSource.pageNumber);
                } else if (purchasedHardBooksResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(purchasedHBDataSource.activity);
                }
                return;
            default:
                // Reached only with loaderType 29, the first-page load for purchased hard books,
                // because the constructors assign no value above 29.
                PurchasedHBDataSource purchasedHBDataSource2 = (PurchasedHBDataSource) this.dataSource;
                LoadInitialCallback loadInitialCallback15 = (LoadInitialCallback) this.callback;
                PurchasedHardBooksResponse purchasedHardBooksResponse2 = (PurchasedHardBooksResponse) obj;
                // Hidden before the null check, so the skeleton disappears on every outcome.
                purchasedHBDataSource2.skeletonView.hide();
                if (purchasedHardBooksResponse2 == null) {
                    Toast.makeText(purchasedHBDataSource2.activity, purchasedHBDataSource2.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (purchasedHardBooksResponse2.getSuccess()) {
                    purchasedHBDataSource2.pageNumber = Integer.valueOf(purchasedHBDataSource2.pageNumber.intValue() + 1);
                    // Checked on the raw response before grouping; an empty response still flows
                    // through and delivers an empty list of groups.
                    if (purchasedHardBooksResponse2.getData().isEmpty()) {
                        purchasedHBDataSource2.listener.eBooksIsEmpty();
                    }
                    // Grouping repeats case 28 line for line; a change to one copy needs the same
                    // change in the other to keep first and later pages alike.
                    ArrayList arrayList10 = new ArrayList();
                    HashMap hashMap2 = new HashMap();
                    Iterator it4 = purchasedHardBooksResponse2.getData().iterator();
                    while (it4.hasNext()) {
                        PurchasedHardBooksData purchasedHardBooksData2 = (PurchasedHardBooksData) it4.next();
                        String date2 = DateTimeConvert.getDate(purchasedHardBooksData2.getCreated());
                        ArrayList arrayList11 = (ArrayList) hashMap2.get(date2);
                        if (arrayList11 == null) {
                            arrayList11 = new ArrayList();
                        }
                        arrayList11.add(purchasedHardBooksData2);
                        hashMap2.put(date2, arrayList11);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
                        arrayList10.add(new PurchasedHBModal((String) entry2.getKey(), (ArrayList) entry2.getValue()));
                    }
                    // The previous key is null as in every first-page branch, and the next key is
                    // the already incremented pageNumber.
                    loadInitialCallback15.onResult(arrayList10, null, purchasedHBDataSource2.pageNumber);
                } else if (purchasedHardBooksResponse2.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(purchasedHBDataSource2.activity);
                }
                return;
        }
    }
}
