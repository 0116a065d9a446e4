/*
 * Gathers the string keys, status labels, on-screen texts, remote-config keys and fixed
 * identifiers that other classes read by name, so they match on one shared value instead of
 * retyping literals. There is no behaviour here, only static members and one nested enum. Most
 * fields are final constants. A minority are plain public static fields that act as process-wide
 * shared state: any class may reassign them, and every later reader sees the newest value rather
 * than the declared one. Matching on these strings with equals is case-sensitive and
 * space-sensitive, so the exact value matters more than the constant's name.
 */
package com.evdaren.physicswallah.utils;

/**
 * Every member is static, so callers use the class name and never need an instance.
 */
public class Constants {

    /**
     * ATTEMPTED and ATTEMPTED_NO differ in case as well as length: "Attempted" and "attemptedNo"
     * are unrelated for equals.
     */
    public static final String ATTEMPTED = "Attempted";
    public static final String ATTEMPTED_NO = "attemptedNo";
    public static final String REVIEW = "review";
    public static final String EXERCISE_ID = "exerciseId";
    public static final String EXERCISE_NAME = "exerciseName";

    /**
     * These two are upper-case, while CAT_CORRECT further down holds "Correct". So
     * "CORRECT".equals("Correct") is false, and the two sets cannot be swapped.
     */
    public static final String CORRECT = "CORRECT";
    public static final String WRONG = "WRONG";
    public static final String IS_PERMISSION_GRANTED = "isPermissionGranted";
    /**
     * Status labels are compared as exact text. A lower-case "started" would not match STARTED.
     */
    public static final String STARTED = "Started";
    public static final String PAUSED = "Paused";
    public static final String NOT_STARTED = "NotStarted";
    public static final String AVERAGE = "Average";
    public static final String STRONG = "Strong";
    public static final String WEAK = "Weak";
    public static final String SOLVED = "Solved";
    public static final String NOT_VIEWED = "NotViewed";
    public static final String VIEWED = "Viewed";
    public static final String FINISHED = "Finished";
    public static final String SUBMITTED = "Submitted";
    public static final String LOCKED = "Locked";

    public static final String EXERCISE = "Exercise";

    /**
     * Several values do not follow their constant names. VIDEO_SOLUTION_ACTIVITY holds
     * "VideoSolutionBaseClass", MAIN_ACTIVITY is lower camel case, and POST_DOUBT_ACTIVITY is
     * upper snake case. Code matching on these must use the stored value.
     */
    public static final String APP_STARTING_MODULE = "AppStartingModule";
    public static final String CLASS_ACTIVITY = "ClassActivity";
    public static final String VIDEO_SOLUTION_ACTIVITY = "VideoSolutionBaseClass";
    public static final String BATCH_OVERVIEW_ACTIVITY = "BatchOverViewActivity";
    public static final String POST_DOUBT_ACTIVITY = "POST_DOUBT_ACTIVITY";
    public static final String MAIN_ACTIVITY = "mainActivity";

    public static final String START_EXERCISE_DATA = "startExerciseData";

    public static final String SUBJECT_ID = "subjectId";
    public static final String CHAPTER_ID = "chapterId";
    public static final String TOPIC_ID = "topicId";
    public static final String NEW_NAME = "newName";
    public static final String CLASS_POSITION = "ClassPosition";

    /**
     * DOUBT_ID uses snake case while ROOM_ID and DOUBT_ROOM_ID use camel case. Each key must be
     * written and read with the same constant to match.
     */
    public static final String DOUBT_ID = "doubt_id";
    public static final String ROOM_ID = "roomId";
    public static final String DOUBT_ROOM_ID = "droomId";
    /**
     * Meant to be concatenated rather than used alone. TOPIC_PREFIX + "42" yields "doubt_42".
     */
    public static final String TOPIC_PREFIX = "doubt_";
    public static final String SCHEDULE_ID = "scheduleId";
    public static final String DOUBT__TYPE_TEXT = "slidetxtSolution";
    public static final String DOUBT__TYPE_VIDEO = "slideUrlSolution";

