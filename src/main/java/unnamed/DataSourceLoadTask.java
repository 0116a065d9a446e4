/*
 * Each constructor sets a task type from the pairing of data source and callback kind, and run
 * dispatches on that type to the matching source's request. The source's own fields are read and
 * changed here: pageNumber, the lock flags, held pages and the stored cache. Sources that keep
 * pages serve them without a request through deliverHeld, which also moves pageNumber on. The
 * batch list sources read a stored copy of the page first and send its timestamp with the request.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PageKeyedDataSource;

import com.ethanhua.skeleton.Skeleton;
import com.google.gson.Gson;
import com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesPurchasedDataSource;
import com.evdaren.physicswallah.activity.datasource.BookVideoSolDataSource;
import com.evdaren.physicswallah.activity.datasource.BookmarkSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.ChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.ClassroomTopicDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseConceptDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseContentDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseLecturesDataSource;
import com.evdaren.physicswallah.activity.datasource.EBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.ECommBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource2;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource3;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4;
import com.evdaren.physicswallah.model.CacheModal;

import java.util.List;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

/**
 * Loads one page for a paged data source, the sibling of PageLoadTask and CallbackRunner: it shows
 * the source's placeholder on an initial load, serves a page the source already holds, or sends the
 * source's request and hands the answer to PageLoadObserver or ResponseObserver2, which deliver it
 * to the paging callback. Posted to the main thread, since LiveData.observe must run there.
 */
public final class DataSourceLoadTask implements Runnable {
    /**
     * Set at construction, from 0 to 29. run's switch uses nothing else to choose a branch, and
     * both Object fields are cast according to it.
     */
    public final int taskType;
    public final Object dataSource;
    /**
     * Left untyped because it is either a LoadInitialCallback or a LoadCallback. taskType decides
     * which, and a wrong pairing fails with ClassCastException when run casts it.
     */
    public final Object callback;

    /**
     * The overloads come in pairs per source: the initial callback takes the even type and the
     * following callback the odd type after it. So the overload Java picks from the callback class
     * sets the type.
     */
    public DataSourceLoadTask(CourseContentDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(0, dataSource, callback);
    }

    public DataSourceLoadTask(CourseContentDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(1, dataSource, callback);
    }

    public DataSourceLoadTask(CourseExerciseDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(2, dataSource, callback);
    }

    public DataSourceLoadTask(CourseExerciseDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(3, dataSource, callback);
    }

    public DataSourceLoadTask(CourseLecturesDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(4, dataSource, callback);
    }

    public DataSourceLoadTask(CourseLecturesDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(5, dataSource, callback);
    }

    public DataSourceLoadTask(EBooksDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(6, dataSource, callback);
    }

    public DataSourceLoadTask(EBooksDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(7, dataSource, callback);
    }

    public DataSourceLoadTask(ECommBooksDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(8, dataSource, callback);
    }

    public DataSourceLoadTask(ECommBooksDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(9, dataSource, callback);
    }

    public DataSourceLoadTask(FeedBlogDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(10, dataSource, callback);
    }

    public DataSourceLoadTask(FeedBlogDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(11, dataSource, callback);
    }

    public DataSourceLoadTask(FeedBlogDataSource2 dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(12, dataSource, callback);
    }

    public DataSourceLoadTask(FeedBlogDataSource2 dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(13, dataSource, callback);
    }

    public DataSourceLoadTask(FeedBlogDataSource3 dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(14, dataSource, callback);
    }

    public DataSourceLoadTask(FeedBlogDataSource3 dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(15, dataSource, callback);
    }

    // FeedBlogDataSource4 loads its following pages with PageLoadTask.
    public DataSourceLoadTask(FeedBlogDataSource4 dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(16, dataSource, callback);
    }

    // BatchesFilteredDataSource loads its first page with CallbackRunner.
    public DataSourceLoadTask(BatchesFilteredDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(17, dataSource, callback);
    }

    public DataSourceLoadTask(BatchesPurchasedDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(18, dataSource, callback);
    }

    public DataSourceLoadTask(BatchesPurchasedDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(19, dataSource, callback);
    }

    public DataSourceLoadTask(BookmarkSubjectDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(20, dataSource, callback);
    }

    public DataSourceLoadTask(BookmarkSubjectDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(21, dataSource, callback);
    }

    public DataSourceLoadTask(ChaptersDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(22, dataSource, callback);
    }

    public DataSourceLoadTask(ChaptersDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(23, dataSource, callback);
    }

    public DataSourceLoadTask(ClassroomTopicDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(24, dataSource, callback);
    }

