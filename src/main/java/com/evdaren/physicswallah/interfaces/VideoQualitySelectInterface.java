/*
 * Reports a chosen quality as a pair of strings, vid and aid.
 */
package com.evdaren.physicswallah.interfaces;

public interface VideoQualitySelectInterface {
    void onSelected(String vid, String aid);
}