    public static final String IMAGE_DATA = "imageData";
    public static final String TEST_PERCENTAGE = "testPercentage";
    public static final String CONVERSATION_ID = "conversationId";
    public static final String QUIZ = "quiz";
    public static final String WARNING_QBANK_LEAVE = "warningQBankLeave";
    public static final String WARNING_QBANK_REATTEMPT = "warningQBankReattempt";
    /**
     * Source tags are single lower-camel words, with NONE as the explicit "no source" value. Any
     * new source tag must not equal an existing one.
     */
    public static final String AWSVIDEO = "awsVideo";
    public static final String JWPLAYER = "jwPlayer";
    public static final String VIMEO = "vimeo";
    public static final String YOUTUBE = "youtube";
    public static final String PEN_PENCIL_VIDEO = "penpencilvdo";
    public static final String NONE = "none";

    /**
     * The two review markers differ only by the suffix "UnAttempted" versus "Attempted", so a
     * startsWith("UnderReview") check matches both.
     */
    public static final String UN_CATEGORIZED = "UnCategorized";
    public static final String MARK_UNDER_REVIEW = "UnderReviewUnAttempted";
    public static final String MARK_UNDER_REVIEW_ATTEMPTED = "UnderReviewAttempted";

    /**
     * The value "list" does not echo the constant name. Search for the constant, not the text,
     * when tracing its uses.
     */
    public static final String QUESTIONS_LIST = "list";

    /**
     * These two are non-final, so any class can replace them at run time. The base ends with a
     * slash and the suffix starts with one, so base + id + suffix places the id between two
     * slashes without doubling them.
     */
    public static String YT_THUMBNAIL_LINK = "http://img.youtube.com/vi/";
    public static String MD_DEFAULT = "/mqdefault.jpg";

    public static final String SHAREABLE = "shareAble";

    public static final String CHAPTER_NAME = "chapterName";
    public static final String SUBJECT_NAME = "subjectName";
    public static final String TOPIC_NAME = "topicName";
    public static final String TYPE = "type";
    public static final String TYPE_ID = "typeId";
    public static final String PLAYER_MODEL = "playerModel";
    public static final String VIDEO_DATA = "videoData";
    public static final String SLIDE_ID = "slideId";
    public static final String CONTENT_ID = "contentId";
    public static final String CONTENT_TYPE = "contentType";

    /**
     * Upper-case type tags. SUBJECT below holds "subject", so only TYPE_SUBJECT matches "SUBJECT".
     */
    public static final String TYPE_SUBJECT = "SUBJECT";
    public static final String TYPE_CHAPTER = "CHAPTER";
    public static final String CLASSROOM_ACTIVITY = "ClassRoomActivity";

    /**
     * A non-final Boolean wrapper shared by the whole process. It can be set to null, and unboxing
     * it in a condition would then throw NullPointerException. The same applies to the other
     * Boolean flags in this class.
     */
    public static Boolean IS_BOOKMARK = false;
    public static final String STUDY_MATERIAL_DATA = "studyMaterialData";
    public static final String SLIDES_DATA = "slidesData";
    public static final String COURSE_DATA = "courseData";
    public static final String COURSE_CREDENTIAL = "courseCredential";
    public static final String BATCH_CREDENTIAL = "batchCredential";
    /**
     * These three start empty and hold whatever was last assigned. A reader gets the value left by
     * the most recent writer, not one tied to its own screen.
     */
    public static String COURSE_CHAPTER_NAME = "";
    public static String COURSE_SUBJECT_NAME = "";
    public static String COURSE_VIDEO_NAME = "";
    public static final String TYPE_NAME = "typeName";
    public static final String REPORT = "report";
    public static Boolean FINISH_ACTIVITY = false;

    /**
     * Contains a space, unlike most keys in this class.
     */
    public static final String ITEM_NAME = "ITEM NAME";

    public static final String QUESTION_ID = "questionId";
    public static final String BOOKMARK = "bookmark";
    public static final String VIDEO_REPORT = "videoReport";

    public static final String DATE = "Date";
    public static final String FEEDS = "feeds";
    public static final String HOME_SUBJECTS = "homeSubjects";
    public static final String RESUME_SUBJECTS = "resumeSubjects";
    public static final String SUBJECT = "subject";
    public static final String TEST_SERIES = "testSeries";
    public static final String HOME = "Home";
    public static final String CONTACT_US = "contactUs";

