/*
 * Persists the signed-in user's profile, session values, cached server responses and per-item app
 * state in the store wrapped by SharedPrefsManagerInternal, mostly as one getter and setter pair
 * per value. Most pairs use a fixed Key, but many take a caller-chosen string key, so test data,
 * question lists, statuses, flags and the fixed keys all share one flat key space. Objects and
 * lists are turned into JSON with Gson and read back through TypedJsonParser, JsonUtils or Gson.
 * Bookmarks and watch times also keep a JSON index of the per-item keys they create, and the
 * download list is one JSON array that every download method reads whole, edits and writes back.
 * Saving a different mobile number through setMobile clears the whole store and internal files,
 * which resets every value here.
 */
package com.evdaren.network.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.ChapterFilterModel;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.QuizRequirements;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.network.response.PreviewSection;
import com.evdaren.network.response.QBankListData;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.StartTestData;
import com.evdaren.network.response.Subject;
import com.evdaren.network.response.TestCategoryData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.TypedJsonParser;
import unnamed.JsonUtils;
import unnamed.DownloadKeyFactory;

public class LoginManager {

    /**
     * Used by setToken to build a NetworkUtils; setMobile uses the context passed to it instead of
     * this field.
     */
    public Context context;
    /**
     * The one store behind every accessor, created in the constructor, so all reads and writes of
     * an instance go through the same wrapper.
     */
    public SharedPrefsManagerInternal sharedPrefs;

    /**
     * Needs a Context because the store wrapper is built from it here, before any accessor can be
     * used.
     */
    public LoginManager(Context context) {
        this.context = context;
        sharedPrefs = new SharedPrefsManagerInternal(context);
    }

