/*
 * Callbacks from an enquiry flow: clicks by name or position, dialog dismissal, email update, and
 * a submit carrying EnquiryIssuesData plus a request parameter.
 */
package com.evdaren.physicswallah.listener;

import com.evdaren.network.response.EnquiryIssuesData;

public interface EnquiryListener {
    void subEnquiryClicked(String enquiryName);

    void dialogDismissed();

    void onSubmitBtnClicked(EnquiryIssuesData enquiryIssuesData, String requestParam);

    void onEnquiryNameClicked(int position);

    void updateEmail(String email);
}