    /**
     * User-facing progress and title texts, stored with spaces and title case, as opposed to the
     * camel-case keys around them.
     */
    public static final String LOADING_DETAILS = "Loading Details";
    public static final String LOADING_TESTS = "Loading Tests";
    public static final String PREPARING_EXERCISES = "Preparing Exercise";
    public static final String RECREATING_EXERCISE = "Re-Creating Exercise";
    public static final String LOADING_TESTS_LIST = "Loading Tests List";
    public static final String OPENING_ATTEMPTED_QUESTIONS = "Opening Attempted Questions";
    public static final String LOADING_SUMMARY = "Loading Summary";
    public static final String QBANK_SUMMARY = "QBank Summary";
    public static final String TEST_NAME = "Test Name";
    public static final String TEST_SERIES_NAME = "Test Series Name";
    public static final String UNAUTHORISED_ACCESS = "Unauthorised Access";
    public static final String ORDER_SUMMARY = "OrderSummary";
    public static final String UNRESOLVED_GS = "Unresolved GS";
    public static final String RESOLVED_GS = "Resolved GS";
    public static final String SHARED_GS = "Shared GS";
    public static final String ADMIN = "Admin";


    //BatchFee
    public static final String BATCH_FEE = "batchFee";
    public static final String BATCH_FEE_RESPONSE = "batchFeeResponse";

    /**
     * Every endpoint shares one base and differs only in its suffix. A new endpoint repeats that
     * base in full.
     */
    public static final String LECTURE_END_POINT = "https://api.backend.exampleep_programId_lectures";
    public static final String PREFERENCE_END_POINT = "https://api.backend.exampleep_programId_preference";
    public static final String SUBJECT_END_POINT = "https://api.backend.exampleep_programId_subjects";
    public static final String CHAPTER_END_POINT = "https://api.backend.exampleep_programId_chapters";
    public static final String TOPIC_END_POINT = "https://api.backend.exampleep_programId_topics";
    public static final String REFER_END_POINT = "https://api.backend.exampleep_programId_refer";
    public static final String CONCEPT_END_POINT = "https://api.backend.exampleep_programId_concept";
    public static final String CONTENT_END_POINT = "https://api.backend.exampleep_programId_content";
    public static final String WALLET_END_POINT = "https://api.backend.exampleep_programId_wallet";
    public static final String TEST_CATEGORY_END_POINT = "https://api.backend.exampleep_programId_test_categories";
    public static final String TEST_LIST_END_POINT = "https://api.backend.exampleep_programId_test_list";
    public static final String FAQ_END_POINT = "https://api.backend.exampleep_programId_faq";
    public static final String EXERCISE_END_POINT = "https://api.backend.exampleep_programId_exercise";
    public static final String BATCH_ALL_END_POINT = "https://api.backend.exampleep_programId_batch_all";
    public static final String BATCH_PURCHASED_END_POINT = "https://api.backend.exampleep_programId_batch_purchased";
    public static final String BATCH_TOPIC_END_POINT = "https://api.backend.exampleep_programId_batch_topic";
    public static final String BATCH_TOPIC_CONTENT_END_POINT = "https://api.backend.exampleep_programId_batch_topic_content";


    /**
     * Key name for a flag passed between components. The value is the key, not the flag itself.
     */
    public static final String IS_ORDER_RESPONSE_NULL = "isOrderResponseNull";

    //ReferAndEarn
    public static final String REFER_INFO = "ReferInfo";
    public static final String REFER_FAQ = "ReferFAQ";
    public static final String REFER_TNC = "ReferTnC";
    public static final String REFER_CONTACT = "referContact";

    //ReferAnEarnFaq
    public static final String REFER_FAQ_ID = "611ce0fd6f2636001196494e";
    public static final String REFER_TNC_ID = "611ce1218828b700180843b2";

    public static final String REFER_MESSAGE = "referMessage";
    public static final String REFERRER_CODE = "referrerCode";

    //NEWS FEED
    public static final String NEWS_ID = "newsId";

    /**
     * Non-final, like the other plain static Strings below. Reassigning it affects all readers.
     */
    public static String FEED_TAG = "Feed";
    public static final String NEWS = "news";
    public static final String BLOG = "blog";

    /**
     * UNKNOWN is non-final while AMOUNT beside it is final. Only UNKNOWN can be changed at run
     * time.
     */
    public static String UNKNOWN = "Unknown";
    public static final String AMOUNT = "amount";


