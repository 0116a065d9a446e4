/*
 * Carries out the action attached to a notification or campaign: opening a link, opening the store
 * listing, doing nothing, or, for any other action type, fetching campaign details by content id.
 * It keeps the activity, network manager, listener and campaign data in static fields, which the
 * permission listener and the download listener read later, so startAction must run before either
 * of them fires. The permission listener opens a campaign PDF in PDFActivity, and the download
 * listener records download results in the login manager.
 */
package com.evdaren.physicswallah.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.gun0912.tedpermission.PermissionListener;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CampaignData;
import com.evdaren.network.response.CampaignData2;
import com.evdaren.network.response.ContentData2;
import com.evdaren.network.response.FileId;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.listener.NotificationActionListener;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.List;

import unnamed.ResponseObserver9;
import unnamed.ToastHelper;

public class NotificationActions {

    /**
     * These statics hold the state of the latest startAction call and are shared by both listeners
     * below; each call replaces the previous values.
     */
    public static NotificationActionListener notificationActionListener;
    public static FragmentActivity fragmentActivity;
    public static NetworkManager networkManager;
    public static CampaignData campaignData;
    public static TestViewModel testViewModel;
    public static BaseActivity baseActivity;
    public static CampaignData2 campaignInfo;


    public static void startAction(FragmentActivity activity, String contentId, String actionType, String url, NotificationActionListener listener, CampaignData2 campaignData2) {
        fragmentActivity = activity;
        NotificationActions.campaignInfo = campaignData2;
        networkManager = new NetworkManager(fragmentActivity);
        // Throws ClassCastException unless the activity is a BaseActivity, which the default
        // branch needs for its progress bar.
        baseActivity = (BaseActivity) fragmentActivity;

        notificationActionListener = listener;


        // actionType must not be null, since switching on a null String throws
        // NullPointerException.
        switch (actionType) {
            // Both link labels take the same path: the URL opens in whatever app handles
            // ACTION_VIEW, and the dialog is dismissed only if that launch did not throw.
            case "OPEN_LINK":
            case "OPEN_URL":
                try {
                    Uri webPage;
                    Intent intent;
                    webPage = Uri.parse(url);
                    intent = new Intent(Intent.ACTION_VIEW, webPage);
                    fragmentActivity.startActivity(intent);
                    if (notificationActionListener != null) {
                        notificationActionListener.dismissDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "NO_ACTION":

                break;

            case "RATE_US":
                try {
                    // Tries the store app first; if no activity handles the market scheme, it
                    // falls back to the web listing, and an error there is caught by the outer
                    // try.
                    Uri uri = Uri.parse("market://details?id=com.example.studyapp");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        fragmentActivity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        fragmentActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.example.studyapp")));
                    }
                    if (notificationActionListener != null) {
                        notificationActionListener.dismissDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:

                // Without a content id there is nothing to fetch, so the method returns without
                // showing progress or dismissing the dialog.
                if (TextUtils.isEmpty(contentId)) {
                    return;
                }

                baseActivity.showProgressBar(null);
                // The observer receives the action type so it can decide what to do with the
                // campaign detail once it arrives.
                networkManager.getAppServiceCallManager()
                        .getCampaignDetail(contentId)
                        .observe(fragmentActivity, new ResponseObserver9(actionType));


                break;
        }
    }



    /**
     * Runs after the requested permission is granted and opens the campaign's first PDF; it reads
     * campaignData, which this class never assigns, so that field must be set before the grant
     * arrives.
     */
    public final static PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            if (campaignData.getContentId() == null) {
                ToastHelper.showToast(fragmentActivity, R.string.error_response, fragmentActivity, Toast.LENGTH_SHORT);
            } else {

                FileId fileId = null;

                // Uses only the first content item, cast to ContentData2; a missing or empty list,
                // or an item with no file, leaves fileId null and shows an error toast.
                if (campaignData.getContentId().getContent() != null &&
                        !campaignData.getContentId().getContent().isEmpty() &&
                        ((ContentData2) campaignData.getContentId().getContent().get(0)).getFileId() != null) {
                    fileId = ((ContentData2) campaignData.getContentId().getContent().get(0)).getFileId();
                }
                if (fileId == null) {
                    ToastHelper.showToast(fragmentActivity, R.string.error_response, fragmentActivity, Toast.LENGTH_SHORT);
                } else {

                    // Each id defaults to the empty string when its subject, chapter or topic is
                    // missing, so the completion call always gets non-null values.
                    String subjectId = "";
                    String chapterId = "";
                    String topicId = "";


                    if (campaignData.getSubject() != null && !TextUtils.isEmpty(campaignData.getSubject().get_id())) {
                        subjectId = campaignData.getSubject().get_id();
                    }

                    if (campaignData.getChapter() != null && !TextUtils.isEmpty(campaignData.getChapter().get_id())) {
                        chapterId = campaignData.getChapter().get_id();
                    }

                    if (!TextUtils.isEmpty(campaignData.getTopicId())) {
                        topicId = campaignData.getTopicId();
                    }


                    // The file name and the URL both end with the file key: name "notes" and key
                    // "a1.pdf" give the file name "notesa1.pdf", and base URL "base/" gives
                    // "base/a1.pdf".
                    String fileName = fileId.getName() + fileId.getKey();
                    String dirPath = FileUtil.getExternalStorageFile(fragmentActivity);
                    String fileId1 = fileId.get_id();
                    String pdfUrl = fileId.getBaseUrl() + fileId.getKey();
                    String fileTitle = fileId.getName();

                    if (notificationActionListener != null) {
                        notificationActionListener.dismissDialog();
                    }

                    // Marks the content complete as the viewer opens, not after the user reads it.
                    networkManager.getExtrasCallManager().complete(campaignData.getProgramId(), subjectId, chapterId, topicId, campaignData.getContentId().get_id());
                    Intent inchedAct = new Intent(fragmentActivity, PDFActivity.class);
                    inchedAct.putExtra("pdfName", fileName);
                    inchedAct.putExtra("dirPath", dirPath);
                    inchedAct.putExtra("pdfId", fileId1);
                    inchedAct.putExtra("pdfUrl", pdfUrl);
                    inchedAct.putExtra("pdfAction", "PRINT");
                    inchedAct.putExtra("pdfTitle", fileTitle);

                    fragmentActivity.startActivity(inchedAct);
                }

            }


        }

        // A denial does nothing: no message and no change to the dialog.
        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
        }
    };


