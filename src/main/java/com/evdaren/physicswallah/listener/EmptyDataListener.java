/*
 * Groups small callback interfaces, most of which only report that some list of data came back
 * empty. The outer class has no fields or methods of its own and only serves as a namespace for
 * them.
 */
package com.evdaren.physicswallah.listener;

public class EmptyDataListener {
    /**
     * Separates three empty cases (filtered, purchased and all batches) from a successful load.
     */
    public interface BatchesListener{
        void filteredBatchesIsEmpty();
        void purchasedBatchesIsEmpty();
        void allBatchesIsEmpty();
        void batchLoaded();
    }

    public interface CourseContentListener{
        void contentIsEmpty();
    }

    public interface ClassroomTopicContentListener{
        void contentIsEmpty();
    }

    public interface TestListener{
        void testIsEmpty();
    }

    public interface EBookListener{
        void eBooksIsEmpty();
    }

    /**
     * Unlike the other nested listeners, this one also carries a markAsRead callback taking a
     * message string.
     */
    public interface NotificationListener{
        void notificationIsEmpty();
        void markAsRead(String message);
    }

    public interface ProfileActivityListener{
        void profileActivityIsEmpty();
    }

    public interface PurchasedBookListener{
        void purchasedBooksIsEmpty();
    }
}
