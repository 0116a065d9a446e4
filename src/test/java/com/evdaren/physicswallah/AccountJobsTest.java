/*
 * Drives the account flows end to end under Robolectric: real activities and fragments are built,
 * their fields filled and their buttons clicked. The backend that AppTestSupport runs issues OTPs
 * and answers REST calls. idleUntil spins the looper until a condition holds, and open(x) is
 * asserted for the screen that x moved to. Private helpers register users through the REST API
 * with call and read the record back from v1/users/self. They also find the fragment in each
 * activity's container, so every test checks both what the screens show and what the server
 * stored.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.backend;
import static com.evdaren.physicswallah.AppTestSupport.call;
import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.ExtrasJobsTest.open;
import static com.evdaren.physicswallah.ExtrasJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.LoginActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.SignUpActivity;
import com.evdaren.physicswallah.activity.SplashActivity;
import com.evdaren.physicswallah.activity.extras.ProfileActivity;
import com.evdaren.physicswallah.activity.extras.ProfileEditActivity;
import com.evdaren.physicswallah.activity.extras.SetProfileActivity;
import com.evdaren.physicswallah.adapter.UserActivityAdapter;
import com.evdaren.physicswallah.fragments.extras.ProfileActivityFragment;
import com.evdaren.physicswallah.fragments.extras.ProfileOverviewFragment;
import com.evdaren.physicswallah.fragments.login.LoginFragment;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import unnamed.MultiListener;

/** Account jobs J1-J8: start and routing, login, sign-up, profile, logout, in-app update. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void j1_startRoutesASignedInUserToMainOnceTheTokenIsValidated() throws Exception {
        // Stores a session and copies the server's profile-completed flag, so the splash has a
        // valid token and a complete profile to route on.
        signIn();
        // SplashActivity routes when ConnectionBuddy reports the connectivity (at registration, in onStart)
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A validated token with a completed profile goes to main, not to login or set-profile.
        assertTrue(open(splash) instanceof MainActivity);
    }

    @Test
    public void j2_loginWithPhoneAndOtpIncludingAResendOpensMain() throws Exception {
        // Has a backend account but no app session, so login must go through the OTP screens.
        String mobile = registeredUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment form = (LoginFragment) shown(login);
        form.mobileNoEdt.setText(mobile);
        form.loginBtn.performClick();
        // The OTP fragment replaces the form only after the server answers the login request.
        idleUntil(() -> shown(login) instanceof LoginOTPFragment);
        LoginOTPFragment otp = (LoginOTPFragment) shown(login);
        assertEquals("OTP sent to " + mobile, otp.otpSendToTV.getText().toString());

        // Kept to tell the resent code apart from the first one.
        String first = backend().lastOtp(mobile);
        otp.resendOTPBtn.performClick();
        // A resend before the countdown ends is refused with a toast.
        assertEquals("Please wait for the timer to finish", ShadowToast.getTextOfLatestToast());
        // Advances main looper time by 61 seconds so the resend countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        otp.resendOTPBtn.performClick();
        // Waits until the backend holds a different code, which shows that the second click
        // resent.
        idleUntil(() -> !first.equals(backend().lastOtp(mobile)));

        // The latest code is entered, not the first one.
        otp.otpEdt.setText(backend().lastOtp(mobile));
        otp.submitOTPBtn.performClick();
        assertTrue(open(login) instanceof MainActivity);
        // Reads back the session the app saved after verification; the name and program come from
        // the user's backend record.
        LoginManager session = new LoginManager(login);
        assertEquals("Asha", session.getFirstName());
        assertEquals("prog-jee-11", session.getProgramId());
    }

    @Test
    public void j2_smsConsentHandsTheTextedCodeToTheOtpField() throws Exception {
        String mobile = registeredUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment form = (LoginFragment) shown(login);
        form.mobileNoEdt.setText(mobile);
        form.loginBtn.performClick();
        idleUntil(() -> shown(login) instanceof LoginOTPFragment);
        LoginOTPFragment otp = (LoginOTPFragment) shown(login);

        // Play services can't run here: its consent request answers through the fragment's own success
        // listener, then the SMS arrives as Play services broadcasts it
        new MultiListener(otp).onSuccess(null);
        // The consent intent carried by the broadcast, which the app is expected to launch for a
        // result.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        // the receiver only takes the broadcast from a holder of Play services' SEND permission, as Play services is
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // A success status together with the consent intent is the shape of SMS_RETRIEVED
        // broadcast that the receiver acts on.
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        // Runs the receiver, which is delivered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The app must start the consent prompt for a result, or the SMS text never comes back to
        // it.
        ShadowActivity.IntentForResult prompt = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(consent.getAction(), prompt.intent.getAction());
        String code = backend().lastOtp(mobile);
        // Answers the prompt as if the user accepted. The field ends up holding exactly the code,
        // so the app extracts it from the message text.
        shadowOf(login).receiveResult(prompt.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + code + " is your OTP to log in"));
        assertEquals(code, otp.otpEdt.getText().toString());
    }

    @Test
    public void j2_aShortPhoneNumberIsRejectedWithTheAppsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment form = (LoginFragment) shown(login);
        // Five digits is too short for a mobile number, so the form's own check refuses it before
        // any request.
        form.mobileNoEdt.setText("98765");
        form.loginBtn.performClick();
        assertEquals("Enter correct mobile no.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Also issue 6: sign up, log in with the OTP the stand-in texted, read users/self through the app (splash). A friend's
     * code (the mobile that the refer screen shares) credits both wallets; a second sign-up with a code that names nobody
     * completes with no credit, as does one whose code is their own mobile.
     */
    @Test
    public void j3_signUpWithNamePhoneAndReferralCodeVerifiesTheOtp() throws Exception {
        // Starts the backend ahead of the direct registration calls below, which do not go through
        // the sign-in helper.
        backend();
        String friendMobile = AppTestSupport.newMobile();
        // The friend exists only on the backend, and their mobile serves as the referral code.
        String friend = register(friendMobile);
        SignUpActivity signUp = signUp(AppTestSupport.newMobile(), friendMobile);
        LoginManager session = new LoginManager(signUp);
        JsonObject self = self(session.getToken());
        assertEquals("Ravi", self.get("firstName").getAsString());
        assertEquals("Kumar", self.get("lastName").getAsString());
        // The referral code saved in the session is the one typed, here the friend's mobile.
        assertEquals(friendMobile, session.getReferralCode());
        // A valid code credits 25 to the new user and 50 to the friend.
        assertEquals(25, walletOf(session.getToken()));
        assertEquals(50, walletOf(friend));

        // next start: users/self with the new token finds the sign-up complete
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A fresh splash with the saved token goes to main, so the sign-up left the profile
        // complete.
        assertTrue(open(splash) instanceof MainActivity);

        // A code that matches no user is still saved, but credits nobody: the friend stays at 50.
        SignUpActivity unknownCode = signUp(AppTestSupport.newMobile(), "FRIEND5");
        assertEquals("FRIEND5", new LoginManager(unknownCode).getReferralCode());
        assertEquals(0, walletOf(new LoginManager(unknownCode).getToken()));
        assertEquals(50, walletOf(friend));

        String own = AppTestSupport.newMobile();
        // Using one's own mobile as the code earns nothing.
        assertEquals(0, walletOf(new LoginManager(signUp(own, own)).getToken()));
    }

    /** Ravi Kumar signs up through the screens with the mobile and a referral code, up to the main screen. */
    private static SignUpActivity signUp(String mobile, String referralCode) throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        SignUpFragment form = (SignUpFragment) shown(signUp);
        form.userName.setText("Ravi Kumar");
        form.mobileNumber.setText(mobile);
        // Ticking the box reveals the referral code row, which is asserted visible before it is
        // typed into.
        form.checkBox.performClick();
        assertEquals(View.VISIBLE, form.referralCodeRl.getVisibility());
        form.referralCode.setText(referralCode);
        form.signUpBtn.performClick();
        // The OTP fragment appears only once the server accepts the sign-up.
        idleUntil(() -> shown(signUp) instanceof SignUpOtpFragment);
        SignUpOtpFragment otp = (SignUpOtpFragment) shown(signUp);
        // The code is the backend's last OTP for this mobile, so every call needs a fresh number.
        otp.otpEdt.setText(backend().lastOtp(mobile));
        otp.submitOTPBtn.performClick();
        assertTrue(open(signUp) instanceof MainActivity);
        return signUp;
    }

    @Test
    public void j3_signUpWithoutANameIsRejectedWithTheAppsMessage() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        SignUpFragment form = (SignUpFragment) shown(signUp);
        form.mobileNumber.setText("9876543210");
        // No name was typed, so the form stops at its own check with a toast.
        form.signUpBtn.performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j4_aLoginWithTheSignUpIncompleteLeadsToSetProfileThenMain() throws Exception {
        backend();
        String mobile = AppTestSupport.newMobile();
        // Creates the account with no profile details, the incomplete sign-up this test needs.
        String token = register(mobile);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no app session, the splash goes to login.
        LoginActivity login = (LoginActivity) open(splash);
        LoginFragment form = (LoginFragment) shown(login);
        form.mobileNoEdt.setText(mobile);
        form.loginBtn.performClick();
        idleUntil(() -> shown(login) instanceof LoginOTPFragment);
        ((LoginOTPFragment) shown(login)).otpEdt.setText(backend().lastOtp(mobile));
        ((LoginOTPFragment) shown(login)).submitOTPBtn.performClick();
        // Login with an incomplete sign-up opens set-profile instead of main.
        SetProfileActivity setProfile = (SetProfileActivity) open(login);
        assertEquals("Your Signup is not complete", ShadowToast.getTextOfLatestToast());
        // The full name is split at the space into first and last name on the backend record.
        setProfile.nameEdt.setText("Meera Iyer");
        setProfile.emailEdt.setText("meera@example.com");
        setProfile.submitBtn.performClick();
        assertTrue(open(setProfile) instanceof MainActivity);
        JsonObject self = self(token);
        assertEquals("Meera", self.get("firstName").getAsString());
        assertEquals("Iyer", self.get("lastName").getAsString());
        // Saving the profile sets the account status to Active.
        assertEquals("Active", self.get("status").getAsString());
        // The program id saved in the app must equal the one on the backend profile.
        assertEquals(self.getAsJsonObject("profileId").get("programId").getAsString(), new LoginManager(setProfile).getProgramId());
    }

    @Test
    public void j5_profileShowsPerformanceAndTheActivityHistory() throws Exception {
        String token = signIn();
        // Marks one lecture complete through the API, so the profile has progress and an activity
        // entry to show.
        call("PUT", "v1/programs/prog-jee-11/subjects/sub-phy/chapters/ch-kin/topics/top-1d/contents/c-lec-1/complete", token, "{}", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.edit_profile_iv).performClick();
        ProfileActivity profile = (ProfileActivity) open(main);
        assertEquals("Hi ! Asha", profile.nameTv.getText().toString());
        // Waits for both the overview tab and its goals text, which fills only after the server
        // answers.
        idleUntil(() -> tab(profile) instanceof ProfileOverviewFragment && ((ProfileOverviewFragment) tab(profile)).goalsTv.length() > 0);
        // The one completed lecture shows here as 1.0 %.
        assertEquals("1.0 %", ((ProfileOverviewFragment) tab(profile)).goalsTv.getText().toString());

        // Switching to the activity tab loads the history list.
        profile.activityTv.performClick();
        idleUntil(() -> tab(profile) instanceof ProfileActivityFragment && ((ProfileActivityFragment) tab(profile)).adapter.getItemCount() > 0);
        UserActivityAdapter.ActivityViewHolder first = (UserActivityAdapter.ActivityViewHolder) row(((ProfileActivityFragment) tab(profile)).activityRcv, 0);
        // The first row is the lecture completed above.
        assertEquals("Speed and velocity", first.titleTv.getText().toString());
        assertEquals("Completed", first.statusTv.getText().toString());
    }

    @Test
    public void j6_editedDetailsAreSavedAndTheFirstCompletionEarnsTheReward() throws Exception {
        String token = signIn();
        // Fills and saves the form; the save request completes asynchronously.
        ProfileEditActivity edit = saveProfile("asha@example.com");
        // the app marks the profile complete when the reward reply reaches it
        idleUntil(() -> self(token).get("address").isJsonObject() && walletOf(token) > 0
                && new LoginManager(edit).isProfileCompleted());
        JsonObject self = self(token);
        // The city is stored in a nested address object, and gender and class inside profileId.
        assertEquals("Pune", self.getAsJsonObject("address").get("city").getAsString());
        assertEquals("asha@example.com", self.get("email").getAsString());
        // Gender position 2 is saved as "Female" and class position 6 as "Class 11", the
        // selections made in saveProfile.
        assertEquals("Female", self.getAsJsonObject("profileId").get("gender").getAsString());
        assertEquals("Class 11", self.getAsJsonObject("profileId").get("class").getAsString());
        assertTrue(new LoginManager(edit).isProfileCompleted());
    }

    @Test
    public void j6_aPickedPhotoIsUploadedAndBecomesTheProfileImage() throws Exception {
        String token = signIn();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        // Writes a real 40×30 PNG so the upload has a valid image file to read.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picked);
        // Set before the provider is registered, since Gallery reads this static path on every
        // query.
        Gallery.path = picked.getAbsolutePath();
        // Registers Gallery under the MediaStore authority, so the picked content URI resolves
        // through it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Granted up front so the app does not stop to request them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        edit.findViewById(R.id.userImageCard).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The URI names row 7, but Gallery returns its single row for any URI.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        // Waits until the backend user has an image object, which means the upload finished.
        idleUntil(() -> self(token).get("imageId").isJsonObject());
        // The stored name is the user's first name followed by _profile.png.
        assertEquals("Asha_profile.png", self(token).getAsJsonObject("imageId").get("name").getAsString());
        // The success toast can follow the upload, so it is awaited as well.
        idleUntil(() -> edit.getString(R.string.profile_success_update_2).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j7_logOutFromTheDrawerEndsTheSessionAndOpensLogin() throws Exception {
        String token = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logout asks for confirmation, which the positive button gives.
        main.navLogOut.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(open(main) instanceof LoginActivity);
        // The app clears its saved token to the empty string.
        assertEquals("", new LoginManager(main).getToken());
        // The old token is now refused by the server too, so logout also ended the session on the
        // backend.
        assertFalse(call("GET", "v1/users/self", token, null, false).get("success").getAsBoolean());
    }

    @Test
    public void j8_theUpdateBannerShowsOnlyWhenPlayOffersAnUpdate() throws Exception {
        signIn();
        // MainActivity's own update check: Play answers no update by default, then one this test makes it offer
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the update check's answer arrive before the banner is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.updateRl.getVisibility());
        // Makes the update manager offer an update to activities built from now on.
        AppUpdateManager.setTestUpdateAvailable(true);
        try {
            MainActivity offered = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, offered.updateRl.getVisibility());
            assertEquals("Update Available", offered.updateTextTv.getText().toString());
            assertEquals("Download", offered.updateBtnTv.getText().toString());
        } finally {
            // Reset in finally, so the offered update does not carry over into other tests.
            AppUpdateManager.setTestUpdateAvailable(false);
        }
    }

    /** The device's gallery for the photo picker: one picked image, at path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets it before the
         * picker result is delivered.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A single DATA column holding the file path, the column the app reads the picked
            // file's path from.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * AppTestSupport.signedInUser(), with the server's profile-completed flag, as the app stores it
     * from profile responses.
     */
    static String signIn() throws Exception {
        // Copies the server's flag into the app's session, as the app does from profile responses,
        // so routing sees the real state.
        String token = AppTestSupport.signedInUser();
        new LoginManager(RuntimeEnvironment.getApplication())
                .isProfileCompleted(self(token).getAsJsonObject("profileId").get("isProfileCompleted").getAsBoolean());
        return token;
    }

    /** A user who signed up and completed the profile on the backend, with no session in the app. */
    private static String registeredUser() throws Exception {
        String mobile = AppTestSupport.newMobile();
        // Completes the profile on the backend right after registering, so a later login goes
        // straight to main.
        call("PUT", "v1/users", register(mobile), "{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"class\":\"11\",\"exams\":[\"JEE\"]}", true);
        return mobile;
    }

    /** Registers the mobile on the backend with the OTP it texted, and returns the token. */
    private static String register(String mobile) throws Exception {
        // Form-encoded body; the new user's id is read from data._id.
        String userId = call("POST", "v1/users/register/org", null, "mobile=" + mobile, false)
                .getAsJsonObject("data").get("_id").getAsString();
        // The backend keeps the last OTP sent to each mobile, read here in place of an SMS.
        String otp = backend().lastOtp(mobile);
        call("POST", "v1/users/" + userId + "/verify-otp", null, "otp=" + otp, false);
        // Exchanges the mobile and OTP for an access token through a password grant sent as JSON.
        return call("POST", "v1/oauth/token", null, "{\"username\":\"" + mobile + "\",\"otp\":\"" + otp
                + "\",\"client_id\":\"system-admin\",\"grant_type\":\"password\",\"organizationId\":\"org\"}", true)
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    /** Edit Profile filled in (email, guardian's number, Pune, Female, Class 11) and saved. */
    static ProfileEditActivity saveProfile(String email) {
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        edit.emailEt.setText(email);
        edit.guardianNumberEt.setText("9876543210");
        edit.cityEt.setText("Pune");
        // Spinner positions: 2 for gender and 6 for class.
        edit.genderSpinner.setSelection(2);
        edit.classSpinner.setSelection(6);
        // Lets the spinner selection callbacks run before saving, so the chosen values are picked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.save_btn).performClick();
        return edit;
    }

    private static JsonObject self(String token) {
        try {
            return call("GET", "v1/users/self", token, null, false).getAsJsonObject("data");
        } catch (java.io.IOException e) {
            // Rethrown as an unchecked AssertionError, so lambdas passed to idleUntil can call
            // self without a checked exception.
            throw new AssertionError(e);
        }
    }

    private static int walletOf(String token) {
        // Wallet balance is read from profileId.wallet on the user record.
        return self(token).getAsJsonObject("profileId").get("wallet").getAsInt();
    }

    private static Fragment shown(LoginActivity activity) {
        // The fragment currently in the login container, which is the step of the flow on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.loginContainer);
    }

    private static Fragment shown(SignUpActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.signUpContainer);
    }

    private static Fragment tab(ProfileActivity profile) {
        return profile.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }
}
