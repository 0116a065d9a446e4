/*
 * Pairs a string payload with a timestamp for Gson mapping. The getters and setters read and write
 * the two fields with no checks.
 */
package com.evdaren.physicswallah.model;

import com.google.gson.annotations.SerializedName;

public class CacheModal {

    /**
     * Boxed Long, so it may be null; unboxing it for arithmetic then throws NullPointerException.
     */
    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("data")
    public String data;

    public CacheModal(Long timestamp, String data) {
        this.timestamp = timestamp;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
