/*
 * Holds the subject, chapter, topic and content ids together with the course, chapter, topic and
 * content names. Gson maps these to and from JSON under the annotated keys. The constructor sets
 * all eight fields, and each getter or setter reads or writes one field with no checks.
 */
package com.evdaren.physicswallah.model;

import com.google.gson.annotations.SerializedName;

public class CourseCredential {

    @SerializedName("subjectId")
    public String subjectId;
    @SerializedName("chapterId")
    public String chapterId;
    @SerializedName("topicId")
    public String topicId;
    @SerializedName("contentId")
    public String contentId;
    @SerializedName("courseName")
    public String courseName;
    /**
     * The blank line below does not detach this annotation; it still maps chapterName to the
     * chapterName key.
     */
    @SerializedName("chapterName")

    public String chapterName;
    @SerializedName("topicName")
    public String topicName;
    @SerializedName("contentName")
    public String contentName;

    /**
     * Takes the four ids first and then the four names, all as Strings. Swapping two arguments
     * still compiles but stores data under the wrong field, so keep call sites in this order. No
     * value is checked for null.
     */
    public CourseCredential(String subjectId, String chapterId, String topicId, String contentId, String courseName, String chapterName, String topicName, String contentName) {
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.topicId = topicId;
        this.contentId = contentId;
        this.courseName = courseName;
        this.chapterName = chapterName;
        this.topicName = topicName;
        this.contentName = contentName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
