package com.evdaren.physicswallah.listener;

/**
 * Content source either hands over an image resource string for list setup or reports empty
 * content.
 */
public interface ContentListener {
    void initRecyclerView(String imageResource);

    void contentIsEmpty();
}