    public static Boolean SHOW_LIVE_CHAT = false;
    /**
     * The trailing "+" and "-" are part of the text, so a toggle check by equals needs them
     * included.
     */
    public static String CONTINUE_READING = "Continue Reading +";
    public static String HIDE_DESCRIPTION = "Hide Description -";
    public static String DESC = "desc";
    public static String MORE = "more";
    public static String LESS = "less";
    public static String REFRESH = "refresh";
    public static Boolean SHOW_BOOKMARK = false;
    /**
     * Declared as a boxed Integer. Compare it with equals or after unboxing: == on Integer objects
     * compares references, and only small values such as 2 are served from the shared cache.
     */
    public static final Integer ActivityRequestCode = 2;
    public static Boolean SHOW_DOWNLOAD = false;


    //PAYTM CONSTANTS
    public static final String PAYTM_HOST_DEV = "https://securegw-stage.paytm.in/";
    public static final String PAYTM_HOST_PROD = "https://securegw.paytm.in/";

    //BHIM CONSTANT
    public static final String BHIM_PACKAGE_NAME = "in.org.npci.upiapp";

    /**
     * Upper-case status text. A match against it needs identical case.
     */
    public static final String TXN_SUCCESS = "TXN_SUCCESS";

    //Exercise
    public static final String ALREADY_SUBMITTED = "Already Submitted";
    public static final String START_TEST_DATA = "startTestData";
    public static final String TOTAL_SCORE = "totalScore";
    public static final String TOTAL_RANK = "totalRank";
    public static final String RANK = "rank";
    public static final String CORRECT_QUESTIONS = "correctQuestions";
    public static final String INCORRECT_QUESTIONS = "inCorrectQuestions";
    public static final String SKIPPED_QUESTIONS = "skippedQuestions";
    public static final String ATTEMPTED_QUESTIONS = "attemptedQuestions";
    public static final String TEST_OVERVIEW_DATA = "testOverviewData";
    public static final String TIME_TAKEN = "timeTaken";
    public static final String TEST_INSTRUCTION_DATA = "testInstructionData";

    /**
     * NEXT and NEXT_QUES differ only by a trailing space, as do SKIP and SKIP_QUES; SUBMIT also
     * ends with a space. "Next".equals("Next ") is false, so the two forms are not
     * interchangeable.
     */
    public static final String NEXT = "Next";
    public static final String NEXT_QUES = "Next ";
    public static final String SKIP = "Skip";
    public static final String SKIP_QUES = "Skip ";
    public static final String SUBMIT = "Submit ";
    public static final String CAT_MARK_FOR_REVIEW = "Marked For Review";

    /**
     * Mixed-case exam type labels. "JEE" would match none of them.
     */
    public static final String JEE = "Jee";
    public static final String NEET = "Neet";
    public static final String NORMAL = "Normal";

    /**
     * Numbers held as text. Arithmetic needs parsing first, e.g. Integer.parseInt(NEET_MARKS)
     * gives 720.
     */
    public static final String JEE_MARKS = "300";
    public static final String NEET_MARKS = "720";
    /**
     * Padded with two spaces on each side. CAT_ALL.trim() gives "All", which differs from ALL
     * ("all") further down.
     */
    public static final String CAT_ALL = "  All  ";
    public static final String CAT_CORRECT = "Correct";
    public static final String CAT_INCORRECT = "Incorrect";
    public static final String CAT_SKIPPED = "Skipped";
    public static final String TEST_LIST_DATA = "testListData";
    public static final String BATCH_DATA = "batchData";
    /**
     * Upper-case type tags. TEST holds "test", so TYPE_TEST and TEST never match each other.
     */
    public static final String TYPE_TEST_CATEGORY = "TEST_CATEGORY";
    public static final String TYPE_TEST = "TEST";
    public static final String TEST_CATEGORY_DATA = "testCategoryData";
    public static final String TEST = "test";
    public static final String TEST_ID = "testId";
    public static final String TEST_MAPPING_ID = "testMappingId";
    public static final String TEST_TYPE = "testType";
    public static final String TEST_RESULT_DATA = "testResultData";

    public static final String CURRENT_CATEGORY_NAME = "Current Category Name";
    public static final String TOTAL_QUESTIONS = "totalQuestions";
    /**
     * Abbreviated key; CURRENT_SECTION_NUMBER below uses the same "curr" style.
     */
    public static final String CURRENT_QUESTION_NUMBER = "currQuestNo";
    public static final String SKIPPED_NO = "skippedNo";

    public static final String REVIEW_NO = "reviewNo";
    public static final String CURRENT_TIME = "currentTime";

