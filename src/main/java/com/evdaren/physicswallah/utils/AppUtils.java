/*
 * Holds static helpers that many screens call; besides the two link constants, nothing is kept
 * between calls. The link helpers work as a pair: makeShortDynamicLink packs a type and data into
 * the query of a deep link, and getUriType and getUriData read them back from an incoming URL. The
 * date helpers read server times as UTC and show them in the device's zone and locale.
 */
package com.evdaren.physicswallah.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.activity.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: connectivity, the forced return to login, formatting of
 * dates, sizes and durations, sharing, and the short links that open the app.
 */
public class AppUtils {

    // Prefix of the app's short links; the link itself carries type and data as query parameters.
    private static final String DYNAMIC_LINK_DOMAIN = "https://evdaren.page.link";
    /**
     * Base of the deep link inside each short link; getUriType and getUriData read the query
     * parameters added to it.
     */
    private static final String DYNAMIC_LINK_HOST = "https://evdaren.app/";

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens login on a task of its own, so back does not return to a screen of the old session.
     * Callers clear whatever they stored before calling this.
     */
    public static void moveToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-Activity context start login, and CLEAR_TASK, which works only
        // together with NEW_TASK, drops the task's other activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // An Activity caller is also finished; any other context just starts login.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * The first run of four or more digits in an SMS, which is the one-time code: "123456 is your
     * OTP" gives "123456". No such run gives "".
     */
    public static String extractDigits(String message) {
        // Shorter runs are skipped: "code 12, then 98765" gives "98765".
        Matcher matcher = Pattern.compile("\\d{4,}").matcher(message == null ? "" : message);
        return matcher.find() ? matcher.group() : "";
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives "" rather than an exception.
            return "";
        }
    }

    public static int convertDpIntoPixles(Context context, int dp) {
        // The float result is truncated: 10 dp at density 2.625 is 26.25 px, giving 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // 3723000 ms gives "01:02:03".
    public static String convertMilliToDur(long millis) {
        // Sub-second remainders are dropped and hours are not capped: 360000000 ms gives
        // "100:00:00".
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    // Fades the view in over the platform's long animation time.
    public static void startLongAnimation(View view) {
        // Only the drawn alpha changes, not the view's visibility, so a GONE or INVISIBLE view
        // stays hidden.
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(view.getResources().getInteger(android.R.integer.config_longAnimTime));
        view.startAnimation(animation);
    }

    /**
     * The 1-based number of the question whose id is questionId, or 1 when no question has it.
     */
    public static int getQuestionNumber(List<Questions> questions, String questionId) {
        for (int i = 0; i < questions.size(); i++) {
            // Ids are compared with equals, so a null questionId matches nothing and gives 1; for
            // example, ids a, b, c with "c" give 3.
            if (questions.get(i).getQuestion().get_id().equals(questionId)) {
                return i + 1;
            }
        }
        return 1;
    }

    /**
     * Inline math written between single dollars, "$x^2$", becomes "\(x^2\)" for the KaTeX view;
     * display math between double dollars is kept. A null text gives "".
     */
    public static String convertToKatex(String text) {
        if (text == null) {
            return "";
        }
        // The lazy (.+?) ends each inline span at the next lone dollar, so "$a$ and $b$" gives two
        // spans. The lookarounds stop either dollar from being half of a pair, and no span crosses
        // a line break.
        return text.replaceAll("(?<!\\$)\\$(?!\\$)(.+?)(?<!\\$)\\$(?!\\$)", "\\\\($1\\\\)");
    }

    /**
     * A size in bytes as text: 512 gives "512 bytes", 1536 "1.50 KB", 3145728 "3.00 MB". A size
     * that is not a number (already formatted) is returned as it is.
     */
    public static String getFomattedData(String size) {
        long bytes;
        try {
            bytes = Long.parseLong(size.trim());
        } catch (NumberFormatException | NullPointerException e) {
            // Null, empty or non-numeric text comes back unchanged, because trim or parseLong
            // throws.
            return size;
        }
        if (bytes < 1024) {
            return bytes + " bytes";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Divides by 1024 per step and stops at GB: 5 × 1024⁴ bytes gives "5120.00 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The default locale decides the decimal mark, so some devices show "1,50 KB".
        return String.format(Locale.getDefault(), "%.2f %s", value, units[unit]);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new View is used; it is attached to no window, so its token
            // is null.
            view = new View(activity);
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void shareText(String chooserTitle, String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        // Only a non-Activity context needs NEW_TASK to start the chooser.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * A short link that opens the app with type and data (read back by getUriType/getUriData).
     * The LiveData gets the link, or null when it could not be made.
     */
    public static LiveData<String> makeShortDynamicLink(String type, String data) {
        MutableLiveData<String> link = new MutableLiveData<>();
        // Uri.Builder encodes type and data as query parameters, so either may hold characters
        // such as & or spaces.
        Uri deepLink = Uri.parse(DYNAMIC_LINK_HOST).buildUpon()
                .appendQueryParameter("type", type)
                .appendQueryParameter("data", data)
                .build();
        // The Firebase Dynamic Links request completes later. The LiveData has no value until one
        // of the two listeners sets the link or null, and setValue relies on these listeners
        // running on the main thread.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(deepLink)
                .setDomainUriPrefix(DYNAMIC_LINK_DOMAIN)
                .buildShortDynamicLink()
                .addOnSuccessListener(shortLink -> link.setValue(shortLink.getShortLink().toString()))
                .addOnFailureListener(e -> link.setValue(null));
        return link;
    }

    public static String getUriType(String url) {
        // Gives the decoded parameter, or null when the URL has no type parameter.
        return Uri.parse(url).getQueryParameter("type");
    }

    public static String getUriData(String url) {
        return Uri.parse(url).getQueryParameter("data");
    }

    // The server's UTC time as local "3:53 PM".
    public static String getTimeFormat(String createdAt) {
        return DateTimeConvert.getTime(createdAt);
    }

    // The server's UTC time relative to now, e.g. "5 minutes ago"; unreadable text is returned as it is.
    public static String getTimePassed(String createdAt) {
        // The trailing Z is a quoted literal, so the zone comes from setTimeZone below; without
        // it, the text would be read as local time.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long time = parser.parse(createdAt).getTime();
            // MINUTE_IN_MILLIS is the finest unit, so spans under a minute are not given in
            // seconds.
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException | NullPointerException e) {
            // A null createdAt is caught as well and returns null.
            return createdAt;
        }
    }

    /**
     * A validity in days as the largest whole unit: 365 gives "1 Year", 180 "6 Months", 45 "45 Days".
     */
    public static String subscriptionDuration(int days) {
        // Years are tried before months, so 730 gives "2 Years", while 360 is not a multiple of
        // 365 and gives "12 Months".
        if (days > 0 && days % 365 == 0) {
            return plural(days / 365, "Year");
        }
        if (days > 0 && days % 30 == 0) {
            return plural(days / 30, "Month");
        }
        // Zero and negative counts fall through to days: 0 gives "0 Days".
        return plural(days, "Day");
    }

    private static String plural(int count, String unit) {
        // Only a count of exactly 1 drops the s, so 0 and -1 both read as plural.
        return count + " " + unit + (count == 1 ? "" : "s");
    }

    // Today plus days, e.g. "05 Mar 2025".
    public static String incrementDates(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into month and year, so a span crossing a year end rolls over, and
        // negative days go back.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static boolean isEmailValid(String email) {
        // Null or empty text gives false before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void copyToClipBoard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's description label, not part of the copied content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    // Sends the text as an SMS from this device (the SEND_SMS permission is asked by the caller's screen).
    public static void sendSMS(String mobile, String message, Context context) {
        SmsManager smsManager = SmsManager.getDefault();
        // divideMessage splits text longer than one SMS into parts sent as one message; with no
        // sent or delivery intents, the caller learns nothing of the outcome.
        smsManager.sendMultipartTextMessage(mobile, null, smsManager.divideMessage(message), null, null);
    }
}
