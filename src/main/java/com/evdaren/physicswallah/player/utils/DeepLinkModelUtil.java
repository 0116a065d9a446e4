/*
 * Builds DeepLinkVideoData records that describe how to reopen a video, with one overload for each
 * source: feed, recent schedule, batch overview, course and batch. Each overload strips '#' from
 * the video name, which changes the passed model in place. Each converts an item offset into a
 * page index by dividing by 20 and sets the type tag that DeepLinkUtil.openFirebaseRequest later
 * switches on. A null input that an overload checks gives null.
 */
package com.evdaren.physicswallah.player.utils;

import android.text.TextUtils;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;

public class DeepLinkModelUtil {
    /**
     * Feed link: only the video id, name and programId are filled in; the batch, subject, chapter,
     * topic and source slots are empty strings.
     */
    public static DeepLinkVideoData makeDeepLinkModel(VideoDetails videoDetails, int page, String programId) {
        if (videoDetails != null) {
            if (!TextUtils.isEmpty(videoDetails.getName())) {
                // Removes every '#' on the caller's own VideoDetails, so the caller sees the
                // cleaned name as well.
                videoDetails.setName(videoDetails.getName().replace("#", ""));
            }

            // page is an item offset, and integer division by 20 maps 0–19 to 0 and 20–39 to 1;
            // for example 45 becomes 2.
            return new DeepLinkVideoData("",
                    "",
                    (page / 20),
                    videoDetails.getId(),
                    "feed",
                    "",
                    "",
                    videoDetails.getName(),
                    programId,
                    ""
            );
        }

        return null;
    }

    /**
     * Recent-schedule link: needs both playerModel and credential, takes the batch, subject and
     * schedule ids from the credential, and carries sourceId through.
     */
    public static DeepLinkVideoData makeDeepLinkModel(PlayerModel playerModel, BatchCredential credential, int page, String programId, String sourceId) {
        if (playerModel != null && credential != null) {
            if (!TextUtils.isEmpty(playerModel.getVideoName())) {
                playerModel.setVideoName(playerModel.getVideoName().replace("#", ""));
            }

            return new DeepLinkVideoData(credential.getBatchId(),
                    credential.getBatchSubjectId(),
                    (page / 20),
                    credential.getScheduleId(),
                    "recent",
                    "",
                    "",
                    playerModel.getVideoName(),
                    programId,
                    sourceId
            );
        }

        return null;
    }

    /**
     * Overview link: the batch's own id fills the id slot and programId comes from batchData; only
     * playerModel is null-checked, so batchData must be non-null.
     */
    public static DeepLinkVideoData makeDeepLinkModel(BatchData batchData, PlayerModel playerModel, int page) {
        if (playerModel != null) {
            if (!TextUtils.isEmpty(playerModel.getVideoName())) {
                playerModel.setVideoName(playerModel.getVideoName().replace("#", ""));
            }

            return new DeepLinkVideoData("",
                    "",
                    (page / 20),
                    batchData.get_id(),
                    "overview",
                    "",
                    "",
                    playerModel.getVideoName(),
                    batchData.getProgramId(),
                    ""
            );
        }

        return null;
    }


    /**
     * Course link: the type is 'qrcourse' when fromQrView is set and 'course' otherwise, and
     * DeepLinkUtil maps both back to loadCourseVideo with the flag restored; only credential is
     * null-checked, so model must be non-null.
     */
    public static DeepLinkVideoData makeDeepLinkModel(CourseCredential credential, int page, PlayerModel model, String programId, boolean fromQrView) {
        if (credential != null) {
            String type = fromQrView ? "qrcourse" : "course";

            if (!TextUtils.isEmpty(model.getVideoName())) {
                model.setVideoName(model.getVideoName().replace("#", ""));
            }

            // The page stays 0-based here; loadCourseVideo adds one when it requests content.
            DeepLinkVideoData dlvd = new DeepLinkVideoData("",
                    credential.getSubjectId(),
                    (page / 20),
                    credential.getContentId(),
                    type,
                    credential.getChapterId(),
                    credential.getTopicId(),
                    model.getVideoName(),
                    programId,
                    ""
            );

            // Display names are set after construction because the constructor takes only ids; the
            // topic name goes into the schedule-name slot.
            dlvd.setCourseName(credential.getCourseName());
            dlvd.setChapterName(credential.getChapterName());
            dlvd.setScheduleName(credential.getTopicName());
            dlvd.setContentName(credential.getContentName());
            return dlvd;
        }

        return null;
    }

    /**
     * Batch link: model must be non-null; the chapter is left empty while the topic id is kept.
     */
    public static DeepLinkVideoData makeDeepLinkModel(BatchCredential credential, int page, PlayerModel model, String programId, String sourceId) {
        if (credential != null) {

            if (!TextUtils.isEmpty(model.getVideoName())) {
                model.setVideoName(model.getVideoName().replace("#", ""));
            }

            // The page is stored 1-based, so offset 45 gives 45/20+1 = 3; DeepLinkUtil passes this
            // value unchanged to getBatchTopicContent.
            DeepLinkVideoData dlvd = new DeepLinkVideoData(credential.getBatchId(),
                    credential.getBatchSubjectId(),
                    (page / 20) + 1,
                    credential.getScheduleId(),
                    "batch",
                    "",
                    credential.getTopicId(),
                    model.getVideoName(),
                    programId,
                    sourceId
            );

            dlvd.setBatchName(credential.getBatchName());
            dlvd.setScheduleName(credential.getScheduleName());
            return dlvd;
        }

        return null;
    }
}