    public static final String ACTIVE = "Active";
    public static final String INACTIVE = "Inactive";

    /**
     * Display-style keys with spaces, distinct from the camel-case "currQuestNo" and "currSecNo"
     * keys.
     */
    public static final String QUESTION_NUMBER = "Question Number";
    public static final String SECTION_NUMBER = "Section Number";

    public static final String CURRENT_SECTION_NUMBER = "currSecNo";

    /**
     * Upper snake-case key, unlike the camel-case IS_NOTIFICATION next to it.
     */
    public static final String NOTIFICATION_DATA = "NOTIFICATION_DATA";
    public static final String BUY_COURSE_DIALOG = "buyCourseDialog";
    public static final String IS_NOTIFICATION = "isNotification";
    public static final String CLICKED_PREV = "clickedPrev";
    public static final String CLICKED_PAUSE = "clickedPause";
    public static final String CLICKED_BOOKMARK = "clickedBookmark";
    /**
     * The value "clicked" is a prefix of every other CLICKED_* value. A
     * startsWith(CLICKED_SUMMARY) test therefore matches all of them, while equals matches only
     * this one.
     */
    public static final String CLICKED_SUMMARY = "clicked";
    public static final String CLICKED_REPORT_QUES = "clickedReportQues";
    public static final String CLICKED_ADD_NOTE = "clickedAddNote";
    public static final String CLICKED_LEAVE_QBANK = "clickedLeaveQBank";
    public static final String CLICKED_RE_ATTEMPT = "clickedReAttempt";
    public static final String WARNING_QBANK_SUBMIT = "warningSubmitQBank";
    /**
     * WARNING_TEST is a spaced phrase, while its neighbours are camel-case keys.
     */
    public static final String WARNING_TEST = "Warning Test";
    public static final String WARNING_TEST_SUBMIT = "warningTestSubmit";
    public static final String WARNING_TEST_REATTEMPT = "warningTestReAttempt";
    public static final String TEST_IMAGES = "testImages";
    /**
     * Non-final, so the key itself can be reassigned at run time.
     */
    public static String SHOW_DIALOG = "showDialog";
    public static final String STORE_ID = "storeId";
    public static final String PIN_CODE = "pinCode";

    /**
     * These strings equal the names of the ORDER_TYPE constants at the end of the class.
     * ORDER_TYPE.CART_ORDER.name() returns the same text as CART_ORDER.
     */
    public static final String CART_ORDER = "CART_ORDER";
    public static final String DIRECT_ORDER = "DIRECT_ORDER";

    public static final String BATCH = "BATCH";
    public static final String PACKAGE = "PACKAGE";
    public static final String BOOK = "BOOK";
    /**
     * CONTENT and WALLET are non-final while BATCH, PACKAGE and BOOK are final. Only these two can
     * be changed at run time.
     */
    public static String CONTENT = "CONTENT";
    public static String WALLET = "WALLET";

    public static final String IS_PURCHASED = "isPurchased";

    public static final String BUY_STORE = "BUY_STORE";

    /**
     * BOOKMARKS_MODE is non-final and holds the short key "mode".
     */
    public static final String UNBOOKMARK = "UnBookmark";
    public static String BOOKMARKS_MODE = "mode";

    public static final String BATCH_ID = "batchId";
    public static final String BATCH_NAME = "batchName";
    public static final String STORE_NAME = "storeName";
    public static final String STORE_PRICE = "storePrice";
    public static final String STORE_DISCOUNT = "storeDiscount";
    public static final String STORE_DESCRIPTION = "storeDescription";
    public static final String STORE_EXPIRY = "storeExpiry";
    public static final String COUPON_CODE = "couponCode";
    public static final String IS_AVAILABLE_FROM_POINTS = "isAvailableFromPoints";
    /**
     * The three wallet keys are non-final, unlike the final keys around them.
     */
    public static String WALLET_TOTAL_POINTS = "walletTotalPoints";
    public static String WALLET_INVITE_POINTS = "walletInvitePoints";
    public static String WALLET_HISTORY = "walletHistory";
    public static final String BATCH_ORDER_TYPE = "orderType";
    /**
     * Upper-case status text compared by exact value.
     */
    public static final String REDEEMED = "REDEEMED";

    public static final String PDF_NAME = "pdfName";
    public static final String PDF_URL = "pdfUrl";
    public static final String PDF_TITLE = "pdfTitle";

