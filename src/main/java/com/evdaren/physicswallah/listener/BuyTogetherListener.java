package com.evdaren.physicswallah.listener;

import com.evdaren.physicswallah.model.BuyTogetherModal;

/**
 * Asks the implementer to add a BuyTogetherModal to the cart, with an int argument.
 */
public interface BuyTogetherListener {
    void addToCart(BuyTogetherModal buyTogetherModal, int i);
}
