/*
 * Groups purchased hard book entries under one date string for Gson mapping, with plain accessors
 * for both fields.
 */
package com.evdaren.physicswallah.model;

import com.google.gson.annotations.SerializedName;
import com.evdaren.network.response.PurchasedHardBooksData;

import java.util.ArrayList;

public class PurchasedHBModal {

    @SerializedName("date")
    public String date;
    @SerializedName("list")
    public ArrayList<PurchasedHardBooksData> list;

    /**
     * Keeps the caller's list reference rather than a copy, so edits through either reference
     * affect the same list.
     */
    public PurchasedHBModal(String date, ArrayList<PurchasedHardBooksData> list) {
        this.date = date;
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the held list itself; callers that modify it modify this object.
     */
    public ArrayList<PurchasedHardBooksData> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(ArrayList<PurchasedHardBooksData> list) {
        this.list = list;
    }
}