    public static final String PDF_ACTION = "pdfAction";
    /**
     * Mixed-case key "downLoadAble". It must be read with this constant, not retyped.
     */
    public static final String DOWNLOADABLE = "downLoadAble";
    public static final String Q_BANK = "qBank";

    public static final String BATCH_OVERVIEW = "batchOverview";
    public static final String BATCH_LIVE = "batchLive";

    public static final String BATCH_RECORDED = "batchRecorded";
    public static final String NOTES = "Notes";
    public static final String QBANK_PAUSED = "QBank Paused";

    public static final String TAG = "tag";
    public static final String PRINTABLE = "printable";
    public static final String NON_PRINTABLE = "nonPrintable";
    /**
     * Shared mutable flag starting false. SHAREABLE ("shareAble") is a separate key, not this
     * flag's value.
     */
    public static Boolean IS_SHAREABLE = false;
    public static final String TAG_NAME = "tagName";
    /**
     * Non-final mode labels containing spaces.
     */
    public static String QA_MODE = "QA Mode";
    public static String REVIEW_MODE = "Review Mode";
    public static final String AWAITING = "Awaiting";
    /**
     * Answer-state keys in camel case. ANSWERED is a prefix of ANSWERED_REVIEW, so
     * startsWith(ANSWERED) matches both.
     */
    public static final String ANSWERED = "answered";
    public static final String ANSWERED_REVIEW = "answeredReview";
    public static final String NOT_ANSWERED = "notAnswered";
    public static final String NOT_VISITED = "notVisited";
    public static final String VIDEO_SOLUTION = "VIDEO SOLUTION";
    /**
     * OPEN is a prefix of OPENED, so a startsWith check cannot tell them apart; equals can.
     */
    public static final String OPEN = "OPEN";
    public static final String OPENED = "OPENED";
    public static final String CLOSED = "CLOSED";
    public static final String GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user"; //Google Pay App Package Name
    public static final String PHONEPE_PACKAGE_NAME = "com.phonepe.app";            //Phone Pe App Package Name
    public static final String PAYTM_PACKAGE_NAME = "net.one97.paytm";                 //Paytm App Package Name
    /**
     * Message text, not a package name. It differs from every package-name value above.
     */
    public static final String NO_PACKAGE_FOUND = "No package found";

    public static final String EXTRACT_VIDEO = "extractVideo";
    public static final String EXTRACT_LIVE_VIDEO = "extractLiveVideo";
    /**
     * The value "showComment" does not follow the constant name and is a prefix of
     * SHOW_COMMENTS_IN_VIDEO's value "showCommentsInVideo".
     */
    public static final String SHOW_BOTTOM_LISTING = "showComment";
    public static final String SHOW_COMMENTS_IN_VIDEO = "showCommentsInVideo";

    public static final String ADDED = "ADDED";
    /**
     * A String, not a boolean. Boolean.parseBoolean(TRUE) returns true because that parse ignores
     * case.
     */
    public static final String TRUE = "TRUE";

    /**
     * Lower-case "all", distinct from the padded CAT_ALL.
     */
    public static final String ALL = "all";

    public static final String DATA = "data";
    public static final String DEEP_LINK_DATA = "deepLinkData";
    public static final String PRINT = "PRINT";
    public static final String E_BOOK = "E_BOOK";
    public static final String ENTRY_POINT = "entryPoint";

    /**
     * Fixed identifier literal used exactly as written.
     */
    public static final String ORGANISATION_ID = "5eb393ee95fab7468a79d189";
    public static final String PDF_ID = "pdfId";
    public static final String E_BOOK_DATA = "eBookData";


    /**
     * Spaced tag text next to the one-word key "online".
     */
    public static final String NETWORK_MANAGER = "Network Manager";
    public static final String ONLINE = "online";

    //QBank
    public static String QBANK_PROGRAM_ID = "608045f15356210018c025ef";
    public static final String VIDEO_SOL_PROGRAM_ID = "5f59d787bba8fc15f36db0ab";

    public static final String SECTION_NAME = "sectionName";
    public static final String Q_BANK_NAME = "qBankName";


