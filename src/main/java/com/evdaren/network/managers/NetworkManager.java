/*
 * Holds the Context it is given and builds every manager from that same Context, storing each in a
 * public field the first time its getter is called. Callers that share one NetworkManager
 * therefore share one instance of each manager, while separate NetworkManagers build their own
 * managers, each with a new ServiceFactory. Because the fields are public and writable, assigning
 * one directly replaces what its getter returns, and setting it to null makes the next get build a
 * new instance. The only state written outside the managers is the download-location flag, stored
 * through SharedPrefsManagerInternal.
 */
package com.evdaren.network.managers;

import android.content.Context;

import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.network.utils.LoginManager;

/**
 * Entry point of the network layer: hands out the login (preferences) manager and one call
 * manager per area. Each is made on first use and kept, so building a NetworkManager costs
 * nothing until a getter is called; every call manager builds its own ServiceFactory.
 */
public class NetworkManager {

    /**
     * Also the preference key itself; it is not a Key constant, so readers must use
     * getBoolean(String) with this exact string.
     */
    public static final String DOWNLOAD_LOCATION_DIALOG_CHECK = "DOWNLOAD_LOCATION_DIALOG_CHECK";

    /**
     * Passed to every manager built here and kept by this object for as long as it lives.
     */
    public final Context context;
    /**
     * Each manager field stays null until its getter first runs, so read it through the getter
     * rather than the field.
     */
    public LoginManager loginManager;
    public BatchCallManager batchCallManager;
    public ExtrasCallManager extrasCallManager;
    public TestCallManager testCallManager;
    public CourseCallManager courseCallManager;
    public VideoCallManager videoCallManager;
    public BooksCallManager booksCallManager;
    public FeedCallManager feedCallManager;
    public ChatCallManager chatCallManager;
    public LectureDoubtCallManager lectureDoubtCallManager;
    public AppServiceCallManager appServiceCallManager;
    public LeadCallManager leadCallManager;
    public QbankCallManager qbankCallManager;
    public EnquiryCallManager enquiryCallManager;
    public OfferCallManager offerCallManager;

    public NetworkManager(Context context) {
        this.context = context;
    }

    /**
     * Builds on the first call while the field is null, then keeps returning the cached instance;
     * every getter below follows the same pattern.
     */
    public LoginManager getLoginManager() {
        if (loginManager == null) {
            loginManager = new LoginManager(context);
        }
        return loginManager;
    }

    public BatchCallManager getBatchCallManager() {
        if (batchCallManager == null) {
            batchCallManager = new BatchCallManager(context);
        }
        return batchCallManager;
    }

    public ExtrasCallManager getExtrasCallManager() {
        if (extrasCallManager == null) {
            extrasCallManager = new ExtrasCallManager(context);
        }
        return extrasCallManager;
    }

    public TestCallManager getTestCallManager() {
        if (testCallManager == null) {
            testCallManager = new TestCallManager(context);
        }
        return testCallManager;
    }

    public CourseCallManager getCourseCallManager() {
        if (courseCallManager == null) {
            courseCallManager = new CourseCallManager(context);
        }
        return courseCallManager;
    }

    public VideoCallManager getVideoCallManager() {
        if (videoCallManager == null) {
            videoCallManager = new VideoCallManager(context);
        }
        return videoCallManager;
    }

    public BooksCallManager getBooksCallManager() {
        if (booksCallManager == null) {
            booksCallManager = new BooksCallManager(context);
        }
        return booksCallManager;
    }

    public FeedCallManager getFeedCallManager() {
        if (feedCallManager == null) {
            feedCallManager = new FeedCallManager(context);
        }
        return feedCallManager;
    }

    public ChatCallManager getChatCallManager() {
        if (chatCallManager == null) {
            chatCallManager = new ChatCallManager(context);
        }
        return chatCallManager;
    }

    public LectureDoubtCallManager getLectureDoubtCallManager() {
        if (lectureDoubtCallManager == null) {
            lectureDoubtCallManager = new LectureDoubtCallManager(context);
        }
        return lectureDoubtCallManager;
    }

    public AppServiceCallManager getAppServiceCallManager() {
        if (appServiceCallManager == null) {
            appServiceCallManager = new AppServiceCallManager(context);
        }
        return appServiceCallManager;
    }

    /**
     * The LeadCallManager constructor creates its ServiceFactory, so this first call also builds
     * that factory; later calls reuse both.
     */
    public LeadCallManager getLeadCallManager() {
        if (leadCallManager == null) {
            leadCallManager = new LeadCallManager(context);
        }
        return leadCallManager;
    }

    public QbankCallManager getQbankCallManager() {
        if (qbankCallManager == null) {
            qbankCallManager = new QbankCallManager(context);
        }
        return qbankCallManager;
    }

    public EnquiryCallManager getEnquiryCallManager() {
        if (enquiryCallManager == null) {
            enquiryCallManager = new EnquiryCallManager(context);
        }
        return enquiryCallManager;
    }

    public OfferCallManager getOfferCallManager() {
        if (offerCallManager == null) {
            offerCallManager = new OfferCallManager(context);
        }
        return offerCallManager;
    }

    /**
     * Remembers that the user ticked the download-location dialog's check box.
     */
    public void setDownloadLocationDialogCheckStatus(boolean checked) {
        // A new SharedPrefsManagerInternal on each call is enough because it only opens the named
        // file; the flag reads as false until it is first set, through
        // getBoolean(DOWNLOAD_LOCATION_DIALOG_CHECK).
        new SharedPrefsManagerInternal(context).putBoolean(DOWNLOAD_LOCATION_DIALOG_CHECK, checked);
    }
}
