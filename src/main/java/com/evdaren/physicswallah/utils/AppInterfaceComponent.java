/*
 * Dagger component that builds the app's object graph from the network, data, player and analytics
 * modules under Singleton scope. Bindings scoped Singleton in those modules are created once per
 * component instance and shared by every target injected from it. Each inject method is a
 * members-injection method: Dagger generates code that fills the @Inject fields of the object
 * passed in. It must be called before those fields are read. Injection follows the parameter's
 * declared type, so each concrete class that declares its own @Inject fields needs its own method
 * here.
 */
package com.evdaren.physicswallah.utils;

import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.datasource.AnnouncementDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchNotesDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchTestListDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchVideosDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesAllDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesPurchasedDataSource;
import com.evdaren.physicswallah.activity.datasource.BookVideoSolDataSource;
import com.evdaren.physicswallah.activity.datasource.BookmarkSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.ChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.ClassroomTopicDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseConceptDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseContentDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseLecturesDataSource;
import com.evdaren.physicswallah.activity.datasource.EBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.ECommBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource2;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource3;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4;
import com.evdaren.physicswallah.activity.datasource.FeedCommentDataSource;
import com.evdaren.physicswallah.activity.datasource.LiveChatDataSource;
import com.evdaren.physicswallah.activity.datasource.MyEnquiriesDataSource;
import com.evdaren.physicswallah.activity.datasource.NotificationDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedBooksDataSource;
import com.evdaren.physicswallah.activity.datasource.PurchasedHBDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankContentDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankTopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.SubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.TestCategoryDataSource;
import com.evdaren.physicswallah.activity.datasource.TestListDataSource;
import com.evdaren.physicswallah.activity.datasource.TopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.UserActivityDataSource;
import com.evdaren.physicswallah.dialog.BannerDialog;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.module.AnalyticsModule;
import com.evdaren.physicswallah.module.DataModule;
import com.evdaren.physicswallah.module.NetworkModule;
import com.evdaren.physicswallah.module.PlayerModule;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;
import com.evdaren.physicswallah.viewmodel.EnquiryViewModel;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                NetworkModule.class,
                DataModule.class,
                PlayerModule.class,
                AnalyticsModule.class
        }
)

public interface AppInterfaceComponent {

    // Subclasses passed here get only the fields declared in BaseActivity and its supertypes.
    // Fields declared in the subclass stay unset.
    void inject(BaseActivity baseActivity);

    // The same rule applies to fragments: only BaseFragment's fields and those of its supertypes
    // are filled.
    void inject(BaseFragment baseFragment);

    // View models are not built by this component. Each one passes itself in so that its @Inject
    // fields are filled.
    void inject(LoginViewModel loginViewModel);

    // The application object injects through the same component, so it shares the same
    // Singleton-scoped instances as every other target.
    void inject(MyApplication myApplication);

    // Each data source class has its own method because Dagger resolves members injection by the
    // exact declared type.
    void inject(AnnouncementDataSource announcementDataSource);

    void inject(LiveChatDataSource liveChatDataSource);

    void inject(MyEnquiriesDataSource myEnquiriesDataSource);

    void inject(TestViewModel testViewModel);

    void inject(CourseViewModel courseViewModel);

    void inject(QbankViewModel qbankViewModel);

    void inject(BooksViewModel booksViewModel);

    // The course data sources (content, topics, concepts, exercises, lectures) each need a
    // separate entry, even if they inject the same fields.
    void inject(CourseContentDataSource courseContentDataSource);

    void inject(TopicsDataSource topicsDataSource);

    void inject(CourseConceptDataSource courseConceptDataSource);

    void inject(CourseExerciseDataSource courseExerciseDataSource);

    void inject(BookVideoSolDataSource bookVideoSolDataSource);

    void inject(TestCategoryDataSource testCategoryDataSource);

    void inject(PurchasedBooksDataSource purchasedBooksDataSource);

    void inject(ECommBooksDataSource eCommBooksDataSource);

    void inject(EBooksDataSource eBooksDataSource);

    void inject(TestListDataSource testListDataSource);

    // The Qbank data sources are five distinct types, so each one needs its own method.
    void inject(QbankContentDataSource qbankContentDataSource);

    void inject(QbankChaptersDataSource qbankChaptersDataSource);

    void inject(QbankSubjectDataSource qbankSubjectDataSource);

    void inject(QbankTopicsDataSource qbankTopicsDataSource);

    void inject(QbankExerciseDataSource qbankExerciseDataSource);

    void inject(ChaptersDataSource chaptersDataSource);

    void inject(PurchasedHBDataSource purchasedHBDataSource);

    void inject(SubjectDataSource subjectDataSource);

    // The three batch list sources (filtered, all, purchased) are separate types and need separate
    // methods.
    void inject(BatchesFilteredDataSource batchesFilteredDataSource);

    void inject(BatchesAllDataSource batchesAllDataSource);

    void inject(BatchesPurchasedDataSource batchesPurchasedDataSource);

    void inject(BatchVideosDataSource batchVideosDataSource);

    void inject(BatchTestListDataSource batchTestListDataSource);

    void inject(BatchExerciseDataSource batchExerciseDataSource);

    void inject(EnquiryViewModel enquiryViewModel);

    // FeedBlogDataSource and its numbered variants 2, 3 and 4 are distinct types. Each needs its
    // own inject method, and adding another variant means adding another method here.
    void inject(FeedBlogDataSource feedBlogDataSource);

    void inject(UserActivityDataSource userActivityDataSource);

    void inject(NotificationDataSource notificationDataSource);

    void inject(FeedViewModel feedViewModel);

    void inject(FeedBlogDataSource3 feedBlogDataSource3);

    // A dialog can be a members-injection target too, as long as it calls this before using its
    // injected fields.
    void inject(BannerDialog bannerDialog);

    void inject(OfferViewModel offerViewModel);

    void inject(ExtrasViewModel extrasViewModel);

    void inject(BookmarkSubjectDataSource bookmarkSubjectDataSource);

    void inject(BatchViewModel batchViewModel);

    void inject(FeedCommentDataSource feedCommentDataSource);
    
    void inject(FeedBlogDataSource2 feedBlogDataSource2);

    void inject(CourseLecturesDataSource courseLecturesDataSource);

    void inject(BatchNotesDataSource batchNotesDataSource);

    void inject(FeedBlogDataSource4 feedBlogDataSource4);

    // A new data source with @Inject fields needs a matching method here. Without one, its fields
    // are never filled.
    void inject(ClassroomTopicDataSource classroomTopicDataSource);
}
