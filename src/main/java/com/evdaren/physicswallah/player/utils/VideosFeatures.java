/*
 * Feature switches that a video player screen queries. Comments, download and live-extraction
 * flags are plain fields with setters. Bookmark, share, QR module, program id, player model and
 * deep-link data are decided by overriding methods with fixed defaults. Subclasses must supply the
 * adapter position and the batch and course credentials.
 */
package com.evdaren.physicswallah.player.utils;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@Nonnull
public abstract class VideosFeatures {

    //by default qrModule/sharing/comments are off, bookmark/downloads are on
    //to disable bookmark please override showBookMark()
    //to disable downloads please call setShowDownload(false)
    //to enable qrModule please override isQrModule()

    public boolean extractLiveVideo = false;
    /**
     * False until setShowComment(true) is called; read through isShowComments().
     */
    public boolean mIsShowComments = false;
    /**
     * True by default. setShowDownload stores into it, and showDownload() reads it.
     */
    public boolean showDownload = true;

    public boolean isExtractLiveVideo() {
        return extractLiveVideo;
    }
    public boolean isShowComments() {
        return mIsShowComments;
    }

    public void setExtractLiveVideo(boolean extractLiveVideo) {
        this.extractLiveVideo = extractLiveVideo;
    }

    public void setShowComment(boolean showComment) {
        mIsShowComments = showComment;
    }

    public void setShowDownload(boolean showDownload) {
        this.showDownload = showDownload;
    }

    public boolean showDownload() {
        return showDownload;
    }

    /**
     * Abstract, so every subclass must report which list position it belongs to.
     */
    public abstract int getAdapterPosition();

    public boolean showBookMark(){
        return true;
    }

    public boolean isShareable(){
        return false;
    }

    public boolean isQrModule(){
        return false;
    }

    /**
     * Null by default, meaning no program id unless a subclass overrides this.
     */
    @Nullable
    public String getProgramId(){
        return null;
    }

    /**
     * Both credential getters are abstract and may return null, so callers must handle either one
     * being absent.
     */
    @Nullable
    public abstract BatchCredential getBatchCredential();

    @Nullable
    public abstract CourseCredential getCourseCredential();

    /**
     * Null unless overridden. The same holds for getDeepLinkData below.
     */
    @Nullable
    public PlayerModel getPlayerModel() {
        return null;
    }

    @Nullable
    public DeepLinkVideoData getDeepLinkData(){
        return null;
    }


}
