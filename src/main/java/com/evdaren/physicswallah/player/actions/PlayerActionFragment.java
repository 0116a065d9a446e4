/*
 * Shows the actions, details, comments and download controls for the video that the host activity
 * is playing. The host is cast to BasePlayerInterface in onAttach, its PlayerModel is read in
 * onCreate, and onViewCreated binds the views, restores download state, wires click listeners,
 * loads comments and fetches remote config. A download starts from downloadVideo, goes through the
 * storage permission check and showDownloadOptions, then either a quality callback or the
 * "jwPlayer" branch. Each download start sets downloadModel and requestId together. The shared
 * downloadListener uses requestId to drop events from other downloads and routes every UI change
 * through updateDownloadState onto the UI thread.
 */
package com.evdaren.physicswallah.player.actions;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.managers.FileDownloadManager.DownloadState;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.DownloadStatus;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.CommentData;
import com.evdaren.network.utils.FileUtils;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.interfaces.FeedListener;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.player.listener.ActionInterface;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ResponseObserver;
import unnamed.ActionClickListener;
import unnamed.CommentRefreshListener;
import unnamed.DispatchClickListener;
import unnamed.DialogClickListener;
import unnamed.ClickHandler;
import unnamed.ScreenObserver;
import unnamed.UiResultObserver;
import unnamed.ClickHandler2;
import unnamed.RemoteConfigSuccessListener;
import unnamed.PlayerTypeUtils;
import unnamed.ClickDispatcher;
import unnamed.ViewClickListener;
import unnamed.DownloadKeyFactory;
import unnamed.VimeoQualityObserver;
import unnamed.ViewClickHandler;
import unnamed.ViewClickListener2;
import unnamed.DownloadStateRunnable;
import unnamed.BookmarkClickListener;

/**
 * Lint flags R.id values used as annotation arguments, and the BindView and OnClick annotations
 * below use them throughout.
 */
@SuppressLint("NonConstantResourceId")
public class PlayerActionFragment extends BaseFragment implements ActionInterface, FeedListener, EmptyDataListener.EBookListener {


    /**
     * Every BindView field is filled by ButterKnife.bind in onCreateView, so each stays null until
     * the view exists.
     */
    @BindView(R.id.QualityLayout)
    public LinearLayout qualityLayout;
    @BindView(R.id.quality_rcv)
    public RecyclerView videoQualityRCV;
    @BindView(R.id.down_arrow)
    public ImageView downArrow;

    @BindView(R.id.share_video_ll)
    public LinearLayout shareVideoBtn;
    @BindView(R.id.live_chat_ll)
    public LinearLayout liveChatLayout;
    @BindView(R.id.ask_doubt_ll)
    public LinearLayout askDoubtLL;
    @BindView(R.id.bookmark_ll)
    public LinearLayout bookMark;
    @BindView(R.id.bookmark_iv)
    public ImageView bookMarkIv;
    @BindView(R.id.comment_rcv)
    public RecyclerView commentRcv;
    /**
     * The bottom sheet holds the quality list, the pause and cancel controls, the loading row and
     * the sharing list, and showDownloadOptions picks which one is visible.
     */
    @BindView(R.id.quality_bottom_sheet)
    public RelativeLayout bottomSheet;
    @BindView(R.id.cancelLayout)
    public LinearLayout cancelLayout;
    /**
     * This row shows while a quality list is being fetched for the "penpencilvdo" and "vimeo" host
     * types.
     */
    @BindView(R.id.downloading_list_progress_ll)
    public LinearLayout downloadingListProgress;

    @BindView(R.id.sharingLayout)
    public LinearLayout sharingLayout;
    @BindView(R.id.sharing_rcv)
    public RecyclerView sharingRcv;

    /**
     * Holds the LiveChatFragment, and is shown in place of titleAndDescLayout while the chat is
     * open.
     */
    @BindView(R.id.live_chat_container)
    public FrameLayout frameLayout;

    @BindView(R.id.collapsingToolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.title_tv)
    public TextView title;
    @BindView(R.id.desc_tv)
    public TextView desc;
    @BindView(R.id.download_video_ll)
    public LinearLayout downloadVideoLL;
    @BindView(R.id.download_tv)
    public TextView downloadTv;
    @BindView(R.id.download_iv)
    public ImageView downloadIv;
    @BindView(R.id.download_pb)
    public ProgressBar downloadPb;

