package unnamed;

import android.text.TextUtils;

import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.activity.book.ScanQRActivity;
import com.evdaren.physicswallah.activity.datasource.AnnouncementDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchNotesDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchTestListDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchVideosDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesAllDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource;
import com.evdaren.physicswallah.model.CacheModal;

import java.util.List;
import java.util.Objects;

/**
 * Runs one of the app's deferred actions (kinds 16 to 29; the merged library lambdas of kinds 0
 * to 15 are left to the libraries), chosen by the constructor used. Each constructor stores a
 * kind plus a receiver and an argument of fixed types, and run() casts both back according to
 * kind. A new constructor needs its own kind and a matching case, or the casts in run() throw
 * ClassCastException.
 */
public final class CallbackRunner implements Runnable {
    // Selects which deferred action run() performs on receiver and argument.
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallbackRunner(ScanQRActivity scanQRActivity, String str) {
        this.kind = 16;
        this.receiver = scanQRActivity;
        this.argument = str;
    }

    public CallbackRunner(AnnouncementDataSource announcementDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.kind = 17;
        this.receiver = announcementDataSource;
        this.argument = loadInitialCallback;
    }

    public CallbackRunner(AnnouncementDataSource announcementDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.kind = 18;
        this.receiver = announcementDataSource;
        this.argument = loadCallback;
    }

    public CallbackRunner(BatchExerciseDataSource batchExerciseDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.kind = 19;
        this.receiver = batchExerciseDataSource;
        this.argument = loadInitialCallback;
    }

    public CallbackRunner(BatchExerciseDataSource batchExerciseDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.kind = 20;
        this.receiver = batchExerciseDataSource;
        this.argument = loadCallback;
    }

    public CallbackRunner(BatchNotesDataSource batchNotesDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.kind = 21;
        this.receiver = batchNotesDataSource;
        this.argument = loadCallback;
    }

    public CallbackRunner(BatchNotesDataSource batchNotesDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.kind = 22;
        this.receiver = batchNotesDataSource;
        this.argument = loadInitialCallback;
    }

    public CallbackRunner(BatchTestListDataSource batchTestListDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.kind = 23;
        this.receiver = batchTestListDataSource;
        this.argument = loadInitialCallback;
    }

    public CallbackRunner(BatchTestListDataSource batchTestListDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.kind = 24;
        this.receiver = batchTestListDataSource;
        this.argument = loadCallback;
    }

    public CallbackRunner(BatchVideosDataSource batchVideosDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.kind = 25;
        this.receiver = batchVideosDataSource;
        this.argument = loadInitialCallback;
    }

    public CallbackRunner(BatchVideosDataSource batchVideosDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.kind = 26;
        this.receiver = batchVideosDataSource;
        this.argument = loadCallback;
    }

    public CallbackRunner(BatchesAllDataSource batchesAllDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.kind = 27;
        this.receiver = batchesAllDataSource;
        this.argument = loadCallback;
    }

    public CallbackRunner(BatchesAllDataSource batchesAllDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.kind = 28;
        this.receiver = batchesAllDataSource;
        this.argument = loadInitialCallback;
    }

    public CallbackRunner(BatchesFilteredDataSource batchesFilteredDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.kind = 29;
        this.receiver = batchesFilteredDataSource;
        this.argument = loadInitialCallback;
    }

