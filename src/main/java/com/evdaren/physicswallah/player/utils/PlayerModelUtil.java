/*
 * Turns many network response types into one PlayerModel for the video player: subject and store
 * previews, course and topic content, recent activity, bookmarks, doubts, batches, schedules,
 * batch topics and solutions. Most overloads pick a VideoDetails object and pass it to
 * fromVideoDetails, which works out the id, type, URL, name and image. They then lay the source's
 * own fields over that result, such as watch time, restriction, title, price and comment flags.
 * Each then fills remaining gaps with the same defaults: the source's _id as video id, false for
 * null chat and live flags, "youtube" for a blank type, and a YouTube thumbnail when no image is
 * set. Several overloads also write the static Constants.IS_BOOKMARK, so that flag always reflects
 * whichever model was built last.
 */
package com.evdaren.physicswallah.player.utils;

import android.text.TextUtils;

import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.ContentData;
import com.evdaren.network.response.ContentData2;
import com.evdaren.network.response.ContentId;
import com.evdaren.network.response.ContentId2;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.DoubtData;
import com.evdaren.network.response.RecentActivityData;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.Solution;
import com.evdaren.network.response.StoreListData;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.response.TopicContentData;
import com.evdaren.network.response.VideoBookmarkData;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.network.utils.YouTubeUtil;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.PlayerTypeUtils;

/**
 * Holds only static builders and no fields of its own; the only shared state any method writes is
 * Constants.IS_BOOKMARK.
 */
public class PlayerModelUtil {

    /**
     * Builds the model directly from the subject's preview video instead of through
     * fromVideoDetails. Because the preview type is lowercased while the id is chosen, the type
     * must be non-null whenever a preview video is present.
     */
    public static PlayerModel makeModel(SubjectListData subjectListData) {
        PlayerModel playerModel;
        boolean isRestricted = subjectListData.getRestrictContent();
        int restrictionCount = subjectListData.getRestrictionCount();

        if (subjectListData.getPreviewVideo() != null) {
            VideoDetails previewVideo = subjectListData.getPreviewVideo();
            // The id follows the same rule as fromVideoDetails. A type of "Vimeo" lowercases to
            // "vimeo" and selects the vimeo id; any other type takes _id when it is non-null and
            // falls back to getId otherwise.
            playerModel = new PlayerModel(
                    (subjectListData.getPreviewVideoType().toLowerCase().equals("vimeo") ? subjectListData.getPreviewVideo().getVimeoId() : previewVideo.get_id() != null ? subjectListData.getPreviewVideo().get_id() : previewVideo.getId()),
                    subjectListData.getPreviewVideoType(),
                    subjectListData.getPreviewVideo().getVideoUrl(),
                    subjectListData.getPreviewVideo().getName(),
                    subjectListData.getPreviewVideo().getDescription(),
                    false,
                    false,
                    null,
                    subjectListData.getPreviewVideo().getImage(),
                    ""
            );
        } else {
            playerModel = new PlayerModel(
                    subjectListData.getPreviewVideo().getId(),
                    subjectListData.getPreviewVideoType(),
                    subjectListData.getPreviewVideo().getVideoUrl(),
                    subjectListData.getPreviewVideo().getName(),
                    subjectListData.getPreviewVideo().getDescription(),
                    false,
                    false,
                    null,
                    subjectListData.getPreviewVideo().getImage(),
                    ""
            );
        }

        // Watch time is cast to long because the model stores it as a long.
        playerModel.setWatchTime((long) subjectListData.getWatchTime());
        playerModel.setRestrictedContent(isRestricted);
        // The count is copied only for restricted content, so unrestricted models keep whatever
        // default count the model already has.
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // An empty id from the preview video falls back to the subject's own _id, which gives the
        // player something to key on.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(subjectListData.get_id());

        // These null checks cover models whose boxed chat or live flags were never set, so later
        // code can unbox them without a null check.
        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        // Type falls back to the subject's preview type and then to "youtube", so the thumbnail
        // check below always has a type to test.
        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(subjectListData.getPreviewVideoType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(subjectListData.getPreviewVideoType());
        }

        // With no image and a youtube type, the thumbnail is built from the id parsed out of the
        // URL. For an id "abc123", the result is YT_THUMBNAIL_LINK + "abc123" + MD_DEFAULT.
        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Writes the global bookmark flag as a side effect, so a later makeModel call overwrites
        // it.
        Constants.IS_BOOKMARK = subjectListData.isBookmarked();

        // Comments count as disabled only when both flags are true. For example, commentDisabled
        // true with batchDoubtEnabled false leaves comments enabled.
        playerModel.setCommentDisabled(subjectListData.isCommentDisabled() && subjectListData.isBatchDoubtEnabled());

        return playerModel;
    }

