/*
 * Callback taking the CommentData item whose deletion is requested.
 */
package com.evdaren.physicswallah.interfaces;

import com.evdaren.network.response.CommentData;

public interface FeedListener {
    void deleteChat(CommentData commentData);
}
