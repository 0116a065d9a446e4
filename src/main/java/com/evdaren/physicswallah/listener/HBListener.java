/*
 * Hands the PurchasedHardBooksData item whose buy-now action was clicked to the implementer.
 */
package com.evdaren.physicswallah.listener;

import com.evdaren.network.response.PurchasedHardBooksData;

public interface HBListener {
    void handleBuyNowClick(PurchasedHardBooksData data);
}