    /**
     * Tags are split on '#': the part before it keys the URL list, and the part after it is the
     * file id whose status is set. For the tag "k#7", a finished download sets file 7 to
     * DOWNLOADED and updates list k with the URL.
     */
    public static FileDownloadUpdatesListener fileDownloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadComplete(int downloadId, String tag, int size, String url) {
            String[] tagVal = tag.split("#");
            // Completion needs a second part, so the tag must contain '#' or this index throws
            // ArrayIndexOutOfBoundsException.
            networkManager.getLoginManager().setFileDownloadStatus(tagVal[1], "DOWNLOADED");
            networkManager.getLoginManager().updateURLList(tagVal[0], url);
        }

        @Override
        public void onDownloadCancelled(int downloadId, String tag, String url) {
            // Cancelled and failed downloads update the URL list but leave the file status
            // unchanged.
            String[] tagVal = tag.split("#");
            networkManager.getLoginManager().updateURLList(tagVal[0], url);
        }

        // Progress, pause and resume events are ignored.
        @Override
        public void onProgressChanged(int downloadId, String tag, int progress) {

        }

        @Override
        public void onDownloadFailed(int downloadId, String tag, int size, int errorCode, String url) {
            String[] tagVal = tag.split("#");
            networkManager.getLoginManager().updateURLList(tagVal[0], url);
        }

        @Override
        public void onDownloadPause(int downloadId, String contentId, int latestProgress) {

        }

        @Override
        public void onDownloadResume(int downloadId, String contentId, int latestProgress) {

        }
    };


}
