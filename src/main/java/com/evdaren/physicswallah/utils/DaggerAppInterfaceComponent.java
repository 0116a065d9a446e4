/*
 * Wires shared app services into activities, fragments, view models and paging data sources
 * through Dagger's generated injector helpers. The Builder collects the four modules, and build
 * refuses to run until every one is set. The constructor turns each module into a caching provider
 * held in a field. Every inject method then reads those same fields, so all targets injected by
 * one component instance receive the same NetworkManager, SharedPrefsManager, PlayerManager and
 * EventLogger objects. Callers must build the component before calling any inject method.
 */
package com.evdaren.physicswallah.utils;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.BaseActivity_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.AnnouncementDataSource;
import com.evdaren.physicswallah.activity.datasource.AnnouncementDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BatchExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchExerciseDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BatchNotesDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchNotesDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BatchTestListDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchTestListDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BatchVideosDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchVideosDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BatchesAllDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesAllDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BatchesPurchasedDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesPurchasedDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BookVideoSolDataSource;
import com.evdaren.physicswallah.activity.datasource.BookVideoSolDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.BookmarkSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.BookmarkSubjectDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.ChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.ChaptersDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.ClassroomTopicDataSource;
import com.evdaren.physicswallah.activity.datasource.ClassroomTopicDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.CourseConceptDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseConceptDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.CourseContentDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseContentDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.CourseExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseExerciseDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.CourseLecturesDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseLecturesDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.EBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.EBooksDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.ECommBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.ECommBooksDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource2;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource2_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource3;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource3_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.FeedCommentDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedCommentDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.LiveChatDataSource;
import com.evdaren.physicswallah.activity.datasource.LiveChatDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.MyEnquiriesDataSource;
import com.evdaren.physicswallah.activity.datasource.MyEnquiriesDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.NotificationDataSource;
import com.evdaren.physicswallah.activity.datasource.NotificationDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.PurchasedBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedBooksDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.PurchasedHBDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedHBDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.QbankChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankChaptersDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.QbankContentDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankContentDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.QbankExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankExerciseDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.QbankSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankSubjectDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.QbankTopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankTopicsDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.SubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.SubjectDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.TestCategoryDataSource;
import com.evdaren.physicswallah.activity.datasource.TestCategoryDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.TestListDataSource;
import com.evdaren.physicswallah.activity.datasource.TestListDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.TopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.TopicsDataSource_MembersInjector;
import com.evdaren.physicswallah.activity.datasource.UserActivityDataSource;
import com.evdaren.physicswallah.activity.datasource.UserActivityDataSource_MembersInjector;
import com.evdaren.physicswallah.analytics.EventLogger;
import com.evdaren.physicswallah.dialog.BannerDialog;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.fragments.BaseFragment_MembersInjector;
import com.evdaren.physicswallah.managers.SharedPrefsManager;
import com.evdaren.physicswallah.module.AnalyticsModule;
import com.evdaren.physicswallah.module.AnalyticsModule_GetEventLoggerFactory;
import com.evdaren.physicswallah.module.DataModule;
import com.evdaren.physicswallah.module.DataModule_GetSharedPrefManagerFactory;
import com.evdaren.physicswallah.module.NetworkModule;
import com.evdaren.physicswallah.module.NetworkModule_GetNetworkManagerFactory;
import com.evdaren.physicswallah.module.PlayerModule;
import com.evdaren.physicswallah.module.PlayerModule_GetPlayerManagerFactory;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.BatchViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;
import com.evdaren.physicswallah.viewmodel.BooksViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;
import com.evdaren.physicswallah.viewmodel.CourseViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.EnquiryViewModel;
import com.evdaren.physicswallah.viewmodel.EnquiryViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;
import com.evdaren.physicswallah.viewmodel.FeedViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;
import com.evdaren.physicswallah.viewmodel.LoginViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;
import com.evdaren.physicswallah.viewmodel.QbankViewModel_MembersInjector;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.evdaren.physicswallah.viewmodel.TestViewModel_MembersInjector;
import com.evdaren.player.manager.PlayerManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app
 */
public final class DaggerAppInterfaceComponent implements AppInterfaceComponent {