    /**
     * The label of this button is set by showDownloadOptions from the stored status: resume when
     * paused, pause when running.
     */
    @BindView(R.id.pause_tv)
    public TextView downloadPauseBtn;

    /**
     * Shows the delete label when the stored download is already complete.
     */
    @BindView(R.id.cancel_tv)
    public TextView downloadCancelBtn;

    @BindView(R.id.download_cv)
    public CardView downloadCv;

    @BindView(R.id.report_ll)
    public LinearLayout reportVideo;

    @BindView(R.id.message)
    public EditText messageEdt;

    @BindView(R.id.send)
    public MaterialButton sendBtn;

    @BindView(R.id.refreshComment)
    public SwipeRefreshLayout refreshComment;


    @BindView(R.id.titleLayout_rl)
    public RelativeLayout titleAndDescLayout;
    @BindView(R.id.title_layout_rl)
    public RelativeLayout titleLayout;
    @BindView(R.id.sendLayout)
    public RelativeLayout sendLayout;

    @BindView(R.id.extracting_pb)
    public ProgressBar extractingPb;

    @BindView(R.id.empty_comment_tv)
    public TextView emptyCommentTv;

    /**
     * Passed to VimeoQualityObserver when the vimeo quality list is requested.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * The host activity, set by the cast in onAttach and used for all player, credential and
     * permission queries.
     */
    public BasePlayerInterface playerInterface;
    public PlayerModel playerModel;
    /**
     * The stored or newly created download record for the current video, which is null while no
     * download is known.
     */
    public DownloadModel downloadModel = null;
    /**
     * Mirrors whether the bottom sheet is open, and showDownloadOptions reads it to decide between
     * closing and opening.
     */
    public boolean bottomSheetVisible = false;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public FragmentManager fragmentManager;
    public FirebaseRemoteConfig remoteConfig;
    public FeedViewModel feedViewModel;
    /**
     * The id from FileDownloadManager.getRequestId for the active url, directory and file name.
     * downloadListener ignores callbacks with any other id, so this must be reassigned before each
     * download starts.
     */
    public int requestId;
    /**
     * Set in onCreateView, and updateDownloadState checks it for null before use.
     */
    public FragmentActivity activity;

