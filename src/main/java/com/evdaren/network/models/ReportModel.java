/*
 * Request body for a report or contact message: the sender's email, name and mobile number plus a
 * subject and message text, serialized by Gson under the keys named in @SerializedName.
 */
package com.evdaren.network.models;

import com.google.gson.annotations.SerializedName;

public class ReportModel {
    @SerializedName("email")
    public String email;
    @SerializedName("message")
    public String message;
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("organizationId")
    public String organizationId;
    @SerializedName("subject")
    public String subject;
    @SerializedName("name")
    public String name;

    public ReportModel(String email, String message, String mobileNumber, String subject, String name) {
        this.email = email;
        this.message = message;
        this.mobileNumber = mobileNumber;
        // organizationId is not a constructor parameter, so each instance starts with this fixed
        // value.
        this.organizationId = "5eb393ee95fab7468a79d189";
        this.subject = subject;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getSubject() {
        return subject;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The only way to send an organization other than the fixed value assigned in the constructor;
     * it must be called before the object is serialized for the change to be sent.
     */
    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