  /**
   * Read by every inject method that has a body. Each get() returns the instance cached by
   * DoubleCheck, so every data source and view model shares one network manager per component. The
   * field is public and not final, so assigning a different provider changes what later inject
   * calls hand out.
   */
  public Provider<NetworkManager> networkManager;
  /**
   * Read only by the base activity, the base fragment and the view models that take preferences
   * (Offer, Extras, Login, Batch, Test, Books, Qbank, Enquiry). No data source receives it from
   * this component.
   */
  public Provider<SharedPrefsManager> sharedPrefsManager;
  /**
   * Read only by the BaseActivity and BaseFragment injections, so player access reaches view
   * models or data sources only through those screens.
   */
  public Provider<PlayerManager> playerManager;
  /**
   * Like the player manager, handed only to BaseActivity and BaseFragment, which gives every
   * screen the same logger instance.
   */
  public Provider<EventLogger> eventLogger;

  /**
   * Nothing is created here. Each module is wrapped in its generated factory, and DoubleCheck
   * caches the factory so the module's getter runs at most once, on the first get(). The Builder
   * is the path that checks the modules for null before reaching this constructor.
   */
  public DaggerAppInterfaceComponent(NetworkModule networkModuleParam, DataModule dataModuleParam, PlayerModule playerModuleParam, AnalyticsModule analyticsModuleParam) {

    // Creation is lazy. For example, the first inject(BaseActivity) calls all four module getters,
    // in the order network, player, prefs, logger. A later inject(BaseFragment) gets those same
    // four cached objects back without calling any module again.
    this.networkManager = DoubleCheck.provider(NetworkModule_GetNetworkManagerFactory.create(networkModuleParam));
    this.sharedPrefsManager = DoubleCheck.provider(DataModule_GetSharedPrefManagerFactory.create(dataModuleParam));
    this.playerManager = DoubleCheck.provider(PlayerModule_GetPlayerManagerFactory.create(playerModuleParam));
    // The analytics provider is cached the same way as the other three. A second component built
    // from the same module still gets its own cache, so it may produce a separate EventLogger.
    this.eventLogger =  DoubleCheck.provider(AnalyticsModule_GetEventLoggerFactory.create(analyticsModuleParam));
  }

  @Override
  public void inject(MyApplication myApplication) {
  }

  /**
   * Fills all four manager slots on the activity. Calls that reach their provider for the first
   * time trigger that manager's creation, so the first activity injected pays the setup cost for
   * every service.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    // Each injector helper assigns the value to the target's field. The target must therefore
    // exist before this call and must not read these fields until the call returns.
    BaseActivity_MembersInjector.injectNetworkManager(baseActivity, networkManager.get());
    BaseActivity_MembersInjector.injectPlayerManager(baseActivity, playerManager.get());
    BaseActivity_MembersInjector.injectSharedPrefsManager(baseActivity, sharedPrefsManager.get());
    BaseActivity_MembersInjector.injectEventLogger(baseActivity, eventLogger.get());
  }

  @Override
  public void inject(BannerDialog dialog) {

  }

  /**
   * Data sources receive only the network manager. They cannot reach preferences, the player or
   * analytics through this component.
   */
  @Override
  public void inject(FeedBlogDataSource feedBlogDataSource) {
    FeedBlogDataSource_MembersInjector.injectNetworkManager(feedBlogDataSource, networkManager.get());
  }