    @Override
    public void removeLiveChat() {
        // Pops the LiveChatFragment that initLiveChatUi pushed, then brings back the title and
        // description.
        fragmentManager.popBackStack();
        frameLayout.setVisibility(View.GONE);
        titleAndDescLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isLiveChatVisible() {
        // True exactly when the child back stack holds a single entry, which is the one
        // initLiveChatUi adds.
        return fragmentManager.getBackStackEntryCount() == 1;
    }

    @Override
    public void hideBottomSheet() {
        // A peek height of 0 dp collapses the sheet fully before it is hidden.
        bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 0));
        bottomSheet.setVisibility(View.GONE);
        bottomSheetVisible = false;
    }

    public PlayerActionFragment() {
    }


    /**
     * Takes no arguments, because every piece of video data comes from the host through
     * playerInterface.
     */
    public static PlayerActionFragment newInstance() {
        PlayerActionFragment playerActionFragment = new PlayerActionFragment();

        return playerActionFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("MyYouTube_Fragment", "onAttach");
        // This throws ClassCastException if the host does not implement BasePlayerInterface, and
        // onCreate depends on this field.
        this.playerInterface = (BasePlayerInterface) context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MyYouTube_Fragment", "onCreate");
        // Read once here. A null model makes onViewCreated stop right after the basic view setup.
        this.playerModel = playerInterface.getPlayerModel();


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.fragment_player_action, container, false);
        // Fills the BindView fields and attaches the OnClick handler downloadVideo.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("MyYouTube_Fragment", "onViewCreated");

        // Registers this fragment so the host can call its ActionInterface methods, such as
        // hideBottomSheet and isLiveChatVisible.
        this.playerInterface.setActionInterface(this);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        fragmentManager = getChildFragmentManager();
        new ArrayList<>();
        // Scoped to the activity, so it is shared with the other fragments of the same activity.
        feedViewModel = new ViewModelProvider(activity).get(FeedViewModel.class);
        commentRcv.setLayoutManager(new LinearLayoutManager(activity));

        // Without a model, the click listeners, the comments, the download restore and the remote
        // config are all skipped.
        if (playerModel == null) {
            return;
        }

        if (!TextUtils.isEmpty(playerModel.getVideoId())) {
            downloadModel = networkManager.getLoginManager().getDownloadItem(playerModel.getVideoId());
        }

        String playUrl = "";
        List<String> formats = new ArrayList<>();
        if (downloadModel != null) {
            // A stored record with DOWNLOADED status marks the item as downloaded. An active
            // download found further down replaces this with RUNNING.
            if (downloadModel.getStatus().equals(DownloadState.DOWNLOADED)) {
                updateDownloadState(DownloadState.DOWNLOADED, 100);
            }
            // Recomputed from the stored url, directory and file name, so callbacks from a
            // download begun earlier still match requestId.
            requestId = FileDownloadManager.getRequestId(downloadModel.getUrl(), downloadModel.getDirPath(), downloadModel.getFileName());
            // "penpencilvdo" items are checked by their downloaded quality files in internal
            // storage. Other items build an mp4 path: for id "abc" this is external storage plus
            // "/abc.mp4", falling back to internal storage plus "/abc.mp4" only when the stored
            // status is DOWNLOADED.
            if (PlayerTypeUtils.isHostType(playerModel, "penpencilvdo")) {
                formats = FileUtils.getQualitiesOfDownloadedFiles(FileUtils.getInternalStorageFile(activity), playerModel.getVideoId(), downloadModel.getQuality());
            } else {
                playUrl = FileUtils.getExternalStorageFile(activity) + "/" + playerModel.getVideoId() + ".mp4";
                if (!FileUtils.checkIfFileExist(playUrl)) {
                    if (downloadModel != null && downloadModel.getStatus().equals(DownloadState.DOWNLOADED)) {
                        playUrl = FileUtils.getInternalStorageFile(activity) + "/" + playerModel.getVideoId() + ".mp4";
                    }
                }
            }
        }

        // An empty video name hides the whole title row rather than showing blank text.
        if (!TextUtils.isEmpty(playerModel.getVideoName())) {
            title.setText(playerModel.getVideoName());
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        // The description text is set below, but this method leaves the description view and its
        // arrow hidden.
        desc.setVisibility(View.GONE);
        downArrow.setImageResource(R.drawable.ic_down_arrow_grey);
        downArrow.setVisibility(View.GONE);
        if (playerModel.getVideoDescription() != null) {
            desc.setText(Html.fromHtml(playerModel.getVideoDescription()));
        } else {
            downArrow.setVisibility(View.GONE);
        }

        // The download row appears only for the "vimeo", "penpencilvdo" and "jwPlayer" types, and
        // only when the host allows downloads.
        if (PlayerTypeUtils.isHostType(playerModel, "vimeo") && playerInterface.showDownload()) {
            downloadVideoLL.setVisibility(View.VISIBLE);
        } else if (PlayerTypeUtils.isHostType(playerModel, "penpencilvdo") && playerInterface.showDownload()) {
            downloadVideoLL.setVisibility(View.VISIBLE);
        } else if (playerModel.getVideoType().equals("jwPlayer") && playerInterface.showDownload()) {
            downloadVideoLL.setVisibility(View.VISIBLE);
        } else {
            downloadVideoLL.setVisibility(View.GONE);
        }

        // Shown only when the global bookmark switch is on and the host has a course credential.
        bookMark.setVisibility(Constants.SHOW_BOOKMARK && playerInterface.getCourseCredential() != null ? View.VISIBLE : View.GONE);

        // Constants.IS_BOOKMARK is a static flag. It is overwritten only when the stored lookup
        // returns non-null, and otherwise keeps its last value.
        if (!TextUtils.isEmpty(playerModel.getVideoId())) {
            if (networkManager.getLoginManager().isBookMarkVideo(playerModel.getVideoId()) != null) {
                Constants.IS_BOOKMARK = networkManager.getLoginManager().isBookMarkVideo(playerModel.getVideoId());
            }
        }
        if (Constants.IS_BOOKMARK) {
            bookMarkIv.setImageResource(R.drawable.ic_bookmark);
        } else {
            bookMarkIv.setImageResource(R.drawable.ic_bookmark_border);
        }

        // Sharing needs both the host's permission to share and deep-link data to share.
        shareVideoBtn.setVisibility(playerInterface.isShareAble() && playerInterface.getDeepLinkVideoData() != null ? View.VISIBLE : View.GONE);

        // Live chat needs a batch credential, a live video with chat enabled, and a non-empty
        // conversation id.
        liveChatLayout.setVisibility(playerInterface.getBatchCredential() != null && playerModel.getLive().booleanValue() && playerModel.getChatEnabled().booleanValue() && !TextUtils.isEmpty(playerModel.getConversationId()) ? View.VISIBLE : View.GONE);
        // Ask doubt is the opposite case for recorded videos: it needs a non-live video with
        // doubts enabled and a non-empty doubt room id.
        askDoubtLL.setVisibility(playerInterface.getBatchCredential() != null && playerModel.isDoubtEnabled() && !TextUtils.isEmpty(playerInterface.getBatchCredential().getdRoomId()) && !playerModel.getLive() ? View.VISIBLE : View.GONE);

        // When comments are off, scroll flags of 0 stop the toolbar from collapsing, and
        // swipe-to-refresh is disabled.
        if (!playerInterface.isShowComments()) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
            params.setScrollFlags(0);
            mCollapsingToolbarLayout.setLayoutParams(params);
            refreshComment.setEnabled(false);
        }


        // "penpencilvdo" counts as downloaded when at least one quality file exists and the status
        // is DOWNLOADED. Other types count as downloaded when a file exists at playUrl.
        if (formats.size() != 0 && downloadModel != null && downloadModel.getStatus().equals(DownloadState.DOWNLOADED)) {
            updateDownloadState(DownloadState.DOWNLOADED, 100);
        } else if (!TextUtils.isEmpty(playUrl) && FileUtils.checkIfFileExist(playUrl)) {
            updateDownloadState(DownloadState.DOWNLOADED, 100);
        }

        // A download that the manager still tracks overrides the stored state. Both DOWNLOADING
        // and PAUSE show as RUNNING at the current percentage, and the listener is re-attached so
        // later progress reaches this screen.
        if (!TextUtils.isEmpty(playerModel.getVideoId())) {
            FileDownloadStatus downloadStatus = FileDownloadManager.getInstance(activity).getDownloadStatus(playerModel.getVideoId());
            if (downloadStatus != null && (downloadStatus.getStatus() == DownloadStatus.DOWNLOADING || downloadStatus.getStatus() == DownloadStatus.PAUSE)) {
                //handle UI for download is already in progress and listeners
                updateDownloadState(DownloadState.RUNNING, downloadStatus.getDownloadPercentage());
                FileDownloadManager.getInstance(activity).addListeners(playerModel.getVideoId(), downloadListener);
            }
        }

        // Each listener is given this fragment so it can reach the fragment's views and methods.
        titleLayout.setOnClickListener(new ViewClickListener2(this));

        shareVideoBtn.setOnClickListener(new ActionClickListener(this));

        bookMark.setOnClickListener(new BookmarkClickListener(this));

        reportVideo.setOnClickListener(new ClickHandler2(this));

        liveChatLayout.setOnClickListener(new DispatchClickListener(this));

        askDoubtLL.setOnClickListener(new ClickHandler(this));

        downloadPauseBtn.setOnClickListener(new ClickDispatcher(this));

        downloadCancelBtn.setOnClickListener(new ViewClickListener(this));

        refreshComment.setOnRefreshListener(new CommentRefreshListener(this));

        sendBtn.setOnClickListener(new ViewClickHandler(this));

        loadComments();

        // Fetched values are cached for 3600 seconds (one hour), while fetch(0) asks for fresh
        // values at once. Until a fetch succeeds, comment_char_limit reads as the default "300",
        // and on success RemoteConfigSuccessListener receives this fragment.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        HashMap<String, Object> defaultConfigMap = new HashMap<>();
        defaultConfigMap.put("comment_char_limit", "300");
        remoteConfig.setDefaultsAsync(defaultConfigMap);
        remoteConfig.fetch(0).addOnSuccessListener(activity, new RemoteConfigSuccessListener(this));
    }

    /**
     * Stops any refresh spinner first, so a swipe refresh always ends even when comments are off.
     */
    public final void loadComments() {
        refreshComment.setRefreshing(false);
        if (!playerInterface.isShowComments()) {
            commentRcv.setVisibility(View.GONE);
            sendLayout.setVisibility(View.GONE);
            return;
        }
        sendLayout.setVisibility(View.VISIBLE);
        commentRcv.setVisibility(View.VISIBLE);
        emptyCommentTv.setVisibility(View.GONE);
        // A fresh adapter on each call means a refresh replaces the list instead of appending to
        // it.
        FeedCommentAdapter adapter = new FeedCommentAdapter(activity, this, networkManager.getLoginManager().getUserId());
        commentRcv.setAdapter(adapter);
        // Comments are requested for the batch schedule id under the "BATCH_SUBJECT_SCHEDULE"
        // type, so the host's batch credential must be non-null whenever comments are shown.
        feedViewModel.getFeedComments(activity, playerInterface.getBatchCredential().getScheduleId(), commentRcv, adapter, "BATCH_SUBJECT_SCHEDULE", this).observe(activity, new ResponseObserver(adapter));
    }

    /**
     * FileDownloadManager sends events from many downloads to this one listener, so each handler
     * first compares the id with requestId.
     */
    public final FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onProgressChanged(int id, @NotNull String videoId, int progress) {
            if (id != requestId) {
                return;
            }
            // For example, progress 40 sets the model to 40 and shows RUNNING at 40. At 100 the
            // value is also saved through the login manager, and a "penpencilvdo" item then
            // switches to EXTRACTING.
            if (downloadModel != null) {
                downloadModel.setProgress(progress);
            }

            if (progress == 100) {
                networkManager.getLoginManager().updateDownloadProgress(videoId, progress);
            }
            Log.d("DOWNLOAD_STATUS", id + " | " + progress);

            updateDownloadState(DownloadState.RUNNING, progress);

            if (progress == 100 && PlayerTypeUtils.isHostType(playerModel, "penpencilvdo")) {
                updateDownloadState(DownloadState.EXTRACTING, progress);
            }
        }

        // Pause and resume events change nothing on screen here.
        @Override
        public void onDownloadPause(int id, String videoId, int progress) {

        }

        @Override
        public void onDownloadResume(int id, String videoId, int progress) {

        }

        @Override
        public void onDownloadComplete(int id, String videoId, int progress, String downloadURl) {

            if (id != requestId) {
                return;
            }
            // The listener is removed after this final event, then the player is refreshed with
            // false so it can pick up the finished file.
            FileDownloadManager.getInstance(activity).removeListeners(videoId, this);
            updateDownloadState(DownloadState.DOWNLOADED, 100);
            if (playerInterface != null) {
                playerInterface.getBaseFragmentInterface().refreshPlayer(false);
            }

        }

        @Override
        public void onDownloadFailed(int id, String videoId, int error, int progress, String extracted) {
            if (id != requestId) {
                return;
            }
            // A failed download and a cancelled one both show FAILED with progress 0, after the
            // listener is removed.
            FileDownloadManager.getInstance(activity).removeListeners(videoId, this);
            updateDownloadState(DownloadState.FAILED, 0);
        }


        @Override
        public void onDownloadCancelled(int id, String videoId, String downloadURl) {
            if (id != requestId) {
                return;
            }
            FileDownloadManager.getInstance(activity).removeListeners(videoId, this);
            updateDownloadState(DownloadState.FAILED, 0);
        }
    };

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateDownloadState(DownloadState status, int progress) {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(new DownloadStateRunnable(this, status, progress));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works as a toggle: the inner sections are hidden first, then an open sheet is closed, or
     * else the sheet is opened for the current video.
     */
    public final void showDownloadOptions() {
        downloadingListProgress.setVisibility(View.GONE);
        qualityLayout.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
        sharingLayout.setVisibility(View.GONE);
        if (bottomSheetVisible) {
            bottomSheet.setVisibility(View.GONE);
            bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 0));
            bottomSheetVisible = false;
        } else {

            if (playerModel == null) {
                return;
            }

            if (TextUtils.isEmpty(playerModel.getVideoId()))
                return;

            // Reloaded on each open, so the pause and delete labels follow the latest stored
            // status.
            downloadModel = networkManager.getLoginManager().getDownloadItem(playerModel.getVideoId());

            // An existing record opens the cancel controls at a 150 dp peek. Without a record,
            // "penpencilvdo" and "vimeo" open a 100 dp loading sheet and fetch their quality
            // lists.
            if (downloadModel != null) {
                qualityLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                if (downloadModel.getStatus().equals(DownloadState.PAUSED)) {
                    downloadPauseBtn.setText(activity.getString(R.string.resume_video));
                } else if (downloadModel.getStatus().equals(DownloadState.RUNNING)) {
                    downloadPauseBtn.setText(activity.getString(R.string.pause_video));
                } else if (downloadModel.getStatus().equals(DownloadState.DOWNLOADED)) {
                    downloadPauseBtn.setVisibility(View.GONE);
                    downloadCancelBtn.setText(activity.getString(R.string.delete_video));

                }
                bottomSheet.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 150));
                bottomSheetVisible = true;
            } else {
                if (PlayerTypeUtils.isHostType(playerModel, "penpencilvdo")) {
                    downloadingListProgress.setVisibility(View.VISIBLE);
                    bottomSheet.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 100));
                    bottomSheetVisible = true;
                    // ScreenObserver receives this fragment to handle the returned qualities.
                    networkManager.getVideoCallManager().getVideoQualities(playerModel.getVideoId()).observe(this, new ScreenObserver(PlayerActionFragment.this));
                } else if (PlayerTypeUtils.isHostType(playerModel, "vimeo")) {
                    downloadingListProgress.setVisibility(View.VISIBLE);
                    bottomSheet.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 100));
                    bottomSheetVisible = true;
                    networkManager.getVideoCallManager().getVimeoVideoQualities(playerModel.getVideoId()).observe(this, new VimeoQualityObserver(PlayerActionFragment.this, DEFAULT_ID));
                } else if (playerModel.getVideoType().equals("jwPlayer")) {
                    bottomSheet.setVisibility(View.GONE);
                    bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 0));
                    bottomSheetVisible = false;
                    int quality = 480;
                    String downloadURL = playerInterface.getPlayerModel().getVideoUrl();
                    downloadModel = new DownloadModel(playerModel.getVideoId(), playerModel, DownloadState.RUNNING, downloadURL, FileUtils.getInternalStorageFile(activity), FileUtils.getM3U8ExtensionForFile(playerModel.getVideoId()), playerModel.getVideoId(), 119, 0, quality);
                    // Computed from the same url, directory and file name given to
                    // downloadInBackGround, so the listener's events match this download.
                    requestId = FileDownloadManager.getRequestId(downloadURL, FileUtils.getInternalStorageFile(activity), FileUtils.getM3U8ExtensionForFile(playerModel.getVideoId()));
                    FileDownloadManager.getInstance(activity).downloadInBackGround(quality, playerModel, activity, downloadURL, FileUtils.getInternalStorageFile(activity), FileUtils.getM3U8ExtensionForFile(playerModel.getVideoId()), playerModel.getVideoId(), 119, downloadListener);
                    updateDownloadState(DownloadState.RUNNING, 0);
                }
            }
        }

    }

    /**
     * A null link first asks generateZip for the chosen size and shows a progress message, and
     * UiResultObserver receives this fragment for the result.
     */
    public void onSecureQualitySelected(String VideoDownloadLink, String videoSize) {

        if (VideoDownloadLink == null) {
            showProgressBar("Getting Download Link...");
            networkManager.getVideoCallManager().generateZip(playerModel.getVideoId(), videoSize).observe(this, new UiResultObserver(PlayerActionFragment.this));
        } else {
            // The size text is lowercased and stripped of spaces and kb/mb/gb, so "720 MB" becomes
            // 720. A value like "1.5 GB" leaves "1.5", which Integer.valueOf rejects with
            // NumberFormatException.
            int quality = Integer.valueOf(videoSize.toLowerCase().replace(" ", "").replace("kb", "").replace("mb", "").replace("gb", ""));
            // The zip file goes to internal storage under the video id, and the model, requestId
            // and download call all use the same url and path.
            downloadModel = new DownloadModel(playerModel.getVideoId(), playerModel, DownloadState.RUNNING, VideoDownloadLink, FileUtils.getInternalStorageFile(activity), FileUtils.getZipExtensionForFile(playerModel.getVideoId()), playerModel.getVideoId(), 113, 0, quality);
            requestId = FileDownloadManager.getRequestId(VideoDownloadLink, FileUtils.getInternalStorageFile(activity), FileUtils.getZipExtensionForFile(playerModel.getVideoId()));
            FileDownloadManager.getInstance(activity).downloadInBackGround(quality, playerModel, activity, VideoDownloadLink, FileUtils.getInternalStorageFile(activity), FileUtils.getZipExtensionForFile(playerModel.getVideoId()), playerModel.getVideoId(), 113, downloadListener);
            updateDownloadState(DownloadState.RUNNING, 0);
        }

    }

    public void onVimeoQualitySelected(String videoLink, String resolution) {
        // The link is combined with "&download=1" through DownloadKeyFactory.concat before the
        // download starts.
        String downloadLink = DownloadKeyFactory.concat(videoLink, "&download=1");
        // Every character that is not a digit or a dot is dropped first, so "720p" becomes 720,
        // and the later replacements find nothing left to remove.
        int quality = Integer.valueOf(resolution.replaceAll("[^\\d.]", "").toLowerCase().replace(" ", "").replace("kb", "").replace("mb", "").replace("gb", ""));
        downloadModel = new DownloadModel(playerModel.getVideoId(), playerModel, DownloadState.RUNNING, downloadLink, FileUtils.getInternalStorageFile(activity), FileUtils.getMP4ExtensionForFile(playerModel.getVideoId()), playerModel.getVideoId(), 115, 0, quality);
        requestId = FileDownloadManager.getRequestId(downloadLink, FileUtils.getInternalStorageFile(activity), FileUtils.getMP4ExtensionForFile(playerModel.getVideoId()));
        FileDownloadManager.getInstance(activity).downloadInBackGround(quality, playerModel, activity, downloadLink, FileUtils.getInternalStorageFile(activity), FileUtils.getMP4ExtensionForFile(playerModel.getVideoId()), playerModel.getVideoId(), 115, downloadListener);
        updateDownloadState(DownloadState.RUNNING, 0);
    }

    public void initLiveChatUi() {
        // Non-live videos return at once. Other videos open the chat only under the same
        // conditions that make liveChatLayout visible.
        if (!playerModel.getLive()) return;
        if (playerInterface.getBatchCredential() != null && playerModel.getLive() && playerModel.getChatEnabled() && playerModel.getConversationId() != null && !playerModel.getConversationId().isEmpty()) {
            LiveChatFragment liveChatFragment = LiveChatFragment.newInstance(playerModel.getConversationId());
            if (fragmentManager == null) {
                // Fetched again in case this runs before onViewCreated has set it.
                fragmentManager = getChildFragmentManager();
            }
            // commitAllowingStateLoss lets the commit go ahead even after the fragment state has
            // been saved, accepting that the change may be lost. Each call adds a back-stack entry
            // named "LiveChatFragment".
            fragmentManager.beginTransaction().replace(R.id.live_chat_container, liveChatFragment).addToBackStack("LiveChatFragment").commitAllowingStateLoss();
            frameLayout.setVisibility(View.VISIBLE);
            titleAndDescLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.GONE);
            titleAndDescLayout.setVisibility(View.VISIBLE);
        }
    }

    public final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            // When the grant arrives later, it leads to the same sheet logic as an already granted
            // permission.
            showDownloadOptions();
        }


        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {

        }
    };

    @OnClick(R.id.download_video_ll)
    public void downloadVideo() {
        if (playerInterface.isPermissionGranted()) {
            showDownloadOptions();
        } else {
            // Asks for read and write access to external storage through TedPermission, which
            // shows the reject_permission text on denial.
            TedPermission.with(activity).setPermissionListener(permissionListener).setDeniedMessage(activity.getString(R.string.reject_permission)).setPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("MyYouTube_Fragment", "onDestroy");
        try {
            // The catch also covers a null playerModel, since the video id is read inside the try.
            FileDownloadManager.getInstance(activity).removeListeners(playerModel.getVideoId(), downloadListener);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    @Override
    public void eBooksIsEmpty() {
        // The empty-data callback replaces the list with the empty-comments text.
        commentRcv.setVisibility(View.GONE);
        emptyCommentTv.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isBottomSheetVisible() {
        return bottomSheetVisible;
    }

    @Override
    public void deleteChat(CommentData item) {
        // Only the comment's author sees the dialog: comments with no creator, or created by a
        // different user id, are ignored. DialogClickListener receives this fragment and the item.
        if (item.getCreatedBy() == null) return;
        if (!item.getCreatedBy().get_id().equals(networkManager.getLoginManager().getUserId())) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setItems(new String[]{"Delete Comment"}, new DialogClickListener(PlayerActionFragment.this, item));
        dialog.create().show();
    }
}