    /**
     * Overwrites the stored points; profilePoints() reads them back and reports 50 when nothing
     * has been stored yet.
     */
    public void profilePoints(int points) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.PROFILE_POINTS, points);
    }

    public int profilePoints() {
        // 50 is the fallback when PROFILE_POINTS has never been written, so a fresh install
        // reports 50 rather than 0.
        return sharedPrefs.getInt(SharedPrefsManagerInternal.Key.PROFILE_POINTS, 50);
    }

    public boolean isProfileCompleted() {
        // Defaults to false, so a profile counts as incomplete until isProfileCompleted(true) has
        // been stored.
        return sharedPrefs.getBoolean(SharedPrefsManagerInternal.Key.PROFILE_COMPLETED, false);
    }

    public void isProfileCompleted(boolean completed) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.PROFILE_COMPLETED, completed);
    }

    public void setCity(String city) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_CITY, city);
    }

    public String getCity() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_CITY);
    }

    public void setProgramName(String city) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.PROGRAM_NAME, city);
    }

    public String getProgramName() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.PROGRAM_NAME);
    }

    public void isProfileSet(Boolean isSet) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SET_PROFILE, isSet);
    }

    public Boolean isProfileSet() {
        // Unlike isProfileCompleted, this flag defaults to true, so an unset SET_PROFILE reads as
        // set.
        return sharedPrefs.getBoolean(SharedPrefsManagerInternal.Key.SET_PROFILE, true);
    }

    public void setUserClass(String userClass) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_CLASS, userClass);
    }

    public String getUserClass() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_CLASS);
    }

    public void setState(String userState) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_STATE, userState);
    }

    // Stores the new program id and returns the previous one ("" if none)
    public String setProgramId(String programId) {
        // The old value is read before the put; putting first would make the method return the new
        // id. Example: with "A" stored, setProgramId("B") returns "A" and leaves "B" in the store.
        String previousId = !TextUtils.isEmpty(sharedPrefs.getString(SharedPrefsManagerInternal.Key.PROGRAM_ID))
                ? sharedPrefs.getString(SharedPrefsManagerInternal.Key.PROGRAM_ID) : "";
        sharedPrefs.put(SharedPrefsManagerInternal.Key.PROGRAM_ID, programId);
        return previousId;
    }

    public String getProgramId() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.PROGRAM_ID);
    }

    public String getState() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_STATE);
    }

    public void setDistrict(String district) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_DISTRICT, district);
    }

    public String getDistrict() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_DISTRICT);
    }

    public void setLandMark(String district) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_LANDMARK, district);
    }

    public String getLandMark() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_LANDMARK);
    }

    public void setPinCode(String district) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_PINCODE, district);
    }


    public String getPinCode() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_PINCODE);
    }

    public void setLastName(String lastName) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_LAST_NAME, lastName);
    }

    public String getLastName() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_LAST_NAME);
    }

    public void setFirstName(String firstName) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_FIRST_NAME, firstName);
    }

    public String getFirstName() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_FIRST_NAME);
    }

    public void setMobile(String mobile, Context context) {
        // When the stored number differs from the new one, every file in internal storage and
        // every preference is wiped first, so a different account starts with no token, download
        // list, cached tests, bookmarks or flags from the last one. Saving the same number again
        // leaves everything in place.
        if (!sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_MOBILE).equals(mobile)){
            FileUtils.clearInternalStorage(context);
            sharedPrefs.clear();
        }
        // Written after the clear, so the new number survives the wipe it may have just caused.
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_MOBILE, mobile);
    }

    public String getMobile() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_MOBILE);
    }

    public void setEmail(String email) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_EMAIL, email);
    }

    public String getEmail() {
        // A missing or empty email becomes "", so callers can use the result without a null check.
        if (!TextUtils.isEmpty(sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_EMAIL))) {
            return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_EMAIL);
        }
        return "";
    }

    public void setToken(String token) {
        // The token is saved twice: under AUTH_TOKEN, which getToken reads, and under the key that
        // NetworkUtils.getRandomId returns for this context.
        sharedPrefs.put(SharedPrefsManagerInternal.Key.AUTH_TOKEN, token);
        sharedPrefs.putString(new NetworkUtils(context).getRandomId(), token);
    }

    public String getToken() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.AUTH_TOKEN);
    }

    public void setProspectId(String prospectId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.LEAD_ID, prospectId);
    }

    public String getProspectId() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.LEAD_ID);
    }

    public void setUserId(String userId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_ID, userId);
    }

    public String getUserId() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_ID);
    }

    public void setFCMToken(String token) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.FCM_TOKEN, token);
    }

    public String getFCMToken() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.FCM_TOKEN);
    }

    public void setFCMInstanceId(String instanceId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.FCM_INSTANCE_ID, instanceId);
    }

    public String getFCMInstanceId() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.FCM_INSTANCE_ID);
    }

    public void setPurchasedBookResponse(String response) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.PURCHASED_BOOK_RESPONSE, response);
    }

    public String getPurchasedBookResponse() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.PURCHASED_BOOK_RESPONSE);
    }

    public void setTotalWalletPoints(Integer points) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_TOTAL_WALLET, points);
    }

    /**
     * Returned as an Integer; reduceWalletPoints unboxes it into an int before subtracting.
     */
    public Integer getTotalWalletPoints() {
        return sharedPrefs.getInt(SharedPrefsManagerInternal.Key.USER_TOTAL_WALLET);
    }

    public void setWalletPoints(Integer points) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_CURRENT_WALLET, points);
    }

    public Integer getWalletPoints() {
        return sharedPrefs.getInt(SharedPrefsManagerInternal.Key.USER_CURRENT_WALLET);
    }

    // Subtracts points from the current wallet, never going below zero
    public void reduceWalletPoints(Integer points) {
        // Worked numbers: with 120 stored, spending 50 leaves 70 and spending 150 leaves 0.
        // Spending exactly 120 takes the else branch and also gives 0, the same as the
        // subtraction.
        int currentPoints = getWalletPoints();
        int remainingPoints = currentPoints > points ? currentPoints - points : 0;
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_CURRENT_WALLET, remainingPoints);
    }

    public void setReferShow(boolean showRefer) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SHOW_REFER, showRefer);
    }

    public boolean getReferShow() {
        return sharedPrefs.getBoolean(SharedPrefsManagerInternal.Key.SHOW_REFER);
    }

    public void setReferralCode(String userId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_REFERRAL_CODE, userId);
    }

    public String getReferralCode() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_REFERRAL_CODE);
    }

    public void setSharedReferralCode(String sharedReferralCode) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SHARED_REFERRAL_CODE, sharedReferralCode);
    }

    public String getSharedReferralCode() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.SHARED_REFERRAL_CODE);
    }

    public String getGender() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_GENDER);
    }

    public void setGender(String gender) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_GENDER, gender);
    }

    public void setPassword(String password) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.USER_PASSWORD, password);
    }

    public String getPassword() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.USER_PASSWORD);
    }

    public void setSelectedSubject(String subject) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SELECTED_SUBJECT, subject);
    }

    public String getSelectedSubject() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.SELECTED_SUBJECT);
    }


    public void setQrProgramId(String programId) {
       sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_SOL_PROGRAM_ID, programId);
    }

    public String getQrProgramId() {
        // Falls back to "", so a missing QR program id reads as an empty string.
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_SOL_PROGRAM_ID, "");
    }

    /**
     * Turns the list into a JSON array and stores it under the caller's key, replacing any earlier
     * value there. getPreviewQuestion reads the same key and removePreviewQuestion deletes it.
     */
    public void setPreviewQuestions(String questionsId, List<PreviewQuestions> questions) {
        Gson gson = new Gson();
        String json = gson.toJson(questions);
        sharedPrefs.putString(questionsId, json);
    }

    public void removePreviewQuestion(String questionId) {
        sharedPrefs.remove(questionId);
    }

    public List<PreviewQuestions> getPreviewQuestion(String key) {
        String json = sharedPrefs.getString(key);
        // The anonymous TypeToken subclass keeps the full generic type List<PreviewQuestions> at
        // runtime, which erasure would otherwise lose, and hands it to TypedJsonParser.
        Type type = new TypeToken<List<PreviewQuestions>>() {
        }.getType();
        return (List<PreviewQuestions>) TypedJsonParser.parse(json, type);
    }

    /**
     * Same storage pattern as preview questions under a caller key, so a section list and a
     * question list must not share a key or the later write replaces the earlier one.
     */
    public void setPreviewSections(String key, List<PreviewSection> sections) {
        Gson gson = new Gson();
        String json = gson.toJson(sections);
        sharedPrefs.putString(key, json);
    }

    public void removePreviewSection(String key) {
        sharedPrefs.remove(key);
    }

    public List<PreviewSection> getPreviewSections(String key) {
        String json = sharedPrefs.getString(key);
        Type type = new TypeToken<List<PreviewSection>>() {
        }.getType();
        return (List<PreviewSection>) TypedJsonParser.parse(json, type);
    }

    public void setTestIdsForNoSolution(String testId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.TEST_ID, testId);
    }

    public String getTestIdsForNoSolution() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.TEST_ID);
    }

    /**
     * Overwrites the count rather than adding to it; to count one more play, read
     * getDemoVideoPlayCount, add one and store the sum.
     */
    public void setDemoVideoPlayCount(int count) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.DEMO_VIDEO_PLAY_COUNT, count);
    }

    public int getDemoVideoPlayCount() {
        return sharedPrefs.getInt(SharedPrefsManagerInternal.Key.DEMO_VIDEO_PLAY_COUNT);
    }

    public void setAlternateNumber(String mobileNumber) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.ALTERNATE_NUMBER, mobileNumber);
    }

    public String getAlternateNumber() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.ALTERNATE_NUMBER);
    }

    public void setGuardianMobile(String guardianMobile) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.GUARDIAN_MOBILE, guardianMobile);
    }

    public String getGuardianMobile() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.GUARDIAN_MOBILE);
    }

    /**
     * The topics object is stored as JSON text; getTopicData hands back that raw JSON, or "" when
     * unset, and leaves parsing to the caller.
     */
    public void setTopicData(BatchTopicsData data) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.TOPIC_DATA, new Gson().toJson(data));
    }

    public String getTopicData() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.TOPIC_DATA, "");
    }

    /**
     * Same raw-JSON caching as topic data: getBatchData returns the JSON string, or "" when
     * nothing was saved.
     */
    public void setBatchData(BatchData data) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.BATCH_OVERVIEW_DATA, new Gson().toJson(data));
    }

    public String getBatchData() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.BATCH_OVERVIEW_DATA, "");
    }

    public void setQBankCategoryData(QBankListData data) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.Q_BANK_CATEGORY_DATA, new Gson().toJson(data));
    }

    public String getQBankCategoryData() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.Q_BANK_CATEGORY_DATA, "");
    }

    /**
     * Logs the whole serialized test at debug level, then stores it under the caller's id;
     * getTestData and removeTestData must be given the same id.
     */
    public void setTestData(String id, StartTestData data) {
        String json = new Gson().toJson(data);
        Log.d("saving_test_data", json);
        sharedPrefs.putString(id, json);
    }

    public StartTestData getTestData(String id) {
        String json = sharedPrefs.getString(id);
        // JsonUtils rebuilds a StartTestData from the JSON saved by setTestData under this id.
        return (StartTestData) JsonUtils.fromJson(json, StartTestData.class);
    }

    public void removeTestData(String id) {
        sharedPrefs.remove(id);
    }

    public void setTestDownloadingCount(int count) {
        // Uses the literal key "PRESENT" rather than a Key constant, so any caller-key method
        // given "PRESENT" would write the same entry.
        sharedPrefs.putInt("PRESENT", count);
    }

    public int getTestDownloadingCount() {
        return sharedPrefs.getInt("PRESENT");
    }

    public void setTestDownloadStatus(String id, String status) {
        // The test status, doubt status, payment id, cache data and file status setters all write
        // a plain string under the caller's key into the shared store, so callers must keep those
        // ids distinct from each other and from the other caller keys.
        sharedPrefs.putString(id, status);
    }

    public String getTestDownloadStatus(String id) {
        return sharedPrefs.getString(id);
    }

    public void setDoubtStatus(String id, String status) {
        sharedPrefs.putString(id, status);
    }

    public String getDoubtStatus(String id) {
        return sharedPrefs.getString(id);
    }

    public void setPaymentId(String id, String orderId) {
        sharedPrefs.putString(id, orderId);
    }

    public String getPaymentId(String id) {
        return sharedPrefs.getString(id);
    }


    public void setLiveVideoUrl(String liveVideoUrl) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.LIVE_VIDEO_URL, liveVideoUrl);
    }

    public String getLiveVideoUrl() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.LIVE_VIDEO_URL, "");
    }

    public void setVideoReportType(String videoReportType){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TYPE, videoReportType);
    }

    public String getVideoReportType(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TYPE);
    }


    public void setVideoReportTestId(String videoReportTestId){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_ID, videoReportTestId);
    }

    public String getVideoReportTestId(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_ID);
    }


    public void setVideoReportChapterName(String videoReportChapterName){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_CHAPTER_NAME, videoReportChapterName);
    }

    public String getVideoReportChapterName(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_CHAPTER_NAME);
    }


    public void setVideoReportSubjectName(String videoReportSubjectName){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_SUBJECT_NAME, videoReportSubjectName);
    }

    public String getVideoReportSubjectName(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_SUBJECT_NAME);
    }


    public void setVideoReportQuestionNumber(int videoReportQuestionNumber){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_QUESTION_NUMBER, videoReportQuestionNumber);
    }

    public int getVideoReportQuestionNumber(){
        return sharedPrefs.getInt(SharedPrefsManagerInternal.Key.VIDEO_REPORT_QUESTION_NUMBER);
    }


    public void setVideoReportQuestionId(String videoReportQuestionId){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_QUESTION_ID, videoReportQuestionId);
    }

    public String getVideoReportQuestionId(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_QUESTION_ID);
    }


    public void setVideoReportTestName(String videoReportTestName){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_NAME, videoReportTestName);
    }

    public String getVideoReportTestName(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_NAME);
    }


    public void setVideoReportBatchName(String videoReportBatchName){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_BATCH_NAME, videoReportBatchName);
    }

    public String getVideoReportBatchName(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_BATCH_NAME);
    }
    public void setVideoReportTestSectionName(String videoReportTestSectionName){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_SECTION_NAME, videoReportTestSectionName);
    }

    public String getVideoReportTestSectionName(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_SECTION_NAME);
    }


    public void setVideoReportTestSeriesName(String videoReportTestSeriesName){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_SERIES_NAME, videoReportTestSeriesName);
    }

    public String getVideoReportTestSeriesName(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.VIDEO_REPORT_TEST_SERIES_NAME);
    }

    public void playWithQuality(boolean playWithQuality){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SHOW_VIDEO_QUALITY, playWithQuality);
    }

    public boolean playWithQuality(){
        // Defaults to false, so quality selection is off until playWithQuality(true) has been
        // stored.
        return sharedPrefs.getBoolean(SharedPrefsManagerInternal.Key.SHOW_VIDEO_QUALITY, false);
    }

    public void setQuizRequirements(QuizRequirements requirements) {
        // Stored as JSON; getQuizRequirements returns the raw string, or "" when unset, for the
        // caller to parse.
        sharedPrefs.put(SharedPrefsManagerInternal.Key.QUIZ_REQUIREMENTS, new Gson().toJson(requirements));
    }

    public String getQuizRequirements() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.QUIZ_REQUIREMENTS, "");
    }

    public void setIsAddressChange(boolean shouldShowPopup) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.ADDRESS_CHANGE, shouldShowPopup);
    }

    public boolean getIsAddressChange() {
        return sharedPrefs.getBoolean(SharedPrefsManagerInternal.Key.ADDRESS_CHANGE);
    }

    public void setRecipientName(String name) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.RECIPIENT_NAME, name);
    }

    public String getRecipientName() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.RECIPIENT_NAME);
    }

    public void setLine1Address(String line) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.ADDRESS_LINE_1, line);
    }

    public String getLine1Address() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.ADDRESS_LINE_1);
    }

    public void setLine2Address(String line) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.ADDRESS_LINE_2, line);
    }

    public String getLine2Address() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.ADDRESS_LINE_2);
    }

    public boolean isTestRestartNeeded() {
        // Defaults to true: callers are told a restart is needed until isTestRestartNeeded(false)
        // has been stored.
        return sharedPrefs.getBoolean(SharedPrefsManagerInternal.Key.IS_TEST_RESTART_NEEDED, true);
    }

    public void isTestRestartNeeded(boolean restartNeeded) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.IS_TEST_RESTART_NEEDED, restartNeeded);
    }

    public void otp(String otp) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.OTP, otp);
    }

    public String otp() {
        // The OTP, course data, batch id, schedule id and batch subject id getters here all return
        // "" when unset rather than the store's default.
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.OTP, "");
    }

    public void courseCredential(String courseCredential) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.COURSE_DATA, courseCredential);
    }

    public String courseCredential() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.COURSE_DATA, "");
    }

    public void batchId(String batchId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.BATCH_ID, batchId);
    }

    public String batchId() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.BATCH_ID, "");
    }

    public void scheduleId(String scheduleId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SCHEDULE_ID, scheduleId);
    }

    public String scheduleId() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.SCHEDULE_ID, "");
    }

    public void batchSubjectId(String scheduleId) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.BATCH_SUBJECT_ID, scheduleId);
    }

    public String batchSubjectId() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.BATCH_SUBJECT_ID, "");
    }

    public void setBatchSubjectId(String key, String subjectId) {
        // Unlike batchSubjectId(), which uses the single BATCH_SUBJECT_ID key, this pair keeps one
        // subject id for each caller key.
        sharedPrefs.putString(key, subjectId);
    }

    public String getBatchSubjectId(String key) {
        return sharedPrefs.getString(key);
    }

    public void saveDeepData(DeepLinkVideoData deepLinkVideoData) {
        // Stored as JSON text; getDeepData returns that raw string for the caller to parse.
        String json = new Gson().toJson(deepLinkVideoData);
        sharedPrefs.put(SharedPrefsManagerInternal.Key.DEEP_DATA, json);
    }

    public String getDeepData() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.DEEP_DATA);
    }

    /**
     * Stores any string under the caller's key, and getCacheData returns whatever is stored under
     * that key, including values written by other caller-key methods.
     */
    public void setCacheData(String key, String data) {
        sharedPrefs.putString(key, data);
    }

    public String getCacheData(String key) {
        return sharedPrefs.getString(key);
    }

    public void setURLList(String key, List<String> list) {
        // Saved as a string set, so duplicates collapse and order is lost: saving ["a","b","a"]
        // reads back as two entries in no set order.
        sharedPrefs.putStringSet(key, new HashSet<>(list));
    }

    public List<String> getURLList(String key) {
        // Returns a new ArrayList copy, so changes to it do not reach the store until setURLList
        // is called again.
        return new ArrayList<>(sharedPrefs.getStringSet(key));
    }

    public void removeURLList(String key) {
        sharedPrefs.remove(key);
    }

    public void updateURLList(String key, String item) {
        // Copies the stored set, drops the item if present and writes the smaller set back; an
        // absent item leaves the set as it was.
        ArrayList<String> urlList = new ArrayList<>(sharedPrefs.getStringSet(key));
        urlList.remove(item);
        sharedPrefs.putStringSet(key, new HashSet<>(urlList));
    }

    /**
     * Same pattern as preview questions: a JSON array under a caller key, read back through
     * TypedJsonParser with a TypeToken.
     */
    public void setFilterData(String key, List<ChapterFilterModel> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        sharedPrefs.putString(key, json);
    }

    public List<ChapterFilterModel> getFilterData(String key) {
        String json = sharedPrefs.getString(key);
        Type type = new TypeToken<List<ChapterFilterModel>>() {
        }.getType();
        return (List<ChapterFilterModel>) TypedJsonParser.parse(json, type);
    }

    public void removeFilterData(String id) {
        sharedPrefs.remove(id);
    }

    public void setShowDialogBox(String key, Boolean show) {
        // Flag kept under the caller's key in the shared key space, so the key must not match any
        // other caller-key entry.
        sharedPrefs.putBoolean(key, show);
    }

    public Boolean getShowDialogBox(String key) {
        return sharedPrefs.getBoolean(key);
    }

    public void setTestRegistrationForm(String url) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.TEST_EGISTRATION_FORM, url);
    }

    public String getTestRegistrationForm(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.TEST_EGISTRATION_FORM);
    }

    public void setTestEntryPoint(String entryPoint){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.TEST_ENTRY_POINT,entryPoint);
    }

    public String getTestEntryPoint(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.TEST_ENTRY_POINT);
    }

    public void setQuizEntryPoint(String entryPoint){
        sharedPrefs.put(SharedPrefsManagerInternal.Key.QUIZ_ENTRY_POINT, entryPoint);
    }

    public String getQuizEntryPoint(){
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.QUIZ_ENTRY_POINT);
    }

    public void isBookMarkVideo(String videoId,Boolean isBookmark){
        // Keeps a JSON list of flagged video ids under BOOKMARKED_VIDEO_IDS, because the flags
        // themselves are stored under the bare video ids and could not otherwise be found for bulk
        // removal. When the index is empty or missing, a new one-item list is started.
        if(!TextUtils.isEmpty(sharedPrefs.getString(SharedPrefsManagerInternal.Key.BOOKMARKED_VIDEO_IDS))){
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> list = new Gson().fromJson(sharedPrefs.getString(SharedPrefsManagerInternal.Key.BOOKMARKED_VIDEO_IDS), type);
            // Added whether isBookmark is true or false, so the index covers every id that has a
            // stored flag.
            list.add(videoId);
            sharedPrefs.put(SharedPrefsManagerInternal.Key.BOOKMARKED_VIDEO_IDS, new Gson().toJson(list));
        }else{
            ArrayList<String> list = new ArrayList<>();
            list.add(videoId);
            sharedPrefs.put(SharedPrefsManagerInternal.Key.BOOKMARKED_VIDEO_IDS, new Gson().toJson(list));
        }
        // The flag is keyed by the bare video id, in the same key space as the other caller-key
        // entries.
        sharedPrefs.putBoolean(videoId, isBookmark);
    }

    public Boolean isBookMarkVideo(String id){
        Type type = new TypeToken<List<String>>() {}.getType();
        // Three outcomes: true or false when a flag was stored, and null when the id was never
        // recorded, so callers can tell a video that was never set from one that is not
        // bookmarked.
        if(sharedPrefs.isKeyExist(id)){
            return sharedPrefs.getBoolean(id);
        }else{
            return null;
        }
    }

    public void removeAllBookmarkVideoData(){
        // Walks the index to delete each per-video flag, then writes null under the index key;
        // nothing happens when the index is empty or missing.
        if(!TextUtils.isEmpty(sharedPrefs.getString(SharedPrefsManagerInternal.Key.BOOKMARKED_VIDEO_IDS))){
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> list = new Gson().fromJson(sharedPrefs.getString(SharedPrefsManagerInternal.Key.BOOKMARKED_VIDEO_IDS), type);
            for(int i = 0; i < list.size(); i++){
                sharedPrefs.remove(list.get(i));
            }
            sharedPrefs.put(SharedPrefsManagerInternal.Key.BOOKMARKED_VIDEO_IDS, null);
        }
    }

    public void userWatchTime(String videoId, Long watchTime) {
        // Each video's time is kept under its own key, built by DownloadKeyFactory.concat from a
        // fixed prefix and the video id. That key is also added to the WATCH_TIMES JSON index, in
        // the same way bookmarks are indexed.
        String key = DownloadKeyFactory.concat("WATCH_TIME_", videoId);
        if(!TextUtils.isEmpty(sharedPrefs.getString(SharedPrefsManagerInternal.Key.WATCH_TIMES))){
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> list = new Gson().fromJson(sharedPrefs.getString(SharedPrefsManagerInternal.Key.WATCH_TIMES), type);
            list.add(key);
            sharedPrefs.put(SharedPrefsManagerInternal.Key.WATCH_TIMES, new Gson().toJson(list));
        }else{
            ArrayList<String> list = new ArrayList<>();
            list.add(key);
            sharedPrefs.put(SharedPrefsManagerInternal.Key.WATCH_TIMES, new Gson().toJson(list));
        }
        sharedPrefs.putLong(key, watchTime);
    }

    public Long userWatchTime(String videoId) {
        String key = DownloadKeyFactory.concat("WATCH_TIME_", videoId);
        Type type = new TypeToken<List<String>>() {}.getType();
        // Returns 0L when no time was stored for this video, so an unwatched video reads as zero
        // rather than null.
        if(sharedPrefs.isKeyExist(key)){
            return sharedPrefs.getLong(key);
        }else{
            return 0L;
        }
    }

    public void setTestCategoryData(TestCategoryData data) {
        // Stored as JSON text; getTestCategoryData returns it raw, or "" when unset, and the
        // subject data pair below works the same way.
        sharedPrefs.put(SharedPrefsManagerInternal.Key.TEST_CATEGORY_DATA, new Gson().toJson(data));
    }

    public String getTestCategoryData() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.TEST_CATEGORY_DATA, "");
    }

    public void setSubjectData(Subject data) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SUBJECT_DATA, new Gson().toJson(data));
    }

    public String getSubjectData() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.SUBJECT_DATA, "");
    }

    public void showQBank(boolean showQBank) {
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SHOW_QBANK, showQBank);
    }

    public boolean showQBank() {
        return sharedPrefs.getBoolean(SharedPrefsManagerInternal.Key.SHOW_QBANK, false);
    }

    public void addSubscribedTopic(String topic) {
        List<String> urlList;
        // A null set is treated as empty. Going back through a HashSet means adding a topic that
        // is already present leaves one copy: {"math"} plus "math" stays {"math"}.
        if (sharedPrefs.getStringSet("subscribedTopic") == null) {
            urlList = new ArrayList<>();
        } else {
            urlList = new ArrayList<>(sharedPrefs.getStringSet("subscribedTopic"));
        }
        urlList.add(topic);
        sharedPrefs.putStringSet("subscribedTopic", new HashSet<>(urlList));
    }

    public void removeUnsubscribedTopic(String topic) {
        List<String> urlList;
        if (sharedPrefs.getStringSet("subscribedTopic") == null) {
            urlList = new ArrayList<>();
        } else {
            urlList = new ArrayList<>(sharedPrefs.getStringSet("subscribedTopic"));
        }
        // Removing a topic that is not present writes the same set back unchanged.
        urlList.remove(topic);
        sharedPrefs.putStringSet("subscribedTopic", new HashSet<>(urlList));
    }

    public boolean isTopicSubscribed(String topic) {
        // A null set means no topic was ever stored, which reads as not subscribed.
        if (sharedPrefs.getStringSet("subscribedTopic") == null) {
            return false;
        }
        List<String> urlList = new ArrayList<>(sharedPrefs.getStringSet("subscribedTopic"));
        return urlList.contains(topic);

    }

    public void addInvitedContact(String contact) {
        List<String> urlList;
        // Same set-backed pattern as subscribed topics, kept under the literal key
        // "invitedContact"; adding a contact twice leaves one copy.
        if (sharedPrefs.getStringSet("invitedContact") == null) {
            urlList = new ArrayList<>();
        } else {
            urlList = new ArrayList<>(sharedPrefs.getStringSet("invitedContact"));
        }
        urlList.add(contact);
        sharedPrefs.putStringSet("invitedContact", new HashSet<>(urlList));
    }

    public boolean isContactInvited(String contact) {
        if (sharedPrefs.getStringSet("invitedContact") == null) {
            return false;
        }
        List<String> urlList = new ArrayList<>(sharedPrefs.getStringSet("invitedContact"));
        return urlList.contains(contact);

    }

    public void resetQuestions(String questionsId) {
        // Loads the saved list for this id and clears each question's answer state: empty marked
        // text, zero time, status "NotViewed", no marked solutions, not selected, not submitted.
        // It then saves the list back under the same id, so question content and order stay while
        // progress is reset. The objects are changed in place, and updatedList only collects the
        // same references.
        List<Questions> list = getQuestions(questionsId);
        List<Questions> updatedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Questions solution = list.get(i);
            solution.setMarkedSolutionText("");
            solution.setTimeTaken(0L);
            solution.setStatus("NotViewed");
            solution.setMarkedSolutions(new ArrayList<>());
            solution.setOptionSelected(false);
            solution.setSubmitted(false);
            updatedList.add(solution);
        }
        setQuestions(questionsId, updatedList);
    }

    /**
     * Replaces the whole JSON list under the caller's key; getQuestions, resetQuestions and
     * removeQuestion must use the same key.
     */
    public void setQuestions(String questionsId, List<Questions> questions) {
        Gson gson = new Gson();
        String json = gson.toJson(questions);
        sharedPrefs.putString(questionsId, json);
    }

    public List<Questions> getQuestions(String key) {
        String json = sharedPrefs.getString(key);
        Type type = new TypeToken<List<Questions>>() {
        }.getType();
        return (List<Questions>) TypedJsonParser.parse(json, type);
    }

    public void removeQuestion(String questionsId) {
        sharedPrefs.remove(questionsId);
    }

    // Progress Download
    public void addDownloadList(DownloadModel info) {
        // Adds or replaces by video id: the first entry with the same video id is replaced at its
        // position, otherwise the new entry goes at the end. Example: [v1 at 10%, v2] plus v1 at
        // 40% gives [v1 at 40%, v2], and adding v3 then gives [v1, v2, v3]. The whole list is then
        // written back as one JSON array.
        List<DownloadModel> list = getDownloadList();
        boolean isFound = false;
        for (int i = 0; i < list.size(); i++) {
            // equals is called on the stored entry's video id, so every saved entry needs a
            // non-null video id for this lookup.
            if (list.get(i).getVideoId().equals(info.getVideoId())) {
                list.set(i, info);
                isFound = true;
                break;
            }
        }
        if (!isFound) {
            list.add(info);
        }
        String json = new Gson().toJson(list);
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SECURE_DOWNLOAD, json);
    }

    public ArrayList<DownloadModel> getDownloadList() {
        TypeToken<ArrayList<DownloadModel>> token = new TypeToken<ArrayList<DownloadModel>>() {};
        String json = sharedPrefs.getString(SharedPrefsManagerInternal.Key.SECURE_DOWNLOAD);
        // Gson returns null when the stored string is null or empty, and the check below turns
        // that into an empty list, so callers never receive null.
        ArrayList<DownloadModel> list = new Gson().fromJson(json, token.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public DownloadModel getDownloadItem(String videoId) {
        // A null or empty id returns null straight away, without reading the list.
        if (TextUtils.isEmpty(videoId)) {
            return null;
        }

        // Stays null when no entry matches, which is what callers get for an unknown video.
        DownloadModel info = null;
        List<DownloadModel> list = getDownloadList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getVideoId().equals(videoId)) {
                info = list.get(i);
                break;
            }
        }

        return info;
    }

    public void deleteDownloadItem(String fileId) {
        // Matches by file id, while addDownloadList and getDownloadItem match by video id, so an
        // entry is reached both ways only if it carries both ids. Only the first match is removed,
        // and the list is written back even when nothing matched. fileId must not be null, since
        // equals is called on it.
        List<DownloadModel> list = getDownloadList();
        for (int i = 0; i < list.size(); i++) {
            if (fileId.equals(list.get(i).getFileId())) {
                list.remove(i);
                break;
            }
        }
        String json = new Gson().toJson(list);
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SECURE_DOWNLOAD, json);
    }

    public int getDownLoadingCount() {
        // Counts entries whose status is RUNNING. Comparing from the constant's side means an
        // entry with a null status counts as not running. Example: three entries, two RUNNING and
        // one with no status, gives 2.
        int downLoadingCount = 0;
        List<DownloadModel> list = getDownloadList();
        for (DownloadModel model : list) {
            if (FileDownloadManager.DownloadState.RUNNING.equals(model.getStatus())) {
                downLoadingCount += 1;
            }
        }
        return downLoadingCount;
    }

    public void updateDownloadProgress(String fileId, Integer progress) {
        // Sets the progress of the first entry with this file id and rewrites the whole array; an
        // unknown id writes the same content back.
        List<DownloadModel> list = getDownloadList();
        for (int i = 0; i < list.size(); i++) {
            if (fileId.equals(list.get(i).getFileId())) {
                list.get(i).setProgress(progress);
                break;
            }
        }
        String json = new Gson().toJson(list);
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SECURE_DOWNLOAD, json);
    }

    public void updateDownloadList(String fileId, FileDownloadManager.DownloadState status) {
        // Same lookup and write-back as updateDownloadProgress, but sets the status that
        // getDownLoadingCount reads.
        List<DownloadModel> list = getDownloadList();
        for (int i = 0; i < list.size(); i++) {
            if (fileId.equals(list.get(i).getFileId())) {
                list.get(i).setStatus(status);
                break;
            }
        }
        String json = new Gson().toJson(list);
        sharedPrefs.put(SharedPrefsManagerInternal.Key.SECURE_DOWNLOAD, json);
    }

    public void setFileDownloadStatus(String fileId, String status) {
        // Separate from the download list: writes a plain status string under the file id itself
        // and leaves every DownloadModel status unchanged.
        sharedPrefs.putString(fileId, status);
    }

    public String getFileDownloadStatus(String fileId) {
        return sharedPrefs.getString(fileId);
    }

    public void saveAddOnData(String addOnData) {
        // Stored as given under ADD_ON_DATA; getAddOnData returns the same string without parsing
        // it.
        sharedPrefs.put(SharedPrefsManagerInternal.Key.ADD_ON_DATA, addOnData);
    }

    public String getAddOnData() {
        return sharedPrefs.getString(SharedPrefsManagerInternal.Key.ADD_ON_DATA);
    }

}
