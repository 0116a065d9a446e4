/*
 * Robolectric tests that drive the app's printed books, video solutions, e-books, store packages
 * and checkout from screen to screen. Each test signs a user in through AppTestSupport and builds
 * real activities. It clicks their views, follows each started intent to the next screen with
 * follow or nextScreen, and polls with idleUntil until asynchronous replies have been bound.
 * Results are checked on screen and again by calling the backend's HTTP API with the user's token.
 * Payment outcomes are set with TransactionManager.setTestOutcomePaid and backend().markOrderPaid,
 * and the @After method undoes the first and resets RxJava's plugins so that no test's choices
 * carry into the next.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.backend;
import static com.evdaren.physicswallah.AppTestSupport.call;
import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.ShopTestSupport.follow;
import static com.evdaren.physicswallah.ShopTestSupport.nextScreen;
import static com.evdaren.physicswallah.ShopTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.activity.book.BookOrderListingActivity;
import com.evdaren.physicswallah.activity.book.BuyVideoSolActivity;
import com.evdaren.physicswallah.activity.book.EditAddressActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.activity.book.ScanQRActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.extras.EBookActivity;
import com.evdaren.physicswallah.activity.extras.EBookOverviewActivity;
import com.evdaren.physicswallah.activity.extras.EBookPurchasedActivity;
import com.evdaren.physicswallah.activity.extras.OffersActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.dialog.ThankYouDialog;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.fragments.offers.StoreFragment;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paytm.pgsdk.TransactionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

/** Books, e-books, the store and checkout (J37-J43) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    /**
     * The Robolectric application, used here to read string resources for toast checks and as the
     * context for hand-built intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, passed or failed, so the next test starts with the gateway answering
     * unpaid and with no RxJava error handler left from browseAndBuyPrintedBook. The unpaid
     * default is what paytmUnpaidCancelsTheOrder and the first payment in browseBuyAndReadEBooks
     * rely on.
     */
    @After
    public void gatewayAnswersUnpaidAgain() {
        TransactionManager.setTestOutcomePaid(false);
        // Without this reset, the handler registered in browseAndBuyPrintedBook would stay
        // installed and keep collecting errors from later tests into a list nobody reads.
        RxJavaPlugins.getInstance().reset();
    }

    /**
     * J37: Books tab -> book detail -> delivery address -> order summary -> Paytm; the order carries the address and price.
     * Thank-you's View Order, tapped before the server has the payment, opens an empty order detail.
     */
    @Test
    public void browseAndBuyPrintedBook() throws Exception {
        // The token is kept for the direct API calls at the end, which check what the server
        // stored rather than what the screens showed.
        String token = AppTestSupport.signedInUser();
        MainActivity main = mainScreen();
        BooksFragment books = booksTab(main);
        // Both conditions are needed: the recycler view first holds another adapter, so counting
        // items alone could read the wrong list before the books arrive.
        idleUntil(() -> books.hardBookRcv.getAdapter() == books.hardBooksAdapter && books.hardBooksAdapter.getItemCount() == 1);
        View book = row(books.hardBookRcv, 0).itemView;
        assertEquals("Physics problems vol. 1", text(book, R.id.book_name_tv));
        // The click goes to the row's constraintLayout child, not to the row's root view.
        book.findViewById(R.id.constraintLayout).performClick();

        HardBookDetailActivity detail = follow(main, HardBookDetailActivity.class);
        assertEquals("Rs. 585", detail.priceTv.getText().toString()); // 650 less 10 %
        // Buy now leads to the address form rather than straight to payment, so the order can
        // carry a delivery address.
        detail.buyNowBtn.performClick();

        EditAddressActivity address = follow(detail, EditAddressActivity.class);
        // Submitting with every field empty first checks the form's validation before the fields
        // are filled in.
        address.submitBtn.performClick();
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());
        address.emailEdt.setText("asha@example.org");
        address.addressEdt.setText("12 Lake Road");
        address.contactEdt.setText("9876543210");
        address.alternateContactEdt.setText("9123456780");
        address.cityTv.setText("Noida");
        address.landMarkEdt.setText("Near the park");
        address.districtEdt.setText("Gautam Buddh Nagar");
        address.stateSpinner.setSelection(2);
        address.pinCodeEdt.setText("201301");
        // With all fields set, the second submit passes validation and starts the order summary,
        // which the next line follows.
        address.submitBtn.performClick();

        OrderSummary summary = follow(address, OrderSummary.class);
        assertEquals("Area / Street - 12 Lake Road", summary.areaTv.getText().toString());
        assertEquals("Rs. 625", summary.totalAmountTv.getText().toString()); // 585 + 40 delivery
        summary.purchaseBtn.performClick();

        PaymentActivity payment = follow(summary, PaymentActivity.class);
        // The payment screen shows the summary's total with the rupee sign and one decimal place,
        // so 625 appears as ₹625.0.
        assertEquals("₹625.0", payment.amountTv.getText().toString());
        // The outcome must be set before the click, because the click is what asks the gateway's
        // TransactionManager for its answer.
        TransactionManager.setTestOutcomePaid(true);
        payment.paytmRl.performClick();
        // A paid answer leads to the thank-you dialog fragment, looked up by its tag; the test
        // waits until it has been added.
        idleUntil(() -> payment.getSupportFragmentManager().findFragmentByTag("ThankYouDialog") != null);
        // View Order before the server has the payment: it lists no such order yet, so the screen stays blank, with no error
        // (an exception while the reply is handled would not show: RxJava catches it and hands it to its error handler)
        List<Throwable> failed = new ArrayList<>();
        // RxJava's plugin registry accepts only one error handler and throws IllegalStateException
        // if one is already registered, so it is reset before this test's handler is installed.
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                // Every error that RxJava routes to the plugin is kept, so the empty-list check
                // below catches a failure that would otherwise pass silently.
                failed.add(e);
            }
        });
        ThankYouDialog thanks = (ThankYouDialog) payment.getSupportFragmentManager().findFragmentByTag("ThankYouDialog");
        ((AlertDialog) thanks.requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OrderDetailActivity unpaid = follow(payment, OrderDetailActivity.class);
        // The progress dialog closes once the order reply has been handled, so the checks that
        // follow see the final state of the screen.
        idleUntil(() -> !unpaid.progressDialog.isShowing());
        // An empty book name means that no order was bound, because the server does not yet list
        // this unpaid order.
        assertEquals("", unpaid.bookNameTv.getText().toString());
        assertFalse(ShadowToast.showedToast(app.getString(R.string.error_response)));
        // The list must stay empty: any exception that RxJava caught while the reply was handled
        // would show up here.
        assertEquals(List.of(), failed);

        backend().markOrderPaid(payment.orderId); // the gateway's confirmation to the server
        // The first entry of the user's printed-book orders is the one just made, since this test
        // places no other order.
        JsonObject order = call("GET", "v1/orders?bookType=HARD_BOOK", token, null, false).getAsJsonArray("data").get(0).getAsJsonObject();
        // The server's price matches the summary: 585 for the book after its discount, plus 40 for
        // delivery, gives 625.
        assertEquals(625, order.get("price").getAsInt());
        assertEquals("12 Lake Road", order.getAsJsonObject("address").get("line1").getAsString());
    }
    /**
     * J37: the book detail screen (singleTop) reused for another book shows that book; this one has no description,
     * so the description block is hidden rather than the screen crashing.
     */
    @Test
    public void reusedBookDetailShowsTheNewBookWithoutDescription() throws Exception {
        AppTestSupport.signedInUser();
        MainActivity main = mainScreen();
        BooksFragment books = booksTab(main);
        idleUntil(() -> books.hardBookRcv.getAdapter() == books.hardBooksAdapter && books.hardBooksAdapter.getItemCount() == 1);
        row(books.hardBookRcv, 0).itemView.findViewById(R.id.constraintLayout).performClick();
        // nextScreen returns the intent that main started without launching it, so the test can
        // build the activity itself and keep a controller for newIntent.
        Intent first = nextScreen(main);
        ActivityController<HardBookDetailActivity> screen = Robolectric.buildActivity(HardBookDetailActivity.class, first).setup();
        assertEquals("Physics problems vol. 1", screen.get().bookName.getText().toString());

        // The second book is made by copying the first book's JSON from the data extra, then
        // changing its id and name and removing its description.
        JsonObject other = JsonParser.parseString(first.getStringExtra("data")).getAsJsonObject();
        other.addProperty("_id", "book-hc-verma-2");
        other.addProperty("name", "Physics problems vol. 2");
        other.remove("description");
        // newIntent delivers the intent to the same activity instance, as a singleTop activity
        // would receive it, instead of creating a new screen.
        screen.newIntent(new Intent(app, HardBookDetailActivity.class).putExtra("data", other.toString()).putExtra("bookStatus", ""));
        assertEquals("Physics problems vol. 2", screen.get().bookName.getText().toString());
        // The description view is hidden because the new book's JSON has no description field.
        assertEquals(View.GONE, screen.get().descTv.getVisibility());
    }

    /** J38: my orders lists a paid book order; its detail shows the delivery address and paid state. */
    @Test
    public void trackMyBookOrders() throws Exception {
        String token = AppTestSupport.signedInUser();
        // Puts the printed book in the cart through the API with a form-encoded body, so the order
        // below is for that book.
        call("POST", "v1/cart", token, "type=BOOK&typeId=book-hc-verma", false);
        // Creates the order with a JSON address and reads its id from data._id; this address is
        // what the order detail screen must show later.
        String orderId = call("POST", "v1/orders", token, "{\"paymentSource\":\"PAYTM\",\"address\":{\"name\":\"Asha Rao\","
                + "\"line1\":\"12 Lake Road\",\"line2\":\"9876543210\",\"alternateNumber\":\"9123456780\",\"landmark\":\"Near the park\","
                + "\"city\":\"Noida\",\"state\":\"Uttar Pradesh\",\"district\":\"Gautam Buddh Nagar\",\"pincode\":\"201301\"}}", true)
                .getAsJsonObject("data").get("_id").getAsString();
        // The order is marked paid on the server before the listing opens, so the listing shows it
        // as received and the detail shows it as paid.
        backend().markOrderPaid(orderId);

        BookOrderListingActivity orders = Robolectric.buildActivity(BookOrderListingActivity.class).setup().get();
        idleUntil(() -> orders.ordersRcv.getAdapter() == orders.purchasedAdapter && orders.purchasedAdapter.getItemCount() == 1);
        // Each listing row holds a LinearLayout of order items; its first child is the book's
        // item, and that child takes the click.
        View order = ((LinearLayout) row(orders.ordersRcv, 0).itemView.findViewById(R.id.orders_ll)).getChildAt(0);
        assertEquals("Physics problems vol. 1", text(order, R.id.book_name_tv));
        // The server prices the order at 625, the same total as in browseAndBuyPrintedBook: 585
        // for the discounted book plus 40 for delivery.
        assertEquals("Rs. 625", text(order, R.id.price_tv));
        assertEquals("RECEIVED", text(order, R.id.status_tv));
        order.performClick();

        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertEquals("Paid", detail.paidBtn.getText().toString());
        assertEquals("Area / Street - 12 Lake Road", detail.areaTv.getText().toString());
        assertEquals("Pincode - 201301", detail.pinCodeTv.getText().toString());
    }

    /**
     * J39: Books tab camera -> a decoded QR code (the reader's decoded-text callback) -> the book's video solutions with the
     * chapter's topics; the picked topic lists its own lectures, a priced one stays locked until the solutions are bought,
     * then it plays (the course's own priced lecture stays locked).
     */
    @Test
    public void scanBookQrCodeOpensVideoSolutions() throws Exception {
        String token = AppTestSupport.signedInUser();
        // Camera permission is granted up front, so the scan screen can open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mainScreen();
        BooksFragment books = booksTab(main);
        // Video solutions are chosen before the camera button is tapped, so that the scan leads to
        // a book's solutions.
        books.videosBtn.performClick();
        books.cameraBtn.performClick();
        ScanQRActivity scan = follow(main, ScanQRActivity.class);
        // The reader's decoded-text callback is called directly with a code, in place of a real
        // camera frame.
        scan.qrReader.onDecoded("QR-HCV-1");

        VideoSolutionActivity solutions = follow(scan, VideoSolutionActivity.class);
        // The scan screen finishes itself once it has started the solutions screen, so Back does
        // not return to the camera.
        assertTrue(scan.isFinishing());
        assertEquals("Physics", solutions.subjectNameTv.getText().toString());
        assertEquals("Physics video solutions", solutions.bookName.getText().toString());
        assertEquals("Rs. 199", solutions.priceTv.getText().toString());
        assertEquals(app.getString(R.string.buy_now), solutions.buyNowBtn.getText().toString());
        // Before purchase, the priced lecture's row shows its lock icon.
        assertEquals(View.VISIBLE, pickPricedLecture(solutions).findViewById(R.id.ic_lock).getVisibility());
        // Viewing solutions without a purchase is refused with a toast and opens no player.
        solutions.viewSolBtn.performClick();
        assertEquals("Video solution is not purchased", ShadowToast.getTextOfLatestToast());

        call("POST", "v1/cart", token, "type=SUBJECT&typeId=vs-phy", false); // bought as J40 buys them, then scanned again
        // The order created from that cart is marked paid, so the second scan sees the subject as
        // bought.
        backend().markOrderPaid(call("POST", "v1/orders", token, "paymentSource=PAYTM", false).getAsJsonObject("data").get("_id").getAsString());
        // The camera is used again from the same Books tab because the solutions screen reads the
        // purchase state when it opens.
        books.cameraBtn.performClick();
        ScanQRActivity again = follow(main, ScanQRActivity.class);
        again.qrReader.onDecoded("QR-HCV-1");
        VideoSolutionActivity bought = follow(again, VideoSolutionActivity.class);
        // The purchase block (detailLayot) is hidden once the subject is owned.
        assertEquals(View.GONE, bought.detailLayot.getVisibility());
        assertEquals(View.GONE, pickPricedLecture(bought).findViewById(R.id.ic_lock).getVisibility());
        bought.viewSolBtn.performClick();
        // The player intent is only captured, not launched, and its target class and extra are
        // checked.
        Intent player = nextScreen(bought);
        assertEquals(BasePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("playerModel").contains("lllllllllll"));
        assertFalse(call("GET", "v2/programs/contents?topicId=top-1d&type=Lecture", token, null, false).getAsJsonArray("data")
                .get(1).getAsJsonObject().get("isPurchased").getAsBoolean()); // the course's "Acceleration" is sold on its own
    }

    /** Picks the scanned chapter's first topic (which lists its lectures only) and its priced lecture; returns that row. */
    private static View pickPricedLecture(VideoSolutionActivity solutions) throws Exception {
        // Waits until both chapters have loaded into chapterAdapter; only then does the chapter
        // picker hold its full list.
        idleUntil(() -> solutions.chapterAdapter.getItemCount() == 2);
        // Opens the chapter picker and chooses its first row, which the next lines check is
        // "Motion in a straight line".
        solutions.chapterLayout.performClick();
        idleUntil(() -> row(solutions.chaptersRcv, 0) != null);
        assertEquals("Motion in a straight line", text(row(solutions.chaptersRcv, 0).itemView, R.id.title_tv));
        row(solutions.chaptersRcv, 0).itemView.findViewById(R.id.layout_ll).performClick();

        // The topic picker is opened next; the wait needs row 1 to be bound, not just a count
        // above zero, because that row is clicked below.
        solutions.topicLayout.performClick();
        idleUntil(() -> solutions.topicAdapter.getItemCount() > 0 && row(solutions.topicsRcv, 1) != null);
        List<String> titles = new ArrayList<>();
        // The titles come from the adapter's current list, so the check covers every loaded
        // lecture, including rows not laid out on screen.
        for (CourseContentData item : solutions.topicAdapter.getCurrentList()) titles.add(item.getTitle());
        assertEquals(List.of("Problem 1: average speed", "Problem 2: a ball thrown up"), titles);
        // Row 1 is the priced lecture; selecting it is what viewSolBtn later acts on.
        View priced = row(solutions.topicsRcv, 1).itemView;
        priced.findViewById(R.id.layout_ll).performClick();
        // The row is returned so the caller can check its lock icon after the selection has been
        // made.
        return priced;
    }

    /** J40: the Books tab's video solutions -> a subject's add-on -> Paytm; once paid the subject's solutions are bought. */
    @Test
    public void buyVideoSolutionsForBook() throws Exception {
        String token = AppTestSupport.signedInUser();
        MainActivity main = mainScreen();
        BooksFragment books = booksTab(main);
        books.videosBtn.performClick();
        // The same adapter swap as on the books list: the recycler view must hold videoSolAdapter,
        // not the printed-books adapter, before its one row is read.
        idleUntil(() -> books.hardBookRcv.getAdapter() == books.videoSolAdapter && books.videoSolAdapter.getItemCount() == 1);
        View material = row(books.hardBookRcv, 0).itemView;
        assertEquals("Physics video solutions", text(material, R.id.book_name_tv));
        // The row's explore button opens the purchase screen for that subject's video solutions.
        material.findViewById(R.id.explore_btn).performClick();

        BuyVideoSolActivity buy = follow(main, BuyVideoSolActivity.class);
        assertEquals("Rs. 199", buy.priceTv.getText().toString());
        buy.buyNowBtn.performClick();
        PaymentActivity payment = follow(buy, PaymentActivity.class);
        // 199 becomes ₹199.0 on the payment screen, in the same format as the book checkout's
        // ₹625.0.
        assertEquals("₹199.0", payment.amountTv.getText().toString());
        TransactionManager.setTestOutcomePaid(true);
        payment.paytmRl.performClick();
        // A paid answer sends the user back to the main screen with the payment_success toast.
        assertEquals(MainActivity.class.getName(), nextScreen(payment).getComponent().getClassName());
        assertEquals(app.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());

        // The client's success path does not make the order paid on the server; the test does
        // that, as the gateway's confirmation would.
        backend().markOrderPaid(payment.orderId);
        // The subject's study material now reports isPurchased, the flag that unlocks priced
        // lectures in scanBookQrCodeOpensVideoSolutions.
        assertTrue(call("GET", "v1/study-materials?subjectId=vs-sub-phy", token, null, false).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("isPurchased").getAsBoolean());
    }

    /**
     * J41: drawer eBooks -> an e-book -> the store; after a failed payment Buy now starts a new one, and the
     * bought e-book opens from purchased e-books in the PDF reader.
     */
    @Test
    public void browseBuyAndReadEBooks() throws Exception {
        AppTestSupport.signedInUser();
        // Both storage permissions are granted up front, since the PDF reader at the end downloads
        // the e-book to a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mainScreen();
        main.navEBooks.performClick();
        EBookActivity ebooks = follow(main, EBookActivity.class);
        // Waits for the count, for row 0 to be bound and for its title, because the adapter may be
        // set before its item's text has been filled in.
        idleUntil(() -> ebooks.eBooksRcv.getAdapter().getItemCount() == 1 && row(ebooks.eBooksRcv, 0) != null
                && "Formula handbook".equals(text(row(ebooks.eBooksRcv, 0).itemView, R.id.book_name_tv)));
        row(ebooks.eBooksRcv, 0).itemView.findViewById(R.id.eBook_cv).performClick();

        EBookOverviewActivity overview = follow(ebooks, EBookOverviewActivity.class);
        // The e-book screens print the price as ₹ 99.0, with a space, unlike the payment screen's
        // ₹625.0.
        assertEquals("₹ 99.0", overview.bookPriceTv.getText().toString());
        overview.buyNowBtn.performClick();

        BuyStore buy = follow(overview, BuyStore.class);
        assertEquals("₹ 99.0", buy.currentPriceTv.getText().toString());
        buy.buyNowBtn.performClick();
        PaymentActivity failed = follow(buy, PaymentActivity.class);
        failed.paytmRl.performClick(); // the gateway answers unpaid
        // Waits for the order id to be set and for the server to report that order as Cancelled;
        // the id starts out null, hence the null check.
        idleUntil(() -> failed.orderId != null && "Cancelled".equals(backend().orderStatus(failed.orderId)));
        // The same BuyStore screen is used again after the failure, and its Buy now starts a fresh
        // payment screen with a new order.
        buy.buyNowBtn.performClick();
        PaymentActivity payment = follow(buy, PaymentActivity.class);
        TransactionManager.setTestOutcomePaid(true);
        payment.paytmRl.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(payment).getComponent().getClassName());
        // Marks the second order paid so the purchased list includes the e-book.
        backend().markOrderPaid(payment.orderId);

        // The drawer is used again to open a fresh e-book list, whose purchased link leads to the
        // bought books.
        main.navEBooks.performClick();
        EBookActivity again = follow(main, EBookActivity.class);
        again.findViewById(R.id.purchased_books_tv).performClick();
        EBookPurchasedActivity purchased = follow(again, EBookPurchasedActivity.class);
        idleUntil(() -> purchased.eBooksRcv.getAdapter().getItemCount() == 1);
        row(purchased.eBooksRcv, 0).itemView.findViewById(R.id.eBook_cv).performClick();
        PDFActivity reader = follow(purchased, PDFActivity.class);
        // The reader's URL is the backend's base URL plus the file path that the e-book's data
        // gives.
        assertEquals(backend().baseUrl() + "files/formulas.pdf", reader.pdfUrl);
        assertEquals("Formula handbook", reader.title.getText().toString());
        // isDownloading is cleared when the download ends; the file length above zero shows that
        // bytes were actually written.
        idleUntil(() -> !reader.isDownloading);
        assertTrue(reader.pdfFile.length() > 0);
    }

    /** J42: drawer Offers -> store list -> a package; a wrong coupon shows the server's message, a good one the server's total. */
    @Test
    public void browseStorePackagesAndBuyWithCoupon() throws Exception {
        AppTestSupport.signedInUser();
        MainActivity main = mainScreen();
        main.navOffers.performClick();
        OffersActivity offers = follow(main, OffersActivity.class);
        // storeFragment returns null until the nested fragments exist, and the adapter is set only
        // when the package list has arrived, so both are polled.
        idleUntil(() -> storeFragment(offers) != null && storeFragment(offers).storesAdapter != null);
        StoreFragment store = storeFragment(offers);
        View pkg = row(store.storesRcv, 0).itemView;
        assertEquals("JEE Mains test series", text(pkg, R.id.plan_tv));
        assertEquals("Rs. 400", text(pkg, R.id.currentPrice_tv)); // 500 less 20 %
        pkg.findViewById(R.id.buy_now_ml).performClick();

        BuyStore buy = follow(offers, BuyStore.class);
        assertEquals("₹ 400.0", buy.currentPriceTv.getText().toString());
        buy.couponCodeEdt.setText("NOSUCH");
        buy.applyCoupon.performClick();
        // The message view becomes visible when the server's reply to the coupon check arrives.
        idleUntil(() -> buy.applyCouponMessage.getVisibility() == View.VISIBLE);
        assertEquals("Invalid coupon code", buy.applyCouponMessage.getText().toString());

        // The code is entered in lowercase with a leading space; the payment screen is later
        // expected to hold it as SAVE10.
        buy.couponCodeEdt.setText(" save10");
        buy.applyCoupon.performClick();
        idleUntil(() -> buy.appliedCouponLayout.getVisibility() == View.VISIBLE);
        // The discount is 40 on a price of 400, or 10 %, so the total drops to 400 − 40 = 360.
        assertEquals("- ₹ 40.0", buy.couponDiscount.getText().toString());
        assertEquals("₹ 360.0", buy.currentPriceTv.getText().toString());
        buy.buyNowBtn.performClick();

        PaymentActivity payment = follow(buy, PaymentActivity.class);
        // The payment amount follows the discounted total, 360, not the package's 400.
        assertEquals("₹360.0", payment.amountTv.getText().toString());
        assertEquals("SAVE10", payment.couponCodeValue);
    }

    /**
     * J43 (Razorpay), and issue 6's gateway half: the order the app creates for Razorpay Checkout stays
     * Pending and the package locked until the gateway confirms it; then the app's success path runs.
     */
    @Test
    public void razorpayOrderStaysUnpaidUntilTheGatewayConfirmsIt() throws Exception {
        String token = AppTestSupport.signedInUser();
        // Opens the payment screen through BuyStore, as the store list opens it; that creates the
        // order for the first package.
        PaymentActivity payment = paymentForPackage(token);
        payment.razorPayRl.performClick();

        // Only the start of the Checkout activity is checked; it is never launched, so the payment
        // stays unpaid.
        assertEquals("com.razorpay.CheckoutActivity", nextScreen(payment).getComponent().getClassName());
        assertEquals("Pending", backend().orderStatus(payment.orderId));
        // The package stays locked while the order is pending.
        assertFalse(packagePurchased(token));

        // The server side is confirmed first, so the success callback that follows finds the order
        // paid.
        backend().markOrderPaid(payment.orderId);
        payment.onPaymentSuccess("pay_" + payment.orderId); // Razorpay's callback once Checkout has been paid
        assertEquals(MainActivity.class.getName(), nextScreen(payment).getComponent().getClassName());
        assertEquals(app.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
        assertTrue(packagePurchased(token));
    }

    /** J43 (Paytm): the gateway answers unpaid, so the app reports the failure and cancels its order. */
    @Test
    public void paytmUnpaidCancelsTheOrder() throws Exception {
        String token = AppTestSupport.signedInUser();
        PaymentActivity payment = paymentForPackage(token);
        // The gateway still gives the default unpaid answer, since this test never sets it to
        // paid.
        payment.paytmRl.performClick();

        // Polls until the app has both an order id and the server's Cancelled status for that
        // order, which the app's cancellation produces.
        idleUntil(() -> payment.orderId != null && "Cancelled".equals(backend().orderStatus(payment.orderId)));
        assertEquals(app.getString(R.string.payment_unsuccessful), ShadowToast.getTextOfLatestToast());
        assertFalse(packagePurchased(token));
    }

    /** The payment screen for the program's package, opened from BuyStore as the store list opens it. */
    private PaymentActivity paymentForPackage(String token) throws Exception {
        // The program's first package, as the backend lists it, with the JSON the store list would
        // pass on.
        JsonObject pkg = packages(token).get(0).getAsJsonObject();
        // These are the extras that BuyStore reads: the starting module, the store type and the
        // package's JSON.
        Intent fromStore = new Intent(app, BuyStore.class).putExtra("AppStartingModule", "Home")
                .putExtra("storeType", "PACKAGE").putExtra("storeData", pkg.toString());
        BuyStore buy = Robolectric.buildActivity(BuyStore.class, fromStore).setup().get();
        buy.buyNowBtn.performClick();
        return follow(buy, PaymentActivity.class);
    }

    /**
     * The packages of program prog-jee-11, read through the API with the user's token so that
     * isPurchased reflects this user.
     */
    private static JsonArray packages(String token) throws Exception {
        return call("GET", "v2/packages?program=prog-jee-11", token, null, false).getAsJsonArray("data");
    }

    /**
     * Reads the first package's isPurchased flag; the Razorpay and Paytm tests check it before and
     * after the gateway's answer.
     */
    private static boolean packagePurchased(String token) throws Exception {
        return packages(token).get(0).getAsJsonObject().get("isPurchased").getAsBoolean();
    }

    /**
     * The store fragment sits inside the tab fragment's child fragment manager; null is returned
     * while the outer fragment is missing so idleUntil can keep polling.
     */
    private static StoreFragment storeFragment(OffersActivity offers) {
        Fragment tabs = offers.getSupportFragmentManager().findFragmentById(R.id.store_list_container);
        return tabs == null ? null : (StoreFragment) tabs.getChildFragmentManager().findFragmentById(R.id.offers_container);
    }

    /** The main screen of a signed-in user, once home shows. */
    private static MainActivity mainScreen() throws Exception {
        // setup() takes the activity through create, start and resume; home is awaited so later
        // clicks act on a ready screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> shown(main) instanceof HomeFragment);
        return main;
    }

    /** The Books tab, chosen in the bottom navigation. */
    private static BooksFragment booksTab(MainActivity main) throws Exception {
        // Selecting the item is what switches the navigation host to the books destination; the
        // fragment is awaited because that switch is not immediate.
        main.bottomNavView.setSelectedItemId(R.id.navigation_books);
        idleUntil(() -> shown(main) instanceof BooksFragment);
        return (BooksFragment) shown(main);
    }

    /**
     * Returns the navigation host's primary fragment, which is the destination on show, or null
     * before the host has been attached.
     */
    private static Fragment shown(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * findViewById gives null for an absent id, which makes the cast's result throw
     * NullPointerException; a view that is not a TextView throws ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
