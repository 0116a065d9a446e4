/*
 * Reports the selection of one item by its position index.
 */
package com.evdaren.physicswallah.listener;

public interface SubEnquiryListener {
    void selectSingleItem(int position);
}