    /**
     * Returns null when the content list is null or empty; otherwise only the first content entry
     * is used.
     */
    public static PlayerModel makeModel(CourseContentData courseContentData) {
        if (courseContentData.getContent() == null) {
            return null;
        }
        if (courseContentData.getContent().isEmpty()) {
            return null;
        }

        PlayerModel playerModel;
        boolean isRestricted = courseContentData.getRestrictContent();
        int restrictionCount = courseContentData.getRestrictionCount();
        // Only index 0 is read; any further entries in the content list are ignored.
        ContentData contentData = courseContentData.getContent().get(0);

        // This match is case-sensitive, unlike the lowercased check inside fromVideoDetails. For
        // vimeo, the primary video details are preferred and the vimeo details are used only when
        // they are null.
        if (contentData.getVideoType() != null && contentData.getVideoType().equals("vimeo")) {
            if (contentData.getVideoDetails() == null) {
                playerModel = fromVideoDetails(contentData.getVimeoDetails(), "vimeo");
            } else
                playerModel = fromVideoDetails(contentData.getVideoDetails(), "vimeo");
        } else {
            // For non-vimeo content, the URL is always replaced with the content's own videoUrl,
            // even when the details supplied one. Vimeo keeps the URL that fromVideoDetails chose,
            // such as the HLS stream.
            playerModel = fromVideoDetails(contentData.getVideoDetails(), contentData.getVideoType());
            playerModel.setVideoUrl(contentData.getVideoUrl());
        }

        // A non-empty course title overrides the name taken from the video details.
        if (!TextUtils.isEmpty(courseContentData.getTitle()))
            playerModel.setVideoName(courseContentData.getTitle());
        playerModel.setWatchTime((long) contentData.getWatchTime());

        // Only fills the URL when none was set, which matters for vimeo content whose details gave
        // no URL.
        if (TextUtils.isEmpty(playerModel.getVideoUrl()))
            playerModel.setVideoUrl(contentData.getVideoUrl());

        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // A blank id falls back to the content entry's _id, not the course's.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(contentData.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        // When fromVideoDetails got null details it leaves the type as "", so this fallback uses
        // the content's type or else "youtube".
        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(contentData.getVideoType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(contentData.getVideoType());
        }

        // The fallback thumbnail is built only for the youtube type; other types keep an empty
        // image.
        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Comments are disabled only when the course disables them and also has batch doubts
        // enabled.
        playerModel.setCommentDisabled(courseContentData.isCommentDisabled() && courseContentData.isBatchDoubtEnabled());

        Constants.IS_BOOKMARK = courseContentData.isBookmarked();
        // A price of exactly 0 marks the model free; any other price leaves the free flag
        // untouched rather than setting it to false.
        if (courseContentData.getPrice() == 0)
            playerModel.setFree(true);

        return playerModel;
    }

    /**
     * Follows the same steps as the course overload, but reads from topic content. It returns null
     * on a null or empty content list and uses only the first entry.
     */
    public static PlayerModel makeModel(TopicContentData topicContentData) {
        if (topicContentData.getContent() == null) {
            return null;
        }
        if (topicContentData.getContent().isEmpty()) {
            return null;
        }

        PlayerModel playerModel;
        boolean isRestricted = topicContentData.getRestrictContent();
        int restrictionCount = topicContentData.getRestrictionCount();
        ContentData contentData = topicContentData.getContent().get(0);

        // Vimeo content prefers the primary video details and falls back to the vimeo details; the
        // type check is an exact, case-sensitive match.
        if (contentData.getVideoType() != null && contentData.getVideoType().equals("vimeo")) {
            if (contentData.getVideoDetails() == null) {
                playerModel = fromVideoDetails(contentData.getVimeoDetails(), "vimeo");
            } else
                playerModel = fromVideoDetails(contentData.getVideoDetails(), "vimeo");
        } else {
            // For non-vimeo topics, the entry's own videoUrl always replaces any URL from the
            // details.
            playerModel = fromVideoDetails(contentData.getVideoDetails(), contentData.getVideoType());
            playerModel.setVideoUrl(contentData.getVideoUrl());
        }

        // A non-empty topic title wins over the details name; an empty title keeps the name or
        // title taken from the details.
        if (!TextUtils.isEmpty(topicContentData.getTitle()))
            playerModel.setVideoName(topicContentData.getTitle());
        playerModel.setWatchTime((long) contentData.getWatchTime());

        if (TextUtils.isEmpty(playerModel.getVideoUrl()))
            playerModel.setVideoUrl(contentData.getVideoUrl());

        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // A blank id falls back to the content entry's _id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(contentData.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        // Type falls back to the entry's type and then to "youtube"; this only matters when the
        // details were null.
        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(contentData.getVideoType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(contentData.getVideoType());
        }

        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Sets the global bookmark flag from this topic, replacing whatever an earlier build
        // stored.
        Constants.IS_BOOKMARK = (topicContentData.isBookmarked());

        playerModel.setCommentDisabled(topicContentData.isCommentDisabled() && topicContentData.isBatchDoubtEnabled());

        // Only an exact price of 0 sets free; otherwise the model's default is kept.
        if (topicContentData.getPrice() == 0)
            playerModel.setFree(true);

        return playerModel;
    }