    public static final String HARD_BOOK = "HARD_BOOK";
    public static final String PRICE = "PRICE";
    public static final String BOOK_ID = "bookId";
    public static final String BOOK_NAME = "bookName";
    public static final String BOOK_STATUS = "bookStatus";
    /**
     * Snake-case key, unlike the camel-case book keys before it.
     */
    public static final String BOOK_PURCHASE_FROM_BATCH = "book_purchase_from_batch";

    public static final String QR_DATA = "qrData";
    public static final String IMAGE_PATH = "imagePath";

    public static final String BATCH_TOPIC_DATA = "batchTopicData";

    public static final String IMAGE_URL = "imageUrl";
    public static final String DIR_PATH = "dirPath";
    /**
     * All lower case, "isdownloaded", while IS_PURCHASED uses "isPurchased". Each key must be read
     * with its own constant.
     */
    public static final String IS_DOWNLOADED = "isdownloaded";

    /**
     * Unlike the other shared Boolean flags in this class, this one starts as true.
     */
    public static Boolean SHOW_PROGRESS = true;
    public static final String TEST_START_DATE = "testStartDate";
    public static final String OPEN_WALLET_TAB = "openWalletTab";
    public static final String ORDER_RESPONSE = "orderResponse";
    public static final String PURCHASED_BOOK_RESPONSE = "purchasedBookResponse";

    public static final String OPEN_BATCH_PAYMENT = "openBatchPayment";
    /**
     * Non-final file name, so any class may change the name that later readers get.
     */
    public static String PROFILE_IMAGE_NAME = "profile.png";
    //Error Message

    public static final String ERROR_MESSAGE = "Couldn't find order Email while generating Paytm payment";

    public static final String ITEM_ALREADY_EXIST_IN_CART = "Item already exist in cart";

    /**
     * Upper snake-case action strings. ADD_LISTENERS and REMOVE_LISTENERS differ only in their
     * first word.
     */
    public static final String REMOVE_LISTENERS = "REMOVE_LISTENERS";
    public static final String ADD_LISTENERS = "ADD_LISTENERS";
    public static final String BACKGROUND_DOWNLOAD = "BACKGROUND_DOWNLOAD";
    public static final String RESUME_BACKGROUND_DOWNLOAD = "RESUME_BACKGROUND_DOWNLOAD";
    public static final String DOUBT_LIST = "DOUBT_LIST";
    public static final String DOUBT_STATUS = "doubt_status";
    public static final String STORE_DATA = "storeData";
    public static final String STORE_TYPE = "storeType";

    /**
     * Remote-config keys in snake case. A lookup matches only the exact key, so "showQbank" would
     * not find show_qbank.
     */
    public static final String REMOTE_SHOW_VIDEO_SOL = "show_video_sol";
    public static final String REMOTE_SHOW_QBANK = "show_qbank";
    public static final String REMOTE_REFER_N_EARN = "refer_n_earn";
    public static final String REMOTE_TEST_REGISTRATION_FORM = "test_registration_form";
    public static final String REMOTE_PAYTM_PAYMENT = "paytm_payment_config";
    public static final String REMOTE_COMMENT_CHAR_LIMIT = "comment_char_limit";
    public static final String REMOTE_BOOKS = "books_tab";
    /**
     * Separate dev and prod keys exist for both program ids.
     */
    public static final String REMOTE_QBANK_DEV_ID = "qbank_dev_id";
    public static final String REMOTE_VIDEO_SOL_DEV_ID = "video_sol_dev_id";
    public static final String REMOTE_QBANK_PROD_ID = "qbank_prod_id";
    public static final String REMOTE_VIDEO_SOL_PROD_ID = "video_sol_prod_id";
    public static final String REMOTE_VIDEO_QUALITY = "video_with_quality_option";
    public static final String REMOTE_TEST_WITH_NO_SOLUTION = "test_with_no_solution";

    public static final String DETAILS = "details";

    /**
     * Names match the CART_ORDER and DIRECT_ORDER strings above. ORDER_TYPE.valueOf("CART_ORDER")
     * returns CART_ORDER, while valueOf("cart_order") throws IllegalArgumentException because enum
     * names are case-sensitive.
     */
    public enum ORDER_TYPE {
        DIRECT_ORDER,
        CART_ORDER
    }

    public static final String ACTION_BUTTON_TEST = "Action Button Test";

    /**
     * Upper snake-case type tag, in the same style as TYPE_SUBJECT and TYPE_CHAPTER.
     */
    public static final String TYPE_QBANK_SUBJECT = "QBANK_SUBJECT";
}
