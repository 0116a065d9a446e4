/*
 * Groups notification entries under one date string for Gson mapping, with plain accessors for
 * both fields.
 */
package com.evdaren.physicswallah.model;

import com.google.gson.annotations.SerializedName;
import com.evdaren.network.response.NotificationData;

import java.util.ArrayList;

public class NotificationList {

    @SerializedName("date")
    public String date;
    @SerializedName("list")
    public ArrayList<NotificationData> list;

    /**
     * Stores the given list reference itself, not a copy, so later changes the caller makes
     * through that list show here too.
     */
    public NotificationList(String date, ArrayList<NotificationData> list) {
        this.date = date;
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public ArrayList<NotificationData> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(ArrayList<NotificationData> list) {
        this.list = list;
    }
}
