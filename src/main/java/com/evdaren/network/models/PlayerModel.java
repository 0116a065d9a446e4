/*
 * Carries what the player uses about one video: identifiers, type and url, display text and image,
 * live and chat flags, restriction and purchase state, watch position, timeline entries and course
 * or batch membership. The constructor fills ten fields, and the rest keep their declared defaults
 * until a setter or Gson sets them. Fields are public and mapped by @SerializedName, and several
 * Java names differ from their JSON keys, such as live for isLive and commentDisabled for
 * isCommentDisabled.
 */
package com.evdaren.network.models;

import com.google.gson.annotations.SerializedName;
import com.evdaren.network.response.Timeline;

import java.util.ArrayList;

public class PlayerModel {

    @SerializedName("videoId")
    public String videoId;
    @SerializedName("mediaId")
    public String mediaId;
    @SerializedName("videoType")
    public String videoType;
    /**
     * watchTime and restrictedTime are boxed Longs that start at 0, but their setters accept null,
     * so a reader of getWatchTime or getRestrictedTime cannot assume a number.
     */
    @SerializedName("watchTime")
    public Long watchTime = 0L;
    @SerializedName("restrictedTime")
    public Long restrictedTime = 0L;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("restrictedContent")
    public boolean restrictedContent;
    /**
     * Starts true, so an object from the constructor counts as purchased until setPurchased(false)
     * is called. With Gson's default creation for a class lacking a no-argument constructor,
     * initializers are skipped, and a record without isPurchased reads false.
     */
    @SerializedName("isPurchased")
    public boolean isPurchased = true;
    @SerializedName("videoName")
    public String videoName;
    /**
     * Java name live, JSON key isLive; getLive and isLive both read this one field.
     */
    @SerializedName("isLive")
    public boolean live;
    @SerializedName("isChatEnabled")
    public boolean chatEnabled;
    @SerializedName("conversationId")
    public String conversationId;
    /**
     * Neither the constructor nor any default sets this, so it can stay null; read it through
     * getTimelines.
     */
    @SerializedName("timeline")
    public ArrayList<Timeline> timelines;
    @SerializedName("restrictionCount")
    public Integer restrictionCount = 0;
    @SerializedName("isCourseModule")
    public boolean isCourseModule = false;
    @SerializedName("isBatchModule")
    public boolean isBatchModule = false;
    @SerializedName("isCommentDisabled")
    public boolean commentDisabled = false;
    @SerializedName("isFree")
    public boolean isFree = false;
    @SerializedName("isDoubtEnabled")
    public boolean isDoubtEnabled = false;
    @SerializedName("videoStartTime")
    public String videoStartTime;
    @SerializedName("videoEndTime")
    public String videoEndTime;

    @SerializedName("classTiming")
    public String classTiming = "";

    @SerializedName("courseName")
    public String courseName = "";

    @SerializedName("videoImageUrl")
    public String videoImageUrl;

    @SerializedName("videoDescription")
    public String videoDescription;

    /**
     * live and chatEnabled are Boolean parameters stored into primitive fields, so passing null
     * for either throws a NullPointerException on unboxing. mediaId, videoStartTime, the timelines
     * and the remaining flags are not set here.
     */
    public PlayerModel(String videoId, String videoType, String videoUrl, String videoName, String videoDescription, Boolean live, Boolean chatEnabled, String conversationId, String videoImageUrl, String videoEndTime) {
        this.videoId = videoId;
        this.videoType = videoType;
        this.videoUrl = videoUrl;
        this.videoName = videoName;
        this.videoDescription = videoDescription;
        this.live = live;
        this.chatEnabled = chatEnabled;
        this.conversationId = conversationId;
        this.videoImageUrl = videoImageUrl;
        this.videoEndTime = videoEndTime;
    }

    /**
     * Boxed view of a primitive field, so it never returns null; the same holds for getLive and
     * getRestrictedContent.
     */
    public Boolean getChatEnabled() {
        return chatEnabled;
    }

    public String getClassTiming() {
        return classTiming;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Boolean getLive() {
        return live;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Boolean getRestrictedContent() {
        return restrictedContent;
    }

    public Long getRestrictedTime() {
        return restrictedTime;
    }

    public Integer getRestrictionCount() {
        return restrictionCount;
    }

    /**
     * Returns a new empty list when timelines is null, so in that case additions to the result are
     * not stored. Call setTimelines first if the list must be kept.
     */
    public ArrayList<Timeline> getTimelines() {
        if (timelines == null) {
            return new ArrayList<>();
        }
        return timelines;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoEndTime() {
        return videoEndTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoStartTime() {
        return videoStartTime;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Long getWatchTime() {
        return watchTime;
    }

    public boolean isBatchModule() {
        return isBatchModule;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public boolean isCommentDisabled() {
        return commentDisabled;
    }

    public boolean isCourseModule() {
        return isCourseModule;
    }

    public boolean isDoubtEnabled() {
        return isDoubtEnabled;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isRestrictedContent() {
        return restrictedContent;
    }

    public void setBatchModule(boolean batchModule) {
        isBatchModule = batchModule;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public void setClassTiming(String classTiming) {
        this.classTiming = classTiming;
    }

    public void setCommentDisabled(boolean commentDisabled) {
        this.commentDisabled = commentDisabled;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCourseModule(boolean courseModule) {
        isCourseModule = courseModule;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDoubtEnabled(boolean doubtEnabled) {
        isDoubtEnabled = doubtEnabled;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setRestrictedContent(boolean restrictedContent) {
        this.restrictedContent = restrictedContent;
    }

    public void setRestrictedTime(Long restrictedTime) {
        this.restrictedTime = restrictedTime;
    }

    public void setRestrictionCount(Integer restrictionCount) {
        this.restrictionCount = restrictionCount;
    }

    public void setTimelines(ArrayList<Timeline> timelines) {
        this.timelines = timelines;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoEndTime(String videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoStartTime(String videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWatchTime(Long watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * Boolean overload of the primitive setter above. A call with a literal true or false binds to
     * the boolean version, while a Boolean argument comes here and throws if it is null.
     */
    public void setChatEnabled(Boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    /**
     * Same overload rule as setChatEnabled(Boolean): a null argument throws on unboxing.
     */
    public void setLive(Boolean live) {
        this.live = live;
    }

    /**
     * Same overload rule as setChatEnabled(Boolean): a null argument throws on unboxing.
     */
    public void setRestrictedContent(Boolean restrictedContent) {
        this.restrictedContent = restrictedContent;
    }
}