    public DataSourceLoadTask(ClassroomTopicDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(25, dataSource, callback);
    }

    public DataSourceLoadTask(CourseConceptDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(26, dataSource, callback);
    }

    public DataSourceLoadTask(CourseConceptDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(27, dataSource, callback);
    }

    public DataSourceLoadTask(BookVideoSolDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this(28, dataSource, callback);
    }

    public DataSourceLoadTask(BookVideoSolDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this(29, dataSource, callback);
    }

    /**
     * Every typed overload ends up here. A caller using this one directly must pair the type with
     * the matching source and callback class itself.
     */
    public DataSourceLoadTask(int taskType, Object dataSource, Object callback) {
        this.taskType = taskType;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    /**
     * Even types are initial loads and odd types following loads, except 16 (initial) and 17
     * (following). Sources with a page cache and a lock serve a held page, and send a request only
     * when no request for that page is in flight; their observer fills the cache and releases the
     * lock.
     */
    @Override
    public final void run() {
        // Cases 2-5, 14-15 and 24-27 handle initial and following loads in one branch and read
        // initial from the type; case 16 has no following partner. The other sources split the two
        // loads into separate cases, which differ only in the placeholder and the callback class.
        switch (taskType) {
            case 0: {
                CourseContentDataSource source = (CourseContentDataSource) dataSource;
                // courseName holds the program id and courseId the topic id; the observer hides
                // the progress again.
                source.baseActivity.showProgressBar(null);
                // Case 0 shows the activity-wide progress bar rather than a skeleton, and requests
                // whatever page pageNumber holds at this moment.
                source.networkManager.getCourseCallManager().getCourseContent(source.pageNumber, source.courseName, "", "", source.courseId, "", "")
                        .observe(source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                return;
            }
            case 1: {
                CourseContentDataSource source = (CourseContentDataSource) dataSource;
                // The same request as case 0 without the progress bar, so a following load shows
                // no loading sign here.
                source.networkManager.getCourseCallManager().getCourseContent(source.pageNumber, source.courseName, "", "", source.courseId, "", "")
                        .observe(source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                return;
            }
            case 2:
            case 3: {
                CourseExerciseDataSource source = (CourseExerciseDataSource) dataSource;
                // Types 2 and 3 share the code below; only the skeleton and the callback class
                // depend on this flag.
                boolean initial = taskType == 2;
                if (initial)
                    source.skeletonView.show();
                // A request goes out only when the page isn't held and pageNumberLocked is clear.
                // If the page isn't held but the lock is set, neither branch runs and this run
                // gives the callback no result.
                if (source.loadedPages.get(source.pageNumber) == null && !source.pageNumberLocked) {
                    // The lock is set before the request, so a second run for the same page while
                    // the request is in flight falls through both branches instead of sending a
                    // duplicate.
                    source.pageNumberLocked = true;
                    // courseId holds the topic whose exercises are listed.
                    source.networkManager.getCourseCallManager().getCourseContent(source.pageNumber, source.networkManager.getLoginManager().getProgramId(), source.title, source.subjectId, source.courseId, "Exercise", "")
                            .observe(source.activity, initial ? new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback)
                                    : new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                } else if (source.loadedPages.get(source.pageNumber) != null) {
                    // Java evaluates arguments left to right, so the held page is read at the old
                    // number before pageNumber is raised. For example, held page 2 goes out with
                    // next key 3, and pageNumber is left at 3.
                    deliverHeld(initial, source.loadedPages.get(source.pageNumber), source.pageNumber = source.pageNumber + 1);
                    // The skeleton is hidden here only on the held-page path; on the request path
                    // this run leaves it showing.
                    if (initial)
                        source.skeletonView.hide();
                }
                return;
            }
            case 4:
            case 5: {
                CourseLecturesDataSource source = (CourseLecturesDataSource) dataSource;
                boolean initial = taskType == 4;
                if (initial)
                    source.skeletonView.show();
                if (source.loadedPages.get(source.pageNumber) == null && !source.pageNumberLocked) {
                    // The same held-page and lock rules as the exercise branch, using this
                    // source's own loadedPages and pageNumberLocked.
                    source.pageNumberLocked = true;
                    // subjectId holds the picked topic, courseId its chapter, title the subject,
                    // batchId the content type ("Lecture") and sectionName the program.
                    source.networkManager.getCourseCallManager().getCourseContent(source.pageNumber, source.sectionName, source.title, source.courseId, source.subjectId, source.batchId, "")
                            .observe(source.activity, initial ? new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback)
                                    : new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                } else if (source.loadedPages.get(source.pageNumber) != null) {
                    // As with exercises, the held page is read before pageNumber moves on, and the
                    // initial skeleton is hidden right after.
                    deliverHeld(initial, source.loadedPages.get(source.pageNumber), source.pageNumber = source.pageNumber + 1);
                    if (initial)
                        source.skeletonView.hide();
                }
                return;
            }
            case 6:
            case 7: {
                EBooksDataSource source = (EBooksDataSource) dataSource;
                // subjectId holds the book category, e.g. "E_BOOK".
                if (taskType == 6) {
                    source.skeletonView.show();
                    // observe needs a LifecycleOwner, so the activity field is cast to one; a host
                    // that isn't one throws ClassCastException.
                    source.networkManager.getExtrasCallManager().getEBooks(source.subjectId, source.pageNumber)
                            .observe((LifecycleOwner) source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                } else {
                    source.networkManager.getExtrasCallManager().getEBooks(source.subjectId, source.pageNumber)
                            .observe((LifecycleOwner) source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                }
                return;
            }
            case 8:
            case 9: {
                ECommBooksDataSource source = (ECommBooksDataSource) dataSource;
                // subjectId holds the book category, e.g. "HARD_BOOK".
                if (taskType == 8) {
                    source.skeletonView.show();
                    source.networkManager.getExtrasCallManager().getECommBooks(source.subjectId, source.pageNumber)
                            .observe((LifecycleOwner) source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                } else {
                    source.networkManager.getExtrasCallManager().getECommBooks(source.subjectId, source.pageNumber)
                            .observe((LifecycleOwner) source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                }
                return;
            }
            case 10: {
                FeedBlogDataSource source = (FeedBlogDataSource) dataSource;
                // Eight element_loader rows are bound over the feed list as the placeholder, and
                // the handle is stored on the source in skeletonScreen.
                source.skeletonScreen = Skeleton.bind(source.rvFeedBlogContent).adapter(source.feedAdapter).load(R.layout.element_loader).count(8).show();
                // Requests the "blog" feed sorted "desc"; case 11 sends the same request without
                // the placeholder.
                source.networkManager.getFeedCallManager().getFeedList(source.pageNumber, "desc", "blog")
                        .observe(source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                return;
            }
            case 11: {
                FeedBlogDataSource source = (FeedBlogDataSource) dataSource;
                source.networkManager.getFeedCallManager().getFeedList(source.pageNumber, "desc", "blog")
                        .observe(source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                return;
            }
            case 12: {
                FeedBlogDataSource2 source = (FeedBlogDataSource2) dataSource;
                // As case 10, but the feed type is "news".
                source.skeletonScreen = Skeleton.bind(source.rvFeedBlogContent).adapter(source.feedAdapter).load(R.layout.element_loader).count(8).show();
                source.networkManager.getFeedCallManager().getFeedList(source.pageNumber, "desc", "news")
                        .observe(source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                return;
            }
            case 13: {
                FeedBlogDataSource2 source = (FeedBlogDataSource2) dataSource;
                source.networkManager.getFeedCallManager().getFeedList(source.pageNumber, "desc", "news")
                        .observe(source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                return;
            }
            case 14:
            case 15: {
                FeedBlogDataSource3 source = (FeedBlogDataSource3) dataSource;
                boolean initial = taskType == 14;
                // The same held-page and lock rule as exercises; pageNumberLocked is set first on
                // the request path.
                if (source.loadedPages.get(source.pageNumber) == null && !source.pageNumberLocked) {
                    source.pageNumberLocked = true;
                    // The placeholder is bound only when a request is sent, so a held first page
                    // is served with no skeleton.
                    if (initial)
                        source.skeletonScreen = Skeleton.bind(source.rvFeedBlogContent).adapter(source.feedAdapter).load(R.layout.element_loader).count(8).show();
                    source.networkManager.getFeedCallManager().getFeedList(source.pageNumber, "desc", "blog")
                            .observe(source.activity, initial ? new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback)
                                    : new PageLoadObserver(source, (PageKeyedDataSource.LoadCallback) callback));
                } else if (source.loadedPages.get(source.pageNumber) != null) {
                    deliverHeld(initial, source.loadedPages.get(source.pageNumber), source.pageNumber = source.pageNumber + 1);
                }
                return;
            }
            case 16: {
                FeedBlogDataSource4 source = (FeedBlogDataSource4) dataSource;
                // pageNumberFixed works as this source's lock. Only the initial type reaches this
                // branch, so the placeholder is bound whenever a request goes out.
                if (source.loadedPages.get(source.pageNumber) == null && !source.pageNumberFixed) {
                    source.pageNumberFixed = true;
                    source.skeletonScreen = Skeleton.bind(source.recyclerView).adapter(source.adapter).load(R.layout.element_loader).count(8).show();
                    source.networkManager.getFeedCallManager().getFeedList(source.pageNumber, "desc", "news")
                            .observe(source.activity, new PageLoadObserver(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                } else if (source.loadedPages.get(source.pageNumber) != null) {
                    // Delivered as an initial load, with null as the key before it and the raised
                    // pageNumber as the next key.
                    deliverHeld(true, source.loadedPages.get(source.pageNumber), source.pageNumber = source.pageNumber + 1);
                }
                return;
            }
            case 17: {
                BatchesFilteredDataSource source = (BatchesFilteredDataSource) dataSource;
                // No placeholder, lock or held pages: every following load sends the filtered list
                // request with the current program id and the source's filter.
                source.networkManager.getBatchCallManager().getFilteredBatchList(source.pageNumber, source.networkManager.getLoginManager().getProgramId(), source.filter)
                        .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadCallback) callback));
                return;
            }
            case 18:
            case 19: {
                BatchesPurchasedDataSource source = (BatchesPurchasedDataSource) dataSource;
                // The stored page's timestamp goes out as ut, so the server may answer with no
                // change; the observer then serves the stored copy. Mode 1 lists the user's own
                // batches, mode 0 all of them.
                source.cache = null;
                // The stored copy is keyed by page number, so each page has its own entry. cache
                // is cleared just before, so a page with nothing stored never keeps the previous
                // page's copy.
                String cached = source.networkManager.getLoginManager().getCacheData("https://api.lessons.exampleep_programId_batch_purchased_" + source.pageNumber);
                // Empty or missing stored text leaves cache null.
                if (!TextUtils.isEmpty(cached)) {
                    source.cache = new Gson().fromJson(cached, CacheModal.class);
                }
                // For example, a stored timestamp of 42 is sent as "42"; with no stored copy, the
                // empty string is sent.
                String timestamp = source.cache != null ? String.valueOf(source.cache.getTimestamp()) : "";
                if (taskType == 18) {
                    // Only the initial type shows the skeleton; both types send the same request
                    // with mode 1.
                    source.skeletonView.show();
                    source.networkManager.getBatchCallManager().getBatchList(source.pageNumber, source.networkManager.getLoginManager().getProgramId(), timestamp, 1)
                            .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                } else {
                    source.networkManager.getBatchCallManager().getBatchList(source.pageNumber, source.networkManager.getLoginManager().getProgramId(), timestamp, 1)
                            .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadCallback) callback));
                }
                return;
            }
            case 20: {
                BookmarkSubjectDataSource source = (BookmarkSubjectDataSource) dataSource;
                // The placeholder here is eight element_bookmarks_subjects rows bound over the
                // list; the following load in case 21 shows none.
                source.skeletonScreen = Skeleton.bind(source.recyclerView).adapter(source.adapter).load(R.layout.element_bookmarks_subjects).count(8).show();
                // The last argument is an empty string in both subject cases.
                source.networkManager.getCourseCallManager().getSubjectList(source.pageNumber, source.networkManager.getLoginManager().getProgramId(), "")
                        .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                return;
            }
            case 21: {
                BookmarkSubjectDataSource source = (BookmarkSubjectDataSource) dataSource;
                source.networkManager.getCourseCallManager().getSubjectList(source.pageNumber, source.networkManager.getLoginManager().getProgramId(), "")
                        .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadCallback) callback));
                return;
            }
            case 22: {
                ChaptersDataSource source = (ChaptersDataSource) dataSource;
                // subjectName holds the subject id and chapterKey the program id.
                source.skeletonView.show();
                // The skeleton view is shown for the initial load only; case 23 sends the same
                // chapters request without it.
                source.networkManager.getCourseCallManager().getChaptersList(source.pageNumber, source.chapterKey, source.subjectName, "")
                        .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                return;
            }
            case 23: {
                ChaptersDataSource source = (ChaptersDataSource) dataSource;
                source.networkManager.getCourseCallManager().getChaptersList(source.pageNumber, source.chapterKey, source.subjectName, "")
                        .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadCallback) callback));
                return;
            }
            case 24:
            case 25: {
                ClassroomTopicDataSource source = (ClassroomTopicDataSource) dataSource;
                boolean initial = taskType == 24;
                // Once pageFixed is set, every later run returns here with no request and no
                // callback result, initial or following; nothing in run clears it.
                if (source.pageFixed)
                    return;
                // Set before the request, so a second run while the first is in flight does
                // nothing.
                source.pageFixed = true;
                if (initial)
                    source.skeletonScreen = Skeleton.bind(source.recyclerView).adapter(source.adapter).load(R.layout.element_classroom_topic).count(8).show();
                source.cache = null;
                // The stored key ends in batchId, subjectId and pageNumber joined by underscores.
                // For example, batch b1, subject s1 and page 2 give an ending of b1_s1_2, so each
                // page of each subject has its own entry.
                String cached = source.networkManager.getLoginManager().getCacheData("https://api.lessons.exampleep_programId_batch_topic_" + source.batchId
                        + "_" + source.subjectId + "_" + source.pageNumber);
                if (!TextUtils.isEmpty(cached)) {
                    source.cache = new Gson().fromJson(cached, CacheModal.class);
                }
                // The same rule as the purchased-batch branch: the stored timestamp as text, or an
                // empty string when nothing is stored.
                String timestamp = source.cache != null ? String.valueOf(source.cache.getTimestamp()) : "";
                source.networkManager.getBatchCallManager().getBatchTopics(source.batchId, source.subjectId, source.pageNumber, timestamp)
                        .observe(source.activity, initial ? new ResponseObserver2(source, (PageKeyedDataSource.LoadInitialCallback) callback)
                                : new ResponseObserver2(source, (PageKeyedDataSource.LoadCallback) callback));
                return;
            }
            case 26:
            case 27: {
                CourseConceptDataSource source = (CourseConceptDataSource) dataSource;
                boolean initial = taskType == 26;
                // contentByPage takes the place of loadedPages and pageFixed that of the lock,
                // with the same request-or-serve rule as exercises.
                if (source.contentByPage.get(source.pageNumber) == null && !source.pageFixed) {
                    source.pageFixed = true;
                    // The placeholder, eight element_course_notes rows, is bound only when the
                    // initial type sends a request.
                    if (initial)
                        source.skeletonScreen = Skeleton.bind(source.recyclerView).adapter(source.adapter).load(R.layout.element_course_notes).count(8).show();
                    // Requests content type "Concept" for the source's subject, chapter and topic
                    // ids under the stored program id.
                    source.networkManager.getCourseCallManager().getCourseContent(source.pageNumber, source.networkManager.getLoginManager().getProgramId(), source.subjectId, source.chapterId, source.topicId, "Concept", "")
                            .observe(source.activity, initial ? new ResponseObserver2(source, (PageKeyedDataSource.LoadInitialCallback) callback)
                                    : new ResponseObserver2(source, (PageKeyedDataSource.LoadCallback) callback));
                } else if (source.contentByPage.get(source.pageNumber) != null) {
                    // The held page is read before pageNumber is raised, as in the other held-page
                    // branches.
                    deliverHeld(initial, source.contentByPage.get(source.pageNumber), source.pageNumber = source.pageNumber + 1);
                }
                return;
            }
            case 28: {
                BookVideoSolDataSource source = (BookVideoSolDataSource) dataSource;
                // filter holds the subject whose video solutions are listed.
                source.skeletonView.show();
                // The study-material request takes the subject from filter along with the current
                // pageNumber; type 29 sends the same request without the skeleton.
                source.networkManager.getBooksCallManager().getStudyMaterial(source.filter, source.pageNumber)
                        .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadInitialCallback) callback));
                return;
            }
            default: {
                // Only type 29, the following load of BookVideoSolDataSource.
                BookVideoSolDataSource source = (BookVideoSolDataSource) dataSource;
                source.networkManager.getBooksCallManager().getStudyMaterial(source.filter, source.pageNumber)
                        .observe(source.activity, new ResponseObserver2(source, (PageKeyedDataSource.LoadCallback) callback));
            }
        }
    }

    /**
     * Hands a page the source already holds to the callback, with nextPage as the key of the page
     * after it.
     */
    public final void deliverHeld(boolean initial, List page, Integer nextPage) {
        // An initial result passes null as the key before the first page, so paging asks for
        // nothing earlier. requireNonNull would throw on a null page, but every caller first
        // checks that the page is held.
        if (initial) {
            ((PageKeyedDataSource.LoadInitialCallback) callback).onResult(Objects.requireNonNull(page), null, nextPage);
        } else {
            ((PageKeyedDataSource.LoadCallback) callback).onResult(Objects.requireNonNull(page), nextPage);
        }
    }
}