    /**
     * Every case returns, so no case falls through into the next. Each run performs exactly one
     * action.
     */
    @Override
    public final void run() {
        // This is the shared timestamp for kinds 20, 21, 26 and 27. It starts empty on every run,
        // so those cases send an empty timestamp when no cached entry was parsed.
        String str = "";
        switch (this.kind) {
            case 16:
                ScanQRActivity scanQRActivity = (ScanQRActivity) this.receiver;
                String qrCode = (String) this.argument;
                int cameraFacing = ScanQRActivity.cameraFacing;
                // The progress bar is shown before the request. The response is observed with the
                // activity as owner, through ScreenResponseObserver.
                scanQRActivity.showProgressBar("Getting Detail");
                scanQRActivity.networkManager.getBooksCallManager().getQRDetail(qrCode).observe(scanQRActivity, new ScreenResponseObserver(scanQRActivity));
                return;
            case 17:
                AnnouncementDataSource announcementDataSource = (AnnouncementDataSource) this.receiver;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                // Only the initial load shows the skeleton; the next-page load in kind 18 does
                // not. Neither load advances pageNumber here.
                announcementDataSource.skeletonView.show();
                announcementDataSource.networkManager.getBatchCallManager().getAnnouncements(announcementDataSource.contentKey, announcementDataSource.pageNumber).observe(announcementDataSource.activity, new ResponseObserver2(announcementDataSource, loadInitialCallback));
                return;
            case 18:
                AnnouncementDataSource announcementPageSource = (AnnouncementDataSource) this.receiver;
                PageKeyedDataSource.LoadCallback loadCallback = (PageKeyedDataSource.LoadCallback) this.argument;
                announcementPageSource.networkManager.getBatchCallManager().getAnnouncements(announcementPageSource.contentKey, announcementPageSource.pageNumber).observe(announcementPageSource.activity, new ResponseObserver2(announcementPageSource, loadCallback));
                return;
            case 19:
                BatchExerciseDataSource batchExerciseDataSource = (BatchExerciseDataSource) this.receiver;
                PageKeyedDataSource.LoadInitialCallback exerciseInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                batchExerciseDataSource.skeletonView.show();
                // There are three outcomes. An uncached page with no request pending starts a
                // request. A cached page is delivered at once. An uncached page while a request is
                // pending falls back to the previous cached page. Otherwise the callback is not
                // called and the skeleton stays visible.
                if (batchExerciseDataSource.contentCache.get(batchExerciseDataSource.pageNumber) == null && !batchExerciseDataSource.pageLocked) {
                    // This is set before the request, so a repeated load of the same uncached page
                    // takes the other branches and does not send a second request.
                    batchExerciseDataSource.pageLocked = true;
                    // This is cleared first, so a timestamp parsed for an earlier page is not
                    // reused when this page has no cached entry.
                    batchExerciseDataSource.cacheModal = null;
                    // The key puts the batch, subject, page, topic and chapter ids after a fixed
                    // prefix, joined by underscores. With ids b1, s2, page 3, t4 and c5, the
                    // suffix is "b1_s2_3_t4_c5". Stored entries are found again only while this
                    // order and prefix stay the same.
                    String cacheData = batchExerciseDataSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_topic_content_" + batchExerciseDataSource.batchId + "_" + batchExerciseDataSource.subjectId + "_" + batchExerciseDataSource.pageNumber + "_" + batchExerciseDataSource.topicId + "_" + batchExerciseDataSource.chapterId);
                    if (!TextUtils.isEmpty(cacheData)) {
                        // Gson throws JsonSyntaxException on malformed cached text. A missing or
                        // empty entry is skipped and leaves cacheModal null.
                        batchExerciseDataSource.cacheModal = new Gson().fromJson(cacheData, CacheModal.class);
                    }
                    CacheModal cacheModal = batchExerciseDataSource.cacheModal;
                    // The cached timestamp is sent with the request, or an empty string when no
                    // entry was parsed.
                    String exerciseTimestamp = cacheModal != null ? String.valueOf(cacheModal.getTimestamp()) : "";
                    batchExerciseDataSource.networkManager.getBatchCallManager().getBatchTopicContent(batchExerciseDataSource.batchId, batchExerciseDataSource.subjectId, batchExerciseDataSource.pageNumber, batchExerciseDataSource.topicId, batchExerciseDataSource.chapterId, exerciseTimestamp).observe(batchExerciseDataSource.activity, new ResponseObserver2(batchExerciseDataSource, exerciseInitialCallback));
                    return;
                } else if (batchExerciseDataSource.contentCache.get(batchExerciseDataSource.pageNumber) != null) {
                    batchExerciseDataSource.skeletonView.hide();
                    List<BatchTopicContentData> exercisePage = batchExerciseDataSource.contentCache.get(batchExerciseDataSource.pageNumber);
                    Objects.requireNonNull(exercisePage);
                    // The assignment inside the call advances pageNumber before onResult runs.
                    // With pageNumber 2, page 2 is delivered with no previous key and next key 3,
                    // and the field becomes 3.
                    exerciseInitialCallback.onResult(exercisePage, null, batchExerciseDataSource.pageNumber = Integer.valueOf(batchExerciseDataSource.pageNumber.intValue() + 1));
                    return;
                } else if (batchExerciseDataSource.pageNumber.intValue() - 1 > 0 && batchExerciseDataSource.contentCache.get(batchExerciseDataSource.pageNumber) == null) {
                    batchExerciseDataSource.skeletonView.hide();
                    List<BatchTopicContentData> exercisePreviousPage = batchExerciseDataSource.contentCache.get(batchExerciseDataSource.pageNumber.intValue() - 1);
                    Objects.requireNonNull(exercisePreviousPage);
                    // This delivers the previous page without advancing. With pageNumber 3, cached
                    // page 2 is passed with next key 3. requireNonNull throws if page 2 is
                    // uncached as well.
                    exerciseInitialCallback.onResult(exercisePreviousPage, null, batchExerciseDataSource.pageNumber);
                    return;
                } else {
                    // The page is uncached, a request is pending and pageNumber is 1 or below, so
                    // the callback is not called.
                    return;
                }
            case 20:
                BatchExerciseDataSource exercisePageSource = (BatchExerciseDataSource) this.receiver;
                PageKeyedDataSource.LoadCallback exerciseCallback = (PageKeyedDataSource.LoadCallback) this.argument;
                // This follows the same lock and disk-cache steps as kind 19, without the skeleton
                // and without the previous-page fallback.
                if (exercisePageSource.contentCache.get(exercisePageSource.pageNumber) == null && !exercisePageSource.pageLocked) {
                    exercisePageSource.pageLocked = true;
                    exercisePageSource.cacheModal = null;
                    String exerciseCacheData = exercisePageSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_topic_content_" + exercisePageSource.batchId + "_" + exercisePageSource.subjectId + "_" + exercisePageSource.pageNumber + "_" + exercisePageSource.topicId + "_" + exercisePageSource.chapterId);
                    if (!TextUtils.isEmpty(exerciseCacheData)) {
                        exercisePageSource.cacheModal = new Gson().fromJson(exerciseCacheData, CacheModal.class);
                    }
                    CacheModal exerciseCacheModal = exercisePageSource.cacheModal;
                    if (exerciseCacheModal != null) {
                        str = String.valueOf(exerciseCacheModal.getTimestamp());
                    }
                    exercisePageSource.networkManager.getBatchCallManager().getBatchTopicContent(exercisePageSource.batchId, exercisePageSource.subjectId, exercisePageSource.pageNumber, exercisePageSource.topicId, exercisePageSource.chapterId, str).observe(exercisePageSource.activity, new ResponseObserver2(exercisePageSource, exerciseCallback));
                    return;
                } else if (exercisePageSource.contentCache.get(exercisePageSource.pageNumber) != null) {
                    List<BatchTopicContentData> exerciseNextPage = exercisePageSource.contentCache.get(exercisePageSource.pageNumber);
                    Objects.requireNonNull(exerciseNextPage);
                    // The next key is the advanced page. With pageNumber 4, page 4 is delivered
                    // with key 5 and the field becomes 5.
                    exerciseCallback.onResult(exerciseNextPage, exercisePageSource.pageNumber = Integer.valueOf(exercisePageSource.pageNumber.intValue() + 1));
                    return;
                } else {
                    // The page is uncached and a request is pending, so the callback is not
                    // called.
                    return;
                }
            case 21:
                BatchNotesDataSource batchNotesDataSource = (BatchNotesDataSource) this.receiver;
                PageKeyedDataSource.LoadCallback notesCallback = (PageKeyedDataSource.LoadCallback) this.argument;
                // This follows the same flow as kind 20, for the notes source.
                if (batchNotesDataSource.contentCache.get(batchNotesDataSource.pageNumber) == null && !batchNotesDataSource.pageLocked) {
                    batchNotesDataSource.pageLocked = true;
                    batchNotesDataSource.cacheModal = null;
                    String notesCacheData = batchNotesDataSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_topic_content_" + batchNotesDataSource.batchId + "_" + batchNotesDataSource.subjectId + "_" + batchNotesDataSource.pageNumber + "_" + batchNotesDataSource.topicId + "_" + batchNotesDataSource.chapterId);
                    if (!TextUtils.isEmpty(notesCacheData)) {
                        batchNotesDataSource.cacheModal = new Gson().fromJson(notesCacheData, CacheModal.class);
                    }
                    CacheModal notesCacheModal = batchNotesDataSource.cacheModal;
                    if (notesCacheModal != null) {
                        str = String.valueOf(notesCacheModal.getTimestamp());
                    }
                    batchNotesDataSource.networkManager.getBatchCallManager().getBatchTopicContent(batchNotesDataSource.batchId, batchNotesDataSource.subjectId, batchNotesDataSource.pageNumber, batchNotesDataSource.topicId, batchNotesDataSource.chapterId, str).observe(batchNotesDataSource.activity, new ResponseObserver2(batchNotesDataSource, notesCallback));
                    return;
                } else if (batchNotesDataSource.contentCache.get(batchNotesDataSource.pageNumber) != null) {
                    List<BatchTopicContentData> notesNextPage = batchNotesDataSource.contentCache.get(batchNotesDataSource.pageNumber);
                    Objects.requireNonNull(notesNextPage);
                    notesCallback.onResult(notesNextPage, batchNotesDataSource.pageNumber = Integer.valueOf(batchNotesDataSource.pageNumber.intValue() + 1));
                    return;
                } else {
                    return;
                }
            case 22:
                BatchNotesDataSource notesInitialSource = (BatchNotesDataSource) this.receiver;
                PageKeyedDataSource.LoadInitialCallback notesInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                notesInitialSource.skeletonView.show();
                // This has the same three outcomes as kind 19, for the notes source.
                if (notesInitialSource.contentCache.get(notesInitialSource.pageNumber) == null && !notesInitialSource.pageLocked) {
                    notesInitialSource.pageLocked = true;
                    notesInitialSource.cacheModal = null;
                    String notesInitialCacheData = notesInitialSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_topic_content_" + notesInitialSource.batchId + "_" + notesInitialSource.subjectId + "_" + notesInitialSource.pageNumber + "_" + notesInitialSource.topicId + "_" + notesInitialSource.chapterId);
                    if (!TextUtils.isEmpty(notesInitialCacheData)) {
                        notesInitialSource.cacheModal = new Gson().fromJson(notesInitialCacheData, CacheModal.class);
                    }
                    CacheModal notesInitialCacheModal = notesInitialSource.cacheModal;
                    String notesTimestamp = notesInitialCacheModal != null ? String.valueOf(notesInitialCacheModal.getTimestamp()) : "";
                    notesInitialSource.networkManager.getBatchCallManager().getBatchTopicContent(notesInitialSource.batchId, notesInitialSource.subjectId, notesInitialSource.pageNumber, notesInitialSource.topicId, notesInitialSource.chapterId, notesTimestamp).observe(notesInitialSource.activity, new ResponseObserver2(notesInitialSource, notesInitialCallback));
                    return;
                } else if (notesInitialSource.contentCache.get(notesInitialSource.pageNumber) != null) {
                    notesInitialSource.skeletonView.hide();
                    List<BatchTopicContentData> notesPage = notesInitialSource.contentCache.get(notesInitialSource.pageNumber);
                    Objects.requireNonNull(notesPage);
                    notesInitialCallback.onResult(notesPage, null, notesInitialSource.pageNumber = Integer.valueOf(notesInitialSource.pageNumber.intValue() + 1));
                    return;
                } else if (notesInitialSource.pageNumber.intValue() - 1 > 0 && notesInitialSource.contentCache.get(notesInitialSource.pageNumber) == null) {
                    notesInitialSource.skeletonView.hide();
                    List<BatchTopicContentData> notesPreviousPage = notesInitialSource.contentCache.get(notesInitialSource.pageNumber.intValue() - 1);
                    Objects.requireNonNull(notesPreviousPage);
                    notesInitialCallback.onResult(notesPreviousPage, null, notesInitialSource.pageNumber);
                    return;
                } else {
                    return;
                }
            case 23:
                BatchTestListDataSource batchTestListDataSource = (BatchTestListDataSource) this.receiver;
                PageKeyedDataSource.LoadInitialCallback testsInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                batchTestListDataSource.skeletonView.show();
                // Tests use pagesCache and go straight to the network, with no disk-cache lookup
                // and no timestamp. The lock and the previous-page fallback work as in kind 19.
                if (batchTestListDataSource.pagesCache.get(batchTestListDataSource.pageNumber) == null && !batchTestListDataSource.pageLocked) {
                    batchTestListDataSource.pageLocked = true;
                    batchTestListDataSource.networkManager.getBatchCallManager().getBatchTestList(batchTestListDataSource.batchId, batchTestListDataSource.subjectId, batchTestListDataSource.pageNumber).observe(batchTestListDataSource.activity, new ResponseObserver2(batchTestListDataSource, testsInitialCallback));
                    return;
                } else if (batchTestListDataSource.pagesCache.get(batchTestListDataSource.pageNumber) != null) {
                    batchTestListDataSource.skeletonView.hide();
                    List<TestListData> testsPage = batchTestListDataSource.pagesCache.get(batchTestListDataSource.pageNumber);
                    Objects.requireNonNull(testsPage);
                    testsInitialCallback.onResult(testsPage, null, batchTestListDataSource.pageNumber = Integer.valueOf(batchTestListDataSource.pageNumber.intValue() + 1));
                    return;
                } else if (batchTestListDataSource.pageNumber.intValue() - 1 > 0 && batchTestListDataSource.pagesCache.get(batchTestListDataSource.pageNumber) == null) {
                    batchTestListDataSource.skeletonView.hide();
                    List<TestListData> testsPreviousPage = batchTestListDataSource.pagesCache.get(batchTestListDataSource.pageNumber.intValue() - 1);
                    Objects.requireNonNull(testsPreviousPage);
                    testsInitialCallback.onResult(testsPreviousPage, null, batchTestListDataSource.pageNumber);
                    return;
                } else {
                    return;
                }
            case 24:
                BatchTestListDataSource testsPageSource = (BatchTestListDataSource) this.receiver;
                PageKeyedDataSource.LoadCallback testsCallback = (PageKeyedDataSource.LoadCallback) this.argument;
                // This is the same as kind 23, without the skeleton and without the previous-page
                // fallback.
                if (testsPageSource.pagesCache.get(testsPageSource.pageNumber) == null && !testsPageSource.pageLocked) {
                    testsPageSource.pageLocked = true;
                    testsPageSource.networkManager.getBatchCallManager().getBatchTestList(testsPageSource.batchId, testsPageSource.subjectId, testsPageSource.pageNumber).observe(testsPageSource.activity, new ResponseObserver2(testsPageSource, testsCallback));
                    return;
                } else if (testsPageSource.pagesCache.get(testsPageSource.pageNumber) != null) {
                    List<TestListData> testsNextPage = testsPageSource.pagesCache.get(testsPageSource.pageNumber);
                    Objects.requireNonNull(testsNextPage);
                    testsCallback.onResult(testsNextPage, testsPageSource.pageNumber = Integer.valueOf(testsPageSource.pageNumber.intValue() + 1));
                    return;
                } else {
                    return;
                }
            case 25:
                BatchVideosDataSource batchVideosDataSource = (BatchVideosDataSource) this.receiver;
                PageKeyedDataSource.LoadInitialCallback videosInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                batchVideosDataSource.skeletonView.show();
                // This has the same three outcomes as kind 19, for the videos source.
                if (batchVideosDataSource.contentCache.get(batchVideosDataSource.pageNumber) == null && !batchVideosDataSource.pageLocked) {
                    batchVideosDataSource.pageLocked = true;
                    batchVideosDataSource.cacheModal = null;
                    String videosInitialCacheData = batchVideosDataSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_topic_content_" + batchVideosDataSource.batchId + "_" + batchVideosDataSource.subjectId + "_" + batchVideosDataSource.pageNumber + "_" + batchVideosDataSource.topicId + "_" + batchVideosDataSource.chapterId);
                    if (!TextUtils.isEmpty(videosInitialCacheData)) {
                        batchVideosDataSource.cacheModal = new Gson().fromJson(videosInitialCacheData, CacheModal.class);
                    }
                    CacheModal videosInitialCacheModal = batchVideosDataSource.cacheModal;
                    String videosTimestamp = videosInitialCacheModal != null ? String.valueOf(videosInitialCacheModal.getTimestamp()) : "";
                    batchVideosDataSource.networkManager.getBatchCallManager().getBatchTopicContent(batchVideosDataSource.batchId, batchVideosDataSource.subjectId, batchVideosDataSource.pageNumber, batchVideosDataSource.topicId, batchVideosDataSource.chapterId, videosTimestamp).observe(batchVideosDataSource.activity, new ResponseObserver2(batchVideosDataSource, videosInitialCallback));
                    return;
                } else if (batchVideosDataSource.contentCache.get(batchVideosDataSource.pageNumber) != null) {
                    batchVideosDataSource.skeletonView.hide();
                    List<BatchTopicContentData> videosPage = batchVideosDataSource.contentCache.get(batchVideosDataSource.pageNumber);
                    Objects.requireNonNull(videosPage);
                    videosInitialCallback.onResult(videosPage, null, batchVideosDataSource.pageNumber = Integer.valueOf(batchVideosDataSource.pageNumber.intValue() + 1));
                    return;
                } else if (batchVideosDataSource.pageNumber.intValue() - 1 > 0 && batchVideosDataSource.contentCache.get(batchVideosDataSource.pageNumber) == null) {
                    batchVideosDataSource.skeletonView.hide();
                    List<BatchTopicContentData> videosPreviousPage = batchVideosDataSource.contentCache.get(batchVideosDataSource.pageNumber.intValue() - 1);
                    Objects.requireNonNull(videosPreviousPage);
                    videosInitialCallback.onResult(videosPreviousPage, null, batchVideosDataSource.pageNumber);
                    return;
                } else {
                    return;
                }
            case 26:
                BatchVideosDataSource videosPageSource = (BatchVideosDataSource) this.receiver;
                PageKeyedDataSource.LoadCallback videosCallback = (PageKeyedDataSource.LoadCallback) this.argument;
                // This follows the same flow as kind 20, for the videos source.
                if (videosPageSource.contentCache.get(videosPageSource.pageNumber) == null && !videosPageSource.pageLocked) {
                    videosPageSource.pageLocked = true;
                    videosPageSource.cacheModal = null;
                    String videosCacheData = videosPageSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_topic_content_" + videosPageSource.batchId + "_" + videosPageSource.subjectId + "_" + videosPageSource.pageNumber + "_" + videosPageSource.topicId + "_" + videosPageSource.chapterId);
                    if (!TextUtils.isEmpty(videosCacheData)) {
                        videosPageSource.cacheModal = new Gson().fromJson(videosCacheData, CacheModal.class);
                    }
                    CacheModal videosCacheModal = videosPageSource.cacheModal;
                    if (videosCacheModal != null) {
                        str = String.valueOf(videosCacheModal.getTimestamp());
                    }
                    videosPageSource.networkManager.getBatchCallManager().getBatchTopicContent(videosPageSource.batchId, videosPageSource.subjectId, videosPageSource.pageNumber, videosPageSource.topicId, videosPageSource.chapterId, str).observe(videosPageSource.activity, new ResponseObserver2(videosPageSource, videosCallback));
                    return;
                } else if (videosPageSource.contentCache.get(videosPageSource.pageNumber) != null) {
                    List<BatchTopicContentData> videosNextPage = videosPageSource.contentCache.get(videosPageSource.pageNumber);
                    Objects.requireNonNull(videosNextPage);
                    videosCallback.onResult(videosNextPage, videosPageSource.pageNumber = Integer.valueOf(videosPageSource.pageNumber.intValue() + 1));
                    return;
                } else {
                    return;
                }
            case 27:
                BatchesAllDataSource batchesAllDataSource = (BatchesAllDataSource) this.receiver;
                PageKeyedDataSource.LoadCallback batchesCallback = (PageKeyedDataSource.LoadCallback) this.argument;
                // There is no page cache or lock here, so every call reads the disk cache and
                // sends a request. The key is the fixed prefix followed by the page number; page 4
                // appends "4".
                batchesAllDataSource.cacheModal = null;
                String batchesCacheData = batchesAllDataSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_all_" + batchesAllDataSource.pageNumber);
                if (!TextUtils.isEmpty(batchesCacheData)) {
                    batchesAllDataSource.cacheModal = new Gson().fromJson(batchesCacheData, CacheModal.class);
                }
                CacheModal batchesCacheModal = batchesAllDataSource.cacheModal;
                if (batchesCacheModal != null) {
                    str = String.valueOf(batchesCacheModal.getTimestamp());
                }
                // The page is unboxed to an int, which throws NullPointerException if pageNumber
                // is null.
                batchesAllDataSource.networkManager.getBatchCallManager().getBatchList(batchesAllDataSource.pageNumber.intValue(), batchesAllDataSource.networkManager.getLoginManager().getProgramId(), str, 0).observe(batchesAllDataSource.activity, new ResponseObserver2(batchesAllDataSource, batchesCallback));
                return;
            case 28:
                BatchesAllDataSource batchesInitialSource = (BatchesAllDataSource) this.receiver;
                PageKeyedDataSource.LoadInitialCallback batchesInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                // This sends the same request as kind 27, with the skeleton shown first.
                batchesInitialSource.skeletonView.show();
                batchesInitialSource.cacheModal = null;
                String batchesInitialCacheData = batchesInitialSource.networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_batch_all_" + batchesInitialSource.pageNumber);
                if (!TextUtils.isEmpty(batchesInitialCacheData)) {
                    batchesInitialSource.cacheModal = new Gson().fromJson(batchesInitialCacheData, CacheModal.class);
                }
                CacheModal batchesInitialCacheModal = batchesInitialSource.cacheModal;
                String batchesTimestamp = batchesInitialCacheModal != null ? String.valueOf(batchesInitialCacheModal.getTimestamp()) : "";
                batchesInitialSource.networkManager.getBatchCallManager().getBatchList(batchesInitialSource.pageNumber.intValue(), batchesInitialSource.networkManager.getLoginManager().getProgramId(), batchesTimestamp, 0).observe(batchesInitialSource.activity, new ResponseObserver2(batchesInitialSource, batchesInitialCallback));
                return;
            // Kind 29 is the only kind without its own case label. It requests the filtered batch
            // list with no cache lookup, showing the skeleton before the request.
            default:
                BatchesFilteredDataSource batchesFilteredDataSource = (BatchesFilteredDataSource) this.receiver;
                PageKeyedDataSource.LoadInitialCallback filteredInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                batchesFilteredDataSource.skeletonView.show();
                batchesFilteredDataSource.networkManager.getBatchCallManager().getFilteredBatchList(batchesFilteredDataSource.pageNumber, batchesFilteredDataSource.networkManager.getLoginManager().getProgramId(), batchesFilteredDataSource.filter).observe(batchesFilteredDataSource.activity, new ResponseObserver2(batchesFilteredDataSource, filteredInitialCallback));
                return;
        }
    }
}