    /**
     * Returns null when the activity has no content id. Otherwise it reads the first entry of the
     * content list, so that list must hold at least one entry.
     */
    public static PlayerModel makeModel(RecentActivityData recentActivityData) {
        if (recentActivityData.getContentId() == null) {
            return null;
        }
        ContentId contentId = recentActivityData.getContentId();

        PlayerModel playerModel;
        boolean isRestricted = contentId.getRestrictContent();
        int restrictionCount = contentId.getRestrictionCount();
        ContentData2 contentData = contentId.getContent().get(0);

        // The vimeo match is exact, and the primary video details are preferred over the vimeo
        // details.
        if (contentData.getVideoType() != null && contentData.getVideoType().equals("vimeo")) {
            if (contentData.getVideoDetails() == null) {
                playerModel = fromVideoDetails(contentData.getVimeoDetails(), "vimeo");
            } else
                playerModel = fromVideoDetails(contentData.getVideoDetails(), "vimeo");
        } else {
            // Unlike the course and topic overloads, the content URL is not forced here; it is
            // used below only when the details gave no URL.
            playerModel = fromVideoDetails(contentData.getVideoDetails(), contentData.getVideoType());
        }

        // A non-empty title on the content id overrides the name from the details.
        if (!TextUtils.isEmpty(contentId.getTitle()))
            playerModel.setVideoName(contentId.getTitle());
        playerModel.setWatchTime((long) contentData.getWatchTime());

        // Fills the URL from the content entry only when fromVideoDetails left it empty.
        if (TextUtils.isEmpty(playerModel.getVideoUrl()))
            playerModel.setVideoUrl(contentData.getVideoUrl());

        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // A blank id falls back to the content entry's _id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(contentData.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(contentData.getVideoType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(contentData.getVideoType());
        }

        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Every model built from recent activity sets the global bookmark flag to true, whatever
        // the item's own state.
        Constants.IS_BOOKMARK = true;
        // Comments are disabled only when both the comment-disabled and batch-doubt flags are
        // true.
        playerModel.setCommentDisabled(recentActivityData.isCommentDisabled() && recentActivityData.isBatchDoubtEnabled());

        // The price comes from the content id, and 0 marks the model free.
        if (contentId.getPrice() == 0)
            playerModel.setFree(true);