  /**
   * Mirrors the activity injection with the same cached instances. A fragment and its host
   * activity therefore hold identical manager objects, and state kept inside one manager is
   * visible to both.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    BaseFragment_MembersInjector.injectNetworkManager(baseFragment, networkManager.get());
    BaseFragment_MembersInjector.injectPlayerManager(baseFragment, playerManager.get());
    BaseFragment_MembersInjector.injectSharedPrefsManager(baseFragment, sharedPrefsManager.get());
    BaseFragment_MembersInjector.injectEventLogger(baseFragment, eventLogger.get());
  }

  /**
   * The view models in this group get the network manager and the preferences manager, in that
   * order. They receive neither the player nor the logger.
   */
  @Override
  public void inject(OfferViewModel offerViewModel) {
    OfferViewModel_MembersInjector.injectNetworkManager(offerViewModel, networkManager.get());
    OfferViewModel_MembersInjector.injectSharedPrefsManager(offerViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(ExtrasViewModel extrasViewModel) {
    ExtrasViewModel_MembersInjector.injectNetworkManager(extrasViewModel, networkManager.get());
    ExtrasViewModel_MembersInjector.injectSharedPrefsManager(extrasViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    LoginViewModel_MembersInjector.injectNetworkManager(loginViewModel, networkManager.get());
    LoginViewModel_MembersInjector.injectSharedPrefsManager(loginViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(NotificationDataSource notificationDataSource) {
    NotificationDataSource_MembersInjector.injectNetworkManager(notificationDataSource, networkManager.get());
  }

  @Override
  public void inject(ClassroomTopicDataSource classroomTopicDataSource) {
    ClassroomTopicDataSource_MembersInjector.injectNetworkManager(classroomTopicDataSource, networkManager.get());
  }

  @Override
  public void inject(BatchVideosDataSource batchVideosDataSource) {
    BatchVideosDataSource_MembersInjector.injectNetworkManager(batchVideosDataSource, networkManager.get());
  }

  @Override
  public void inject(BatchNotesDataSource batchNotesDataSource) {
    BatchNotesDataSource_MembersInjector.injectNetworkManager(batchNotesDataSource, networkManager.get());
  }

  @Override
  public void inject(BatchExerciseDataSource batchExerciseDataSource) {
    BatchExerciseDataSource_MembersInjector.injectNetworkManager(batchExerciseDataSource, networkManager.get());
  }

  /**
   * The batch view model and the batch data sources read the same cached network manager, so
   * requests from both go through one shared object.
   */
  @Override
  public void inject(BatchViewModel batchViewModel) {
    BatchViewModel_MembersInjector.injectNetworkManager(batchViewModel, networkManager.get());
    BatchViewModel_MembersInjector.injectSharedPrefsManager(batchViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(LiveChatDataSource liveChatDataSource) {
    LiveChatDataSource_MembersInjector.injectNetworkManager(liveChatDataSource, networkManager.get());
  }

  /**
   * Same pair as the other preference-using view models. Whatever the test screens persist goes
   * through the single shared preferences instance.
   */
  @Override
  public void inject(TestViewModel testViewModel) {
    TestViewModel_MembersInjector.injectNetworkManager(testViewModel, networkManager.get());
    TestViewModel_MembersInjector.injectSharedPrefsManager(testViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(SubjectDataSource subjectDataSource) {
    SubjectDataSource_MembersInjector.injectNetworkManager(subjectDataSource, networkManager.get());
  }

  @Override
  public void inject(ChaptersDataSource chaptersDataSource) {
    ChaptersDataSource_MembersInjector.injectNetworkManager(chaptersDataSource, networkManager.get());
  }

  @Override
  public void inject(TopicsDataSource topicsDataSource) {
    TopicsDataSource_MembersInjector.injectNetworkManager(topicsDataSource, networkManager.get());
  }

  @Override
  public void inject(TestCategoryDataSource testCategoryDataSource) {
    TestCategoryDataSource_MembersInjector.injectNetworkManager(testCategoryDataSource, networkManager.get());
  }

  @Override
  public void inject(TestListDataSource testListDataSource) {
    TestListDataSource_MembersInjector.injectNetworkManager(testListDataSource, networkManager.get());
  }

  /**
   * The numbered feed data sources are separate types with separate injectors, and each is
   * injected exactly like the first. Overload resolution on the argument's static type picks which
   * method runs.
   */
  @Override
  public void inject(FeedBlogDataSource2 feedBlogDataSource2) {
    FeedBlogDataSource2_MembersInjector.injectNetworkManager(feedBlogDataSource2, networkManager.get());
  }

  @Override
  public void inject(FeedBlogDataSource3 feedBlogDataSource3) {
    FeedBlogDataSource3_MembersInjector.injectNetworkManager(feedBlogDataSource3, networkManager.get());
  }

  @Override
  public void inject(FeedBlogDataSource4 feedBlogDataSource4) {
    FeedBlogDataSource4_MembersInjector.injectNetworkManager(feedBlogDataSource4, networkManager.get());
  }

  @Override
  public void inject(FeedCommentDataSource feedCommentDataSource) {
    FeedCommentDataSource_MembersInjector.injectNetworkManager(feedCommentDataSource, networkManager.get());
  }

  /**
   * Unlike most view models here, the feed view model gets only the network manager. It has no
   * preferences manager supplied by this component.
   */
  @Override
  public void inject(FeedViewModel feedViewModel) {
    FeedViewModel_MembersInjector.injectNetworkManager(feedViewModel, networkManager.get());
  }

  /**
   * The course view model also receives only the network manager, matching the feed view model
   * rather than the preference-using group.
   */
  @Override
  public void inject(CourseViewModel courseViewModel) {
    CourseViewModel_MembersInjector.injectNetworkManager(courseViewModel, networkManager.get());
  }

  @Override
  public void inject(CourseConceptDataSource courseConceptDataSource) {
    CourseConceptDataSource_MembersInjector.injectNetworkManager(courseConceptDataSource, networkManager.get());
  }

  @Override
  public void inject(CourseExerciseDataSource courseExerciseDataSource) {
    CourseExerciseDataSource_MembersInjector.injectNetworkManager(courseExerciseDataSource, networkManager.get());
  }

  @Override
  public void inject(CourseLecturesDataSource courseLecturesDataSource) {
    CourseLecturesDataSource_MembersInjector.injectNetworkManager(courseLecturesDataSource, networkManager.get());
  }

  @Override
  public void inject(EBooksDataSource eBooksDataSource) {
    EBooksDataSource_MembersInjector.injectNetworkManager(eBooksDataSource, networkManager.get());
  }

  @Override
  public void inject(PurchasedBooksDataSource purchasedBooksDataSource) {
    PurchasedBooksDataSource_MembersInjector.injectNetworkManager(purchasedBooksDataSource, networkManager.get());
  }

  @Override
  public void inject(UserActivityDataSource userActivityDataSource) {
    UserActivityDataSource_MembersInjector.injectNetworkManager(userActivityDataSource, networkManager.get());
  }

  @Override
  public void inject(BookmarkSubjectDataSource bookmarkSubjectDataSource) {
    BookmarkSubjectDataSource_MembersInjector.injectNetworkManager(bookmarkSubjectDataSource, networkManager.get());
  }

  @Override
  public void inject(PurchasedHBDataSource purchasedHBDataSource) {
    PurchasedHBDataSource_MembersInjector.injectNetworkManager(purchasedHBDataSource, networkManager.get());
  }

  /**
   * The books view model gets network and preferences, while the book-related data sources below
   * receive only network, through the same cached provider.
   */
  @Override
  public void inject(BooksViewModel booksViewModel) {
    BooksViewModel_MembersInjector.injectNetworkManager(booksViewModel, networkManager.get());
    BooksViewModel_MembersInjector.injectSharedPrefsManager(booksViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(ECommBooksDataSource eCommBooksDataSource) {
    ECommBooksDataSource_MembersInjector.injectNetworkManager(eCommBooksDataSource, networkManager.get());
  }

  /**
   * The qbank view model follows the two-service pattern. The qbank data sources that follow each
   * take only the network manager.
   */
  @Override
  public void inject(QbankViewModel qbankViewModel) {
    QbankViewModel_MembersInjector.injectNetworkManager(qbankViewModel, networkManager.get());
    QbankViewModel_MembersInjector.injectSharedPrefsManager(qbankViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(QbankSubjectDataSource qbankSubjectDataSource) {
    QbankSubjectDataSource_MembersInjector.injectNetworkManager(qbankSubjectDataSource, networkManager.get());
  }

  @Override
  public void inject(QbankChaptersDataSource qbankChaptersDataSource) {
    QbankChaptersDataSource_MembersInjector.injectNetworkManager(qbankChaptersDataSource, networkManager.get());
  }

  @Override
  public void inject(QbankContentDataSource qbankContentDataSource) {
    QbankContentDataSource_MembersInjector.injectNetworkManager(qbankContentDataSource, networkManager.get());
  }

  @Override
  public void inject(QbankTopicsDataSource qbankTopicsDataSource) {
    QbankTopicsDataSource_MembersInjector.injectNetworkManager(qbankTopicsDataSource, networkManager.get());
  }

  @Override
  public void inject(QbankExerciseDataSource qbankExerciseDataSource) {
    QbankExerciseDataSource_MembersInjector.injectNetworkManager(qbankExerciseDataSource, networkManager.get());
  }

  @Override
  public void inject(BookVideoSolDataSource bookVideoSolDataSource) {
    BookVideoSolDataSource_MembersInjector.injectNetworkManager(bookVideoSolDataSource, networkManager.get());
  }

  @Override
  public void inject(BatchTestListDataSource batchTestListDataSource) {
    BatchTestListDataSource_MembersInjector.injectNetworkManager(batchTestListDataSource, networkManager.get());
  }

  @Override
  public void inject(AnnouncementDataSource announcementDataSource) {
    AnnouncementDataSource_MembersInjector.injectNetworkManager(announcementDataSource, networkManager.get());
  }

  @Override
  public void inject(MyEnquiriesDataSource myEnquiriesDataSource) {
    MyEnquiriesDataSource_MembersInjector.injectNetworkManager(myEnquiriesDataSource, networkManager.get());
  }

  /**
   * The enquiry view model takes network and preferences, while MyEnquiriesDataSource above
   * receives only the network manager.
   */
  @Override
  public void inject(EnquiryViewModel enquiryViewModel) {
    EnquiryViewModel_MembersInjector.injectNetworkManager(enquiryViewModel, networkManager.get());
    EnquiryViewModel_MembersInjector.injectSharedPrefsManager(enquiryViewModel, sharedPrefsManager.get());
  }

  @Override
  public void inject(CourseContentDataSource courseContentDataSource) {
    CourseContentDataSource_MembersInjector.injectNetworkManager(courseContentDataSource, networkManager.get());
  }

  /**
   * The three batch listing data sources, all, purchased and filtered, are injected identically.
   * They differ only in which generated injector class writes the field.
   */
  @Override
  public void inject(BatchesAllDataSource batchesAllDataSource) {
    BatchesAllDataSource_MembersInjector.injectNetworkManager(batchesAllDataSource, networkManager.get());
  }

  @Override
  public void inject(BatchesPurchasedDataSource batchesPurchasedDataSource) {
    BatchesPurchasedDataSource_MembersInjector.injectNetworkManager(batchesPurchasedDataSource, networkManager.get());
  }

  @Override
  public void inject(BatchesFilteredDataSource batchesFilteredDataSource) {
    BatchesFilteredDataSource_MembersInjector.injectNetworkManager(batchesFilteredDataSource, networkManager.get());
  }

  /**
   * Each call returns a new Builder with all four modules unset, so one builder's state never
   * leaks into another component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder for the four modules. The setters reject null, but the fields are public, so
   * direct assignment skips that check and only build() catches a missing module.
   */
  public static final class Builder {
    public NetworkModule networkModule;
    public DataModule dataModule;
    public PlayerModule playerModule;
    public AnalyticsModule analyticsModule;

    public Builder() {
    }

    /**
     * Checks all four modules before constructing. checkBuilderRequirement throws
     * IllegalStateException for the first one that is null, so a component is never created
     * half-wired. Each call makes a new component with fresh caches. For example, calling build()
     * twice yields two components whose providers may return two different NetworkManager objects.
     */
    public AppInterfaceComponent build() {
      // Checks run in the order network, data, player, analytics. If several modules are missing,
      // the exception names the network module first.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      // The modules are passed in the same order the constructor declares its parameters, so each
      // factory receives its matching module.
      return new DaggerAppInterfaceComponent(this.networkModule, this.dataModule, this.playerModule, this.analyticsModule);
    }

    /**
     * checkNotNull throws a NullPointerException at once on null, so a bad argument fails at the
     * setter rather than later in build(). Returning this allows chaining, for example
     * builder().networkModule(n).dataModule(d).playerModule(p).analyticsModule(a).build().
     */
    public Builder networkModule(NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    /**
     * Calling a setter again replaces the earlier module. Only the last value set before build()
     * reaches the component.
     */
    public Builder dataModule(DataModule dataModuleParam) {
      this.dataModule = Preconditions.checkNotNull(dataModuleParam);
      return this;
    }

    /**
     * The player module is required even though only the activity and fragment injections ever
     * read the player manager.
     */
    public Builder playerModule(PlayerModule playerModuleParam) {
      this.playerModule = Preconditions.checkNotNull(playerModuleParam);
      return this;
    }

    /**
     * The analytics module is checked and stored like the others. Without it, build() throws even
     * if the other three are set.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModuleParam) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModuleParam);
      return this;
    }
  }
}
