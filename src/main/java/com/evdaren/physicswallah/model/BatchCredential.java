/*
 * Holds the ids and display names that locate one batch, subject, schedule, topic and room, plus
 * the batch fee and a purchase flag, as a plain holder that Gson maps to and from JSON under the
 * keys named in each SerializedName annotation. Callers either pass most values to the constructor
 * or fill fields one by one through the setters. Every getter returns one field and every setter
 * overwrites one field, with no checks or conversion.
 */
package com.evdaren.physicswallah.model;

import com.google.gson.annotations.SerializedName;

public class BatchCredential {

    /**
     * The constructor takes no argument for this field, so it stays null after construction until
     * setSubjectName or Gson fills it.
     */
    @SerializedName("subjectName")
    public String subjectName;
    @SerializedName("batchId")
    public String batchId;
    @SerializedName("batchSubjectId")
    public String batchSubjectId;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("topicId")
    public String topicId;
    /**
     * Boxed Float, so it is null when the JSON lacks the key; unboxing a null here into a float
     * throws NullPointerException.
     */
    @SerializedName("batchFee")
    public Float batchFee;
    /**
     * The JSON key is isPurchased while the field is purchased, so renaming the field is harmless
     * but changing the annotation stops existing JSON from matching. Boxed, so it may be null like
     * batchFee.
     */
    @SerializedName("isPurchased")
    public Boolean purchased;
    @SerializedName("batchName")
    public String batchName;
    @SerializedName("scheduleName")
    public String scheduleName;
    @SerializedName("dRoomId")
    public String dRoomId;

    /**
     * Sets every field except subjectName. Arguments are stored as given, with no null checks.
     */
    public BatchCredential(String batchId, String batchSubjectId, String scheduleId, String topicId, Float batchFee, Boolean purchased, String batchName, String scheduleName, String dRoomId) {
        this.batchId = batchId;
        this.batchSubjectId = batchSubjectId;
        this.scheduleId = scheduleId;
        this.topicId = topicId;
        this.batchFee = batchFee;
        this.purchased = purchased;
        this.batchName = batchName;
        this.scheduleName = scheduleName;
        this.dRoomId = dRoomId;
    }

    public Float getBatchFee() {
        return batchFee;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBatchSubjectId() {
        return batchSubjectId;
    }

    public Boolean getPurchased() {
        return purchased;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    /**
     * Returns null for an object built only through the constructor, since only setSubjectName or
     * deserialization sets subjectName.
     */
    public String getSubjectName() {
        return subjectName;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getdRoomId() {
        return dRoomId;
    }

    public void setBatchFee(Float batchFee) {
        this.batchFee = batchFee;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setBatchSubjectId(String batchSubjectId) {
        this.batchSubjectId = batchSubjectId;
    }

    public void setPurchased(Boolean purchased) {
        this.purchased = purchased;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setdRoomId(String dRoomId) {
        this.dRoomId = dRoomId;
    }
}