        return playerModel;
    }

    /**
     * Returns null when the bookmark has no content id or its content list is null or empty. The
     * first entry is cast to ContentData, so it must be of that type at run time.
     */
    public static PlayerModel makeModel(VideoBookmarkData videoBookmarkData) {
        if (videoBookmarkData.getContentId() == null) {
            return null;
        }
        ContentId2 contentId = videoBookmarkData.getContentId();

        PlayerModel playerModel;
        boolean isRestricted = contentId.getRestrictContent();
        int restrictionCount = contentId.getRestrictionCount();
        if (contentId.getContent() == null || contentId.getContent().isEmpty()) {
            return null;
        }
        ContentData contentData = (ContentData) contentId.getContent().get(0);

        // Vimeo entries prefer the primary video details and fall back to the vimeo details; the
        // match is case-sensitive.
        if (contentData.getVideoType() != null && contentData.getVideoType().equals("vimeo")) {
            if (contentData.getVideoDetails() == null) {
                playerModel = fromVideoDetails(contentData.getVimeoDetails(), "vimeo");
            } else
                playerModel = fromVideoDetails(contentData.getVideoDetails(), "vimeo");
        } else {
            // Non-vimeo entries keep whatever URL the details gave, and the entry's URL is used
            // only as a fallback below.
            playerModel = fromVideoDetails(contentData.getVideoDetails(), contentData.getVideoType());
        }

        // A non-empty title on the content id overrides the name from the details.
        if (!TextUtils.isEmpty(contentId.getTitle()))
            playerModel.setVideoName(contentId.getTitle());
        playerModel.setWatchTime((long) contentData.getWatchTime());

        if (TextUtils.isEmpty(playerModel.getVideoUrl()))
            playerModel.setVideoUrl(contentData.getVideoUrl());

        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // A blank id falls back to the entry's _id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(contentData.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        // Type falls back to the entry's type and then to "youtube".
        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(contentData.getVideoType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(contentData.getVideoType());
        }

        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Any model opened from a bookmark marks the global bookmark flag true.
        Constants.IS_BOOKMARK = true;
        // Unlike the course and topic overloads, only the bookmark's own comment flag decides,
        // with no batch-doubt condition.
        playerModel.setCommentDisabled(videoBookmarkData.isCommentDisabled());

        // A price of 0 on the content id marks the model free.
        if (contentId.getPrice() == 0)
            playerModel.setFree(true);

        return playerModel;
    }

    /**
     * Shared builder used by most overloads. With null details it returns a blank model with empty
     * strings and no image, and each caller then fills that blank from its own fields.
     */
    public static PlayerModel fromVideoDetails(VideoDetails details, String videoType) {
        PlayerModel playerModel = new PlayerModel("", "", "", "", "", false, false, null, null, "");

        if (details == null)
            return playerModel;

        // A blank type resolves first to the details' own type and then to "youtube". For example,
        // an argument of null with details type "vimeo" gives "vimeo".
        if (TextUtils.isEmpty(videoType)) {
            if (!TextUtils.isEmpty(details.getVideoType())) {
                videoType = details.getVideoType();
            } else
                videoType = "youtube";
        }

        // The lowercased compare lets "Vimeo" or "VIMEO" pick the vimeo id. Every other type takes
        // _id when it is non-null and getId otherwise.
        if (videoType.toLowerCase().equals("vimeo"))
            playerModel.setVideoId(details.getVimeoId());
        else if (details.get_id() != null)
            playerModel.setVideoId(details.get_id());
        else if (details.get_id() != null)
            playerModel.setVideoId(details.get_id());
        else
            playerModel.setVideoId(details.getId());

        // The media id is set only when video_id is non-empty; otherwise the model's value is left
        // as it was.
        if (!TextUtils.isEmpty(details.getVideo_id()))
            playerModel.setMediaId(details.getVideo_id());

        playerModel.setVideoType(videoType);
        // URL priority: the HLS URL for vimeo, then videoUrl, then the embed code. If none is set
        // the URL stays "", so callers can detect it with TextUtils.isEmpty.
        if (videoType.toLowerCase().equals("vimeo") && !TextUtils.isEmpty(details.getHls_url()))
            playerModel.setVideoUrl(details.getHls_url());
        else if (!TextUtils.isEmpty(details.getVideoUrl()))
            playerModel.setVideoUrl(details.getVideoUrl());
        else if (!TextUtils.isEmpty(details.getEmbedCode()))
            playerModel.setVideoUrl(details.getEmbedCode());

        // The name prefers name over title; callers such as the store and solution overloads use
        // the opposite order.
        if (!TextUtils.isEmpty(details.getName()))
            playerModel.setVideoName(details.getName());
        else
            playerModel.setVideoName(details.getTitle());

        // The description is copied as is, so it may be null.
        playerModel.setVideoDescription(details.getDescription());

        // The image prefers image over thumbnail_url; if both are empty, the YouTube fallback
        // below may still supply one.
        if (!TextUtils.isEmpty(details.getImage()))
            playerModel.setVideoImageUrl(details.getImage());
        else
            playerModel.setVideoImageUrl(details.getThumbnail_url());

        // Fall back to the YouTube thumbnail when no image is given
        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        return playerModel;
    }

    /**
     * Builds every doubt as a youtube video keyed by the doubt's _id. The YouTube id is parsed
     * from the doubt URL before construction so that the thumbnail can be passed straight to the
     * constructor.
     */
    public static PlayerModel makeModel(DoubtData doubtData) {
        PlayerModel playerModel;
        boolean isRestricted = doubtData.getRestrictContent();
        int restrictionCount = doubtData.getRestrictionCount();
        String code = YouTubeUtil.Companion.getYouTubeId(doubtData.getVideoUrl());

        playerModel = new PlayerModel(doubtData.get_id(),
                "youtube",
                doubtData.getVideoUrl(),
                doubtData.getTitle(),
                doubtData.getDescription(),
                false,
                false,
                null,
                Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT,
                null
        );

        // Watch time is cast to long for the model.
        playerModel.setWatchTime((long) doubtData.getWatchTime());
        if (TextUtils.isEmpty(playerModel.getVideoUrl()))
            playerModel.setVideoUrl(doubtData.getVideoUrl());

        // The restriction count is copied only when the doubt is restricted.
        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);


        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // These defaults keep boxed flags non-null even though this overload never sets chat or
        // live itself.
        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        if (TextUtils.isEmpty(playerModel.getVideoType()))
            playerModel.setVideoType("youtube");

        // Updates the global bookmark flag from the doubt.
        Constants.IS_BOOKMARK = doubtData.isBookmarked();
        // Only the doubt's own comment flag decides; there is no batch-doubt condition here.
        playerModel.setCommentDisabled(doubtData.isCommentDisabled());
        return playerModel;
    }

    /**
     * Builds from the batch's preview video details and preview type, so null details yield the
     * blank model that the fallbacks below then fill in.
     */
    public static PlayerModel makeModel(BatchData batchData) {

        PlayerModel playerModel;
        boolean isRestricted = batchData.getRestrictContent();
        int restrictionCount = batchData.getRestrictionCount();

        playerModel = fromVideoDetails(batchData.getPreviewVideoDetails(), batchData.getPreviewVideoType());
        // Watch time is copied before any fallback so that it is always set.
        playerModel.setWatchTime((long) batchData.getWatchTime());

        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // Fills the URL from the batch's preview URL only for non-vimeo types. The preview type is
        // lowercased here, so it must be non-null.
        if (TextUtils.isEmpty(playerModel.getVideoUrl()) && !batchData.getPreviewVideoType().toLowerCase().equals("vimeo"))
            playerModel.setVideoUrl(batchData.getPreviewVideoUrl());

        // A blank id falls back to the batch's own _id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(batchData.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        // A blank type falls back to the batch's preview type and then to "youtube".
        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(batchData.getPreviewVideoType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(batchData.getPreviewVideoType());
        }

        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Only the batch's own comment flag decides whether comments are disabled.
        playerModel.setCommentDisabled(batchData.isCommentDisabled());

        Constants.IS_BOOKMARK = batchData.isBookmarked();
        // The model is marked free only when a fee object exists and its amount is exactly 0; with
        // no fee object, the free flag is left alone.
        if (batchData.getFee() != null) {
            float price = batchData.getFee().getAmount();
            if (price == 0)
                playerModel.setFree(true);
        }

        return playerModel;
    }

    /**
     * Chooses one of three sources. Vimeo schedules with details go through fromVideoDetails as
     * is. Other schedules with details use the details but take the schedule's own URL. Without
     * details, the model is built directly from the schedule's id, type, URL, topic, chat flag and
     * conversation id. The URL type is compared with equals, so it must be non-null.
     */
    public static PlayerModel makeModel(Schedules schedules) {
        PlayerModel playerModel;

        boolean isRestricted = schedules.getRestrictedSchedule();
        int restrictionCount = (int) schedules.getWatchTime();

        if (schedules.getUrlType().equals("vimeo") && schedules.getVideoDetails() != null)
            playerModel = fromVideoDetails(schedules.getVideoDetails(), schedules.getUrlType());
        else if (schedules.getVideoDetails() != null) {
            playerModel = fromVideoDetails(schedules.getVideoDetails(), schedules.getUrlType());
            playerModel.setVideoUrl(schedules.getUrl());
        } else {
            playerModel = new PlayerModel(schedules.get_id(), schedules.getUrlType(), schedules.getUrl(),
                    schedules.getTopic(), null, false, schedules.isChatEnabled(), schedules.getConversationId(), null, "");
        }

        // The current time is formatted with the default time zone into the same pattern used for
        // the start and end strings, so the duration helper compares like with like.
        Date currentTimeDate = Calendar.getInstance().getTime();
        String currentTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(currentTimeDate);

        String startClassTime = DateTimeConvert.getDurationFromCurrentTime(currentTime, schedules.getStartTime());
        String endClassTime = DateTimeConvert.getDurationFromCurrentTime(currentTime, schedules.getEndTime());

        // A class that has not started shows its countdown; otherwise it is live until its end time passes
        if (!startClassTime.contains("-")) {
            // For example, a start string without "-" is stored as the class timing and live is
            // left unset. A start string with "-" and an end string without "-" sets live to true.
            playerModel.setClassTiming(startClassTime);
        } else {
            playerModel.setLive(!endClassTime.contains("-"));
        }

        // A non-empty topic overrides the name from the details.
        if (!TextUtils.isEmpty(schedules.getTopic()))
            playerModel.setVideoName(schedules.getTopic());

        playerModel.setWatchTime((long) schedules.getWatchTime());

        // The restriction count is copied only for restricted schedules.
        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // The chat flag and conversation id are always taken from the schedule, overriding the
        // details path, which leaves them at their defaults.
        playerModel.setChatEnabled(schedules.isChatEnabled());
        playerModel.setConversationId(schedules.getConversationId());

        // A blank id falls back to the schedule's _id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(schedules.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        if (TextUtils.isEmpty(playerModel.getVideoType()))
            playerModel.setVideoType("youtube");

        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(schedules.getUrlType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(schedules.getUrlType());
        }

        // A youtube schedule with no image gets a thumbnail built from the id parsed out of its
        // URL.
        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Comment and doubt flags come straight from the schedule.
        playerModel.setCommentDisabled(schedules.isCommentDisabled());
        playerModel.setDoubtEnabled(schedules.isDoubtEnabled());

        Constants.IS_BOOKMARK = schedules.isBookmarked();
        // Free status comes from the schedule's flag, not from a price check.
        playerModel.setFree(schedules.isFree());
        // Timelines are copied only when present and non-empty. The cast assumes the list is an
        // ArrayList at run time; any other List type would throw ClassCastException.
        if (schedules.getTimeline() != null && !schedules.getTimeline().isEmpty())
            playerModel.setTimelines((ArrayList) schedules.getTimeline());

        // The raw start and end strings are stored so the player keeps the schedule window.
        playerModel.setVideoStartTime(schedules.getStartTime());
        playerModel.setVideoEndTime(schedules.getEndTime());
        return playerModel;
    }

    /**
     * Builds a store item's preview. When the preview type is "none", the model is built directly;
     * otherwise the source is chosen by which field is filled: an HLS URL, then an embed code,
     * then the plain video URL.
     */
    public static PlayerModel makeModel(StoreListData storeListData) {

        PlayerModel playerModel;
        boolean isRestricted = storeListData.getRestrictContent();
        int restrictionCount = storeListData.getRestrictionCount();

        if (storeListData.getPreviewVideo() != null) {
            if (!TextUtils.isEmpty(storeListData.getPreviewVideoType()) && storeListData.getPreviewVideoType().toLowerCase().equals("none")) {

                VideoDetails previewVideo = storeListData.getPreviewVideo();
                playerModel = new PlayerModel(
                        (storeListData.getPreviewVideoType().toLowerCase().equals("vimeo") ? storeListData.getPreviewVideo().getVimeoId() : previewVideo.get_id() != null ? storeListData.getPreviewVideo().get_id() : previewVideo.getId()),
                        storeListData.getPreviewVideoType(),
                        storeListData.getPreviewVideo().getVideoUrl(),
                        storeListData.getPreviewVideo().getName(),
                        storeListData.getPreviewVideo().getDescription(),
                        false,
                        false,
                        null,
                        storeListData.getPreviewVideo().getImage(),
                        ""
                );
            } else {

                // On this path the title prefers title over name, and the thumbnail prefers image
                // over thumbnail_url, with "" when neither is set.
                VideoDetails videoDetails = storeListData.getPreviewVideo();

                // For example, a title "" and name "Intro" gives "Intro"; both empty gives "".
                String videoTitle = !TextUtils.isEmpty(videoDetails.getTitle()) ? videoDetails.getTitle() : !TextUtils.isEmpty(videoDetails.getName()) ? videoDetails.getName() : "";

                String videoThumbnail = !TextUtils.isEmpty(videoDetails.getImage()) ? videoDetails.getImage() : !TextUtils.isEmpty(videoDetails.getThumbnail_url()) ? videoDetails.getThumbnail_url() : "";

                // A non-empty HLS URL forces the type to "vimeo" and the id to the vimeo id,
                // whatever the declared preview type is.
                if (!TextUtils.isEmpty(videoDetails.getHls_url())) {
                    playerModel = new PlayerModel(
                            videoDetails.getVimeoId(),
                            "vimeo",
                            videoDetails.getHls_url(),
                            videoTitle,
                            videoDetails.getDescription(),
                            false,
                            false,
                            null,
                            videoThumbnail,
                            ""
                    );

                } else if (!TextUtils.isEmpty(videoDetails.getEmbedCode())) {
                    // An embed code with no HLS URL forces the type to "youtube" and uses the
                    // embed code as the URL.
                    playerModel = new PlayerModel(
                            videoDetails.get_id(),
                            "youtube",
                            videoDetails.getEmbedCode(),
                            videoTitle,
                            videoDetails.getDescription(),
                            false,
                            false,
                            null,
                            videoThumbnail,
                            ""
                    );
                } else {
                    // With neither field set, the declared preview type and plain video URL are
                    // used.
                    playerModel = new PlayerModel(
                            videoDetails.get_id(),
                            storeListData.getPreviewVideoType(),
                            storeListData.getPreviewVideo().getVideoUrl(),
                            videoTitle,
                            videoDetails.getDescription(),
                            false,
                            false,
                            null,
                            videoThumbnail,
                            ""
                    );
                }
            }
        } else {
            playerModel = new PlayerModel(
                    storeListData.getPreviewVideo().getId(),
                    storeListData.getPreviewVideoType(),
                    storeListData.getPreviewVideo().getVideoUrl(),
                    storeListData.getPreviewVideo().getName(),
                    storeListData.getPreviewVideo().getDescription(),
                    false,
                    false,
                    null,
                    storeListData.getPreviewVideo().getImage(),
                    ""
            );
        }

        // The restriction count is copied only for restricted items.
        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        playerModel.setWatchTime((long) storeListData.getWatchTime());

        // A blank id falls back to the store item's _id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(storeListData.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        // A blank type becomes "youtube", which lets the thumbnail fallback below apply.
        if (TextUtils.isEmpty(playerModel.getVideoType()))
            playerModel.setVideoType("youtube");

        // A youtube type with no image gets a thumbnail built from the URL's YouTube id.
        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Only the item's own comment flag decides; no bookmark, free or chat data is applied
        // here.
        playerModel.setCommentDisabled(storeListData.isCommentDisabled());
        return playerModel;
    }

    /**
     * Forces the "youtube" type, so the id is _id or getId, never the vimeo id, and any HLS URL is
     * ignored in favour of videoUrl or the embed code.
     */
    public static PlayerModel makeModel(VideoDetails videoDetails) {
        return fromVideoDetails(videoDetails, "youtube");
    }

    /**
     * Builds a batch topic from its video details and URL type; null details give a blank model
     * whose URL is then filled from the topic.
     */
    public static PlayerModel makeModel(BatchTopicContentData batchTopicContentData) {
        boolean isRestricted = batchTopicContentData.getRestrictedSchedule();
        int restrictionCount = (int) batchTopicContentData.getWatchTime();

        // Any URL chosen by fromVideoDetails wins; the topic's own URL is only a fallback.
        PlayerModel playerModel = fromVideoDetails(batchTopicContentData.getVideoDetails(), batchTopicContentData.getUrlType());
        if (TextUtils.isEmpty(playerModel.getVideoUrl())) {
            playerModel.setVideoUrl(batchTopicContentData.getUrl());
        }

        // The restriction count is copied only when the topic is restricted.
        playerModel.setRestrictedContent(isRestricted);
        if (isRestricted)
            playerModel.setRestrictionCount(restrictionCount);

        // Watch time is stored as a long.
        playerModel.setWatchTime((long) batchTopicContentData.getWatchTime());

        // A non-empty topic name overrides the name from the details.
        if (!TextUtils.isEmpty(batchTopicContentData.getTopic()))
            playerModel.setVideoName(batchTopicContentData.getTopic());
        else if (playerModel.getVideoName() == null && batchTopicContentData.getVideoDetails() != null && batchTopicContentData.getVideoDetails().getTitle() != null)
            playerModel.setVideoName(batchTopicContentData.getVideoDetails().getTitle());

        // A blank type becomes "youtube" before the id and thumbnail steps run.
        if (TextUtils.isEmpty(playerModel.getVideoType()))
            playerModel.setVideoType("youtube");

        if (TextUtils.isEmpty(playerModel.getVideoType())) {
            if (TextUtils.isEmpty(batchTopicContentData.getUrlType()))
                playerModel.setVideoType("youtube");
            else
                playerModel.setVideoType(batchTopicContentData.getUrlType());
        }

        // A blank id falls back to the topic's _id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(batchTopicContentData.get_id());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);

        // A youtube type with no image gets a thumbnail built from the YouTube id in its URL.
        if (TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            if (PlayerTypeUtils.isType(playerModel, "youtube")) {
                String code = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
                playerModel.setVideoImageUrl(Constants.YT_THUMBNAIL_LINK + code + Constants.MD_DEFAULT);
            }
        }

        // Comment and doubt flags come straight from the topic.
        playerModel.setCommentDisabled((batchTopicContentData.isCommentDisabled()));
        playerModel.setDoubtEnabled((batchTopicContentData.isDoubtEnabled()));

        // Updates the global bookmark flag from this topic.
        Constants.IS_BOOKMARK = batchTopicContentData.isBookmarked();
        // Free status comes from the topic's flag rather than a price.
        playerModel.setFree(batchTopicContentData.isFree());

        // Timelines are copied only when non-empty, and the list must be an ArrayList at run time
        // for the cast to succeed.
        if (batchTopicContentData.getTimeline() != null && !batchTopicContentData.getTimeline().isEmpty())
            playerModel.setTimelines((ArrayList) batchTopicContentData.getTimeline());

        return playerModel;
    }

    /**
     * Builds a solution video. With details, a "none" type is built directly; otherwise the type,
     * id, title, thumbnail and URL are each resolved by fallback. Without details, the solution's
     * own id, type, URL and text are used.
     */
    public static PlayerModel makeModel(Solution solution) {

        PlayerModel playerModel;
        if (solution.getVideoDetails() != null) {
            if (!TextUtils.isEmpty(solution.getVideoType()) && solution.getVideoType().toLowerCase().equals("none")) {
                VideoDetails previewVideo = solution.getVideoDetails();
                playerModel = new PlayerModel(
                        (solution.getVideoType().toLowerCase().equals("vimeo") ? solution.getVideoDetails().getVimeoId() : previewVideo.get_id() != null ? solution.getVideoDetails().get_id() : previewVideo.getId()),
                        solution.getVideoType(),
                        solution.getVideoDetails().getVideoUrl(),
                        solution.getVideoDetails().getName(),
                        solution.getVideoDetails().getDescription(),
                        false,
                        false,
                        null,
                        solution.getVideoDetails().getImage(),
                        ""
                );
            } else {

                VideoDetails videoDetails = solution.getVideoDetails();

                // Type resolves from the solution, then the details, then "youtube". For example,
                // a blank solution type with details type "vimeo" gives "vimeo".
                String videoType = !TextUtils.isEmpty(solution.getVideoType()) ? solution.getVideoType() : !TextUtils.isEmpty(videoDetails.getVideoType()) ? videoDetails.getVideoType() : "youtube";

                // A vimeo type selects the vimeo id; otherwise _id is used when non-null, else
                // getId.
                String videoId = videoType.toLowerCase().equals("vimeo") ? videoDetails.getVimeoId() : videoDetails.get_id() != null ? videoDetails.get_id() : videoDetails.getId();

                // The title prefers title over name and falls back to "".
                String videoTitle = !TextUtils.isEmpty(videoDetails.getTitle()) ? videoDetails.getTitle() : !TextUtils.isEmpty(videoDetails.getName()) ? videoDetails.getName() : "";

                String videoThumbnail = !TextUtils.isEmpty(videoDetails.getImage()) ? videoDetails.getImage() : !TextUtils.isEmpty(videoDetails.getThumbnail_url()) ? videoDetails.getThumbnail_url() : "";

                // URL priority is the HLS URL, then the embed code, then videoUrl. Unlike the
                // store overload, the resolved type is kept for all three.
                if (!TextUtils.isEmpty(videoDetails.getHls_url())) {
                    playerModel = new PlayerModel(
                            videoId,
                            videoType,
                            videoDetails.getHls_url(),
                            videoTitle,
                            videoDetails.getDescription(),
                            false,
                            false,
                            null,
                            videoThumbnail,
                            ""
                    );

                } else if (!TextUtils.isEmpty(videoDetails.getEmbedCode())) {
                    playerModel = new PlayerModel(
                            videoId,
                            videoType,
                            videoDetails.getEmbedCode(),
                            videoTitle,
                            videoDetails.getDescription(),
                            false,
                            false,
                            null,
                            videoThumbnail,
                            ""
                    );
                } else {
                    playerModel = new PlayerModel(
                            videoId,
                            videoType,
                            solution.getVideoDetails().getVideoUrl(),
                            videoTitle,
                            videoDetails.getDescription(),
                            false,
                            false,
                            null,
                            videoThumbnail,
                            ""
                    );
                }
            }
        } else {

            // With no details, the solution text becomes the video name and the description and
            // image are empty.
            playerModel = new PlayerModel(
                    solution.getId(),
                    solution.getVideoType(),
                    solution.getVideoUrl(),
                    solution.getText(),
                    "",
                    false,
                    false,
                    null,
                    "",
                    ""
            );
        }

        // A blank id falls back to the solution's own id.
        if (TextUtils.isEmpty(playerModel.getVideoId()))
            playerModel.setVideoId(solution.getId());

        if (playerModel.getChatEnabled() == null)
            playerModel.setChatEnabled(false);
        if (playerModel.getLive() == null)
            playerModel.setLive(false);
        // A blank type becomes "youtube"; this overload applies no thumbnail fallback,
        // restriction, bookmark or free flag.
        if (TextUtils.isEmpty(playerModel.getVideoType()))
            playerModel.setVideoType("youtube");

        // Only the solution's own comment flag decides.
        playerModel.setCommentDisabled(solution.isCommentDisabled());
        return playerModel;
    }

}
