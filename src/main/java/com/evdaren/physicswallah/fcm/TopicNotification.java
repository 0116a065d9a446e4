/*
 * Static wrappers that subscribe this device to, or unsubscribe it from, a Firebase Cloud
 * Messaging topic by name.
 */
package com.evdaren.physicswallah.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Push topics this device listens to: "all", the user's mobile number, and the ids of purchased
 * subjects, batches and test series.
 */
public class TopicNotification {

    /**
     * The call returns at once, and Firebase completes the change asynchronously.
     */
    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
