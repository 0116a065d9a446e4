// Stands in for the app's backend server: the store. Packages and books, carts, coupons, referral
// codes, orders and the wallet. Prices and coupon totals are computed; a gateway order (Razorpay,
// Paytm) stays unpaid until the gateway's confirmation (only Backend.markOrderPaid, a test's own call,
// gives it); an order paid with wallet points completes here. A paid order unlocks what it buys.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class Shop {
    private Shop() {}

    static void routes(Http h, Store s) {
        h.on("GET /v2/packages", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Json.objs(s.seed, "packages"))
                if (r.p("program").isEmpty() || Json.s(p, "program").equals(r.p("program"))) out.add(pkg(s, r.user, p));
            return Http.page(out, r);
        });

        // ---- cart ----
        h.on("POST /v1/cart", r -> {
            add(s, r.user, r.p("type"), List.of(r.p("typeId")));
            return null;
        });
        h.on("POST /v1/cart/multi", r -> {
            cart(s, r.userId()).clear(); // the cart becomes what is bought now (BuyStore), not what an unpaid order left in it
            add(s, r.user, r.p("type"), r.list("typeIds"));
            return null;
        });
        h.on("DELETE /v1/cart", r -> {
            List<JsonObject> cart = cart(s, r.userId());
            if (r.p("typeId").isEmpty()) cart.clear();
            else cart.removeIf(i -> Json.s(i, "typeId").equals(r.p("typeId")));
            return null;
        });

        // ---- coupons, referral ----
        h.on("PUT /v1/orders/apply-coupons", r -> {
            double total = 0;
            for (String id : r.list("typeIds")) total += s.priceOf(s.need(id, "Item"));
            JsonObject coupon = coupon(s, r.p("couponCode"));
            double off = discount(s, r.userId(), coupon, total);
            return Json.o("coupon", coupon, "totalAmount", total, "discountedAmount", off, "finalAmount", total - off);
        });
        h.on("PUT /v1/orders/apply-referrer", r -> {
            JsonObject referrer = referrer(s, r.p("referrerCode"));
            if (referrer == null) throw new Http.Fail(400, "Invalid referral code");
            refer(s, r.user, referrer);
            return null;
        });
        h.on("GET /v1/batches/{orgId}/refer-info", r -> Json.o("_id", "refer-and-earn", "key", "REFER_AND_EARN",
                "value", Json.with(s.seed.getAsJsonObject("referInfo"), "imageId", null, "images", new JsonArray())));

        // ---- orders, wallet ----
        h.on("GET /v1/organizations/{organisationId}/payment-info", r -> Json.a(s.seed, "paymentInfo"));
        h.on("POST /v1/batches/{batchId}/get-fee-id", r -> {
            JsonObject b = s.need(r.p("batchId"), "Batch");
            if (Math.abs(Json.d(r.body, "amount") - s.priceOf(b)) > 0.01) throw new Http.Fail(400, "Amount does not match the batch fee");
            JsonObject fee = Json.o("_id", Json.id(), "userId", r.userId(), "batchId", r.p("batchId"), "batches", List.of(r.p("batchId")),
                    "amount", s.priceOf(b), "status", "Pending", "submissionDate", Json.now(), "installmentNumber", 1,
                    "createdAt", Json.now(), "updatedAt", Json.now(), "__v", 0);
            s.fees.put(Json.s(fee, "_id"), fee);
            return fee;
        });
        h.on("POST /v1/orders", r -> order(s, r));
        h.on("POST /v1/orders/{orderId}/pay-via-wallet", r -> {
            JsonObject o = mine(s, r, r.p("orderId"));
            if (!Json.s(o, "status").equals("Pending")) throw new Http.Fail(400, "Order is not pending");
            int points = (int) Math.ceil(Json.d(o, "price"));
            if (s.wallet(r.userId()) < points + (int) Json.d(o, "wallet")) throw new Http.Fail(400, "Insufficient wallet points");
            if (points > 0) s.debit(r.userId(), points, Json.s(firstItem(o), "type"), "Purchase", Json.s(o, "_id"));
            o.addProperty("paymentSource", "WALLET");
            complete(s, Json.s(o, "_id"));
            return null;
        });
        h.on("PUT /v1/orders/{orderId}/cancel-order", r -> {
            JsonObject o = mine(s, r, r.p("orderId"));
            if (!Json.s(o, "status").equals("Pending")) throw new Http.Fail(400, "Only a pending order can be cancelled");
            o.addProperty("status", "Cancelled");
            return null;
        });
        h.on("GET /v1/orders", r -> {
            List<String> types = r.list("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.orders.values()) {
                if (!Json.s(o, "userId").equals(r.userId()) || !Json.s(o, "status").equals("Success")) continue;
                JsonArray details = new JsonArray();
                for (JsonObject i : Json.objs(o, "items")) {
                    JsonObject item = s.find(Json.s(i, "typeId"));
                    if (!types.isEmpty() && !types.contains(Json.s(i, "type"))) continue;
                    if (!r.p("bookType").isEmpty() && !Json.s(item, "type").equals(r.p("bookType"))) continue;
                    details.add(Json.o("name", Json.s(i, "name"), "book", Json.o("_id", Json.s(i, "typeId"), "name", Json.s(i, "name"),
                            "image", null, "eBook", s.fileRef(item.get("eBook"))), "preOrder", null));
                }
                if (details.size() > 0)
                    out.add(Json.o("_id", Json.s(o, "_id"), "isPurchased", true, "price", Json.d(o, "price"), "AWBNumber", "",
                            "status", o.has("shipment") ? Json.s(o, "shipment") : Json.s(o, "status"), "user", s.userView(r.user), "orderDetails", details,
                            "address", o.get("address"), "created", Json.s(o, "createdAt"), "createdAt", Json.s(o, "createdAt"),
                            "updatedAt", Json.s(o, "updatedAt"), "expireAt", "", "response", o.get("response"), "__v", 0));
            }
            Collections.reverse(out);
            return Http.page(out, r);
        });
        h.on("GET /v1/orders/wallet-history", r -> {
            JsonArray out = new JsonArray();
            for (int i = s.ledger.size() - 1; i >= 0; i--)
                if (Json.s(s.ledger.get(i), "userId").equals(r.userId())) out.add(s.ledger.get(i));
            return out;
        });

        // ---- books ----
        h.on("GET /v1/books", r -> Http.page(books(s, r, false), r));
        h.on("GET /v1/books/getEComBooks", r -> {
            if (!r.p("bookId").isEmpty()) return Json.arr(List.of(book(s, r.user, s.need(r.p("bookId"), "Book"), true)));
            return Http.page(books(s, r, true), r);
        });
        h.on("GET /v1/books/e-books", r -> {
            List<JsonObject> out = new ArrayList<>();
            Set<String> mine = s.owned.getOrDefault(r.userId(), Set.of());
            for (JsonObject b : Json.objs(s.seed, "books"))
                if (Json.s(b, "type").equals("E_BOOK") && mine.contains(Json.s(b, "_id")))
                    out.add(Json.o("_id", Json.s(b, "_id"), "isPurchased", true, "user", r.userId(), "expireAt", "",
                            "book", Json.o("_id", Json.s(b, "_id"), "name", Json.s(b, "name"), "image", null,
                                    "eBook", s.fileRef(b.get("eBook"))),
                            "preOrder", Json.o("status", false, "endDate", ""), "createdAt", "", "updatedAt", "", "__v", 0));
            return Http.page(out, r);
        });
        h.on("GET /v1/books/{bookId}/check-delivery", r -> {
            s.need(r.p("bookId"), "Book");
            if (!r.p("pincode").matches("[1-9]\\d{5}")) throw new Http.Fail(400, "We don't deliver to this pincode");
            return null;
        });
        h.on("GET /v1/qr-codes/info", r -> {
            for (JsonObject q : Json.objs(s.seed, "qrCodes"))
                if (Json.s(q, "key").equals(r.p("key"))) {
                    s.need(Json.s(q, "typeId"), "Chapter"); // a book's QR code points at a chapter; data is its subject
                    String subjectId = s.parent.get(Json.s(q, "typeId"));
                    return Json.o("_id", Json.s(q, "_id"), "type", Json.s(q, "type"), "typeId", Json.s(q, "typeId"),
                            "data", Json.o("_id", subjectId, "name", Json.s(s.find(subjectId), "name"), "subjectId", subjectId));
                }
            throw new Http.Fail(404, "Invalid QR code");
        });
        h.on("GET /v1/study-materials", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : Json.objs(s.seed, "videoSolutions"))
                if ((r.p("programId").isEmpty() || Json.s(b, "programId").equals(r.p("programId")))
                        && (r.p("subjectId").isEmpty() || Json.s(b, "subjectId").equals(r.p("subjectId"))))
                    out.add(Json.o("_id", Json.s(b, "_id"), "name", Json.s(b, "name"), "type", "SUBJECT", "price", s.priceOf(b),
                            "image", null, "isPurchased", s.owned.getOrDefault(r.userId(), Set.of()).contains(Json.s(b, "_id")),
                            "programId", Json.s(b, "programId")));
            return Http.page(out, r);
        });
    }

    /** The user whose referral code or mobile the code is (the app shares the mobile as the code), else null. */
    static JsonObject referrer(Store s, String code) {
        JsonObject referrer = null;
        for (JsonObject u : s.users.values()) if (named(u, code)) referrer = u;
        return referrer;
    }

    /** Whether the code is the user's referral code or mobile. */
    static boolean named(JsonObject u, String code) {
        return Json.s(u, "referralCode").equalsIgnoreCase(code.trim()) || Json.s(u, "mobile").equals(code.trim());
    }

    /** Applies a referral (once per user, not one's own): the referrer and the user are credited their points. */
    static void refer(Store s, JsonObject user, JsonObject referrer) {
        if (referrer == user) throw new Http.Fail(400, "You can't use your own referral code");
        if (!Json.s(user, "referredBy").isEmpty()) throw new Http.Fail(400, "A referral code is already applied");
        user.addProperty("referredBy", Json.s(referrer, "_id"));
        JsonObject info = s.seed.getAsJsonObject("referInfo");
        s.credit(Json.s(referrer, "_id"), (int) Json.d(info, "batchPointsPerReferToReferer"), "REFER", "Referral", null)
                .add("refererUsedBy", Json.o("_id", Json.s(user, "_id"), "firstName", Json.s(user, "firstName")));
        s.credit(Json.s(user, "_id"), (int) Json.d(info, "batchPointsPerRefer"), "REFER", "Referral", null)
                .add("refererId", Json.o("_id", Json.s(referrer, "_id"), "firstName", Json.s(referrer, "firstName")));
    }

    static JsonObject pkg(Store s, JsonObject user, JsonObject p) {
        return Json.o("_id", Json.s(p, "_id"), "name", Json.s(p, "name"), "type", Json.s(p, "type"), "typeId", Json.s(p, "typeId"),
                "description", Json.s(p, "description"), "price", Json.d(p, "price"), "discount", Json.d(p, "discount"),
                "expiryDuration", (int) Json.d(p, "expiryDuration"),
                "isPurchased", s.purchased(user, Json.s(p, "_id")) || s.purchased(user, Json.s(p, "typeId")),
                "imageId", null, "previewVideo", null, "previewVideoType", "", "restrictContent", false, "restrictionCount", 0,
                "watchTime", 0, "isCommentDisabled", false, "faqCat", Json.s(p, "faqCat"));
    }

    private static List<JsonObject> books(Store s, Http.Req r, boolean ecom) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Json.objs(s.seed, "books"))
            if (r.p("type").isEmpty() || r.list("type").contains(Json.s(b, "type"))) out.add(book(s, r.user, b, ecom));
        return out;
    }

    /** A book (ECommBookData, or EBookData where author is an object); the e-book file once bought. */
    private static JsonObject book(Store s, JsonObject user, JsonObject b, boolean ecom) {
        boolean bought = s.owned.getOrDefault(Json.s(user, "_id"), Set.of()).contains(Json.s(b, "_id"));
        JsonObject author = Json.o("name", Json.s(b, "author"), "description", "");
        return Json.o("_id", Json.s(b, "_id"), "type", Json.s(b, "type"), "name", Json.s(b, "name"),
                "description", Json.s(b, "description"),
                "quantity", (int) Json.d(b, "quantity"), "status", "Active", "organizationId", s.org, "programId", Json.s(b, "programId"),
                "price", Json.d(b, "price"), "discount", Json.d(b, "discount"), "deliveryCharge", (int) Json.d(b, "deliveryCharge"),
                "image", null, "preview", null, "createdAt", "", "displayOrder", 0, "isPurchased", bought, "preOrder", null,
                "urlEmbeding", null, "videoType", "", "videoUrl", "",
                "stopSale", Json.s(b, "type").equals("HARD_BOOK") && Json.d(b, "quantity") <= 0,
                "meta", new JsonArray(), "author", ecom ? Json.el(Json.s(b, "author")) : author, "authorInfo", author,
                "enableStudyMaterial", false, "studyMaterials", new JsonArray(), "eBook", bought ? s.fileRef(b.get("eBook")) : null,
                "videoDetails", null);
    }

    // ---- cart ----

    private static List<JsonObject> cart(Store s, String userId) {
        return s.carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static void add(Store s, JsonObject user, String type, List<String> ids) {
        List<JsonObject> cart = cart(s, Json.s(user, "_id"));
        if (ids.isEmpty()) throw new Http.Fail(400, "Nothing to add");
        for (String id : ids) {
            s.need(id, "Item");
            for (JsonObject i : cart) if (Json.s(i, "typeId").equals(id)) throw new Http.Fail(400, "Item already exist in cart");
        }
        for (String id : ids) cart.add(item(s, type, id));
    }

    private static JsonObject item(Store s, String type, String id) {
        JsonObject o = s.need(id, "Item");
        String name = Json.s(o, "name").isEmpty() ? Json.s(o, "title") : Json.s(o, "name");
        return Json.o("type", type.isEmpty() ? "PACKAGE" : type.toUpperCase(), "typeId", id, "name", name, "price", s.priceOf(o),
                "deliveryCharge", Json.d(o, "deliveryCharge"));
    }

    // ---- coupons ----

    private static JsonObject coupon(Store s, String code) {
        for (JsonObject c : Json.objs(s.seed, "coupons"))
            if (Json.s(c, "couponCode").equalsIgnoreCase(code.trim())) {
                int used = 0;
                for (JsonObject o : s.orders.values())
                    if (Json.s(o, "status").equals("Success") && Json.s(o, "couponCode").equalsIgnoreCase(code.trim())) used++;
                return Json.with(c, "currentUsage", used, "organization", s.org);
            }
        throw new Http.Fail(400, "Invalid coupon code");
    }

    /** The coupon's discount on a total: a percentage capped at maxDiscountAmount, or a flat amount. */
    private static double discount(Store s, String userId, JsonObject c, double total) {
        String now = Instant.now().toString();
        if (!Json.s(c, "status").equals("Active") || now.compareTo(Json.s(c, "startDate")) < 0 || now.compareTo(Json.s(c, "endDate")) > 0)
            throw new Http.Fail(400, "This coupon has expired");
        if (Json.d(c, "currentUsage") >= Json.d(c, "maxUsage")) throw new Http.Fail(400, "This coupon has been fully used");
        int mine = 0;
        for (JsonObject o : s.orders.values())
            if (Json.s(o, "userId").equals(userId) && Json.s(o, "status").equals("Success")
                    && Json.s(o, "couponCode").equalsIgnoreCase(Json.s(c, "couponCode"))) mine++;
        if (mine >= Json.d(c, "usagePerCandidate")) throw new Http.Fail(400, "You have already used this coupon");
        if (total < Json.d(c, "minPurchaseAmount"))
            throw new Http.Fail(400, "This coupon needs a purchase of at least " + (int) Json.d(c, "minPurchaseAmount"));
        double off = Json.s(c, "type").startsWith("PERCENT")
                ? Math.min(total * Json.d(c, "couponAmount") / 100, Json.d(c, "maxDiscountAmount"))
                : Json.d(c, "couponAmount");
        return Math.round(Math.min(off, total) * 100) / 100.0;
    }

    // ---- orders ----

    /**
     * POST /v1/orders in its five shapes: the cart (form or CartBookPayLoad with wallet points and an
     * address), a batch fee (feeMapId), one test (testId) or one content (contentId).
     */
    private static JsonObject order(Store s, Http.Req r) {
        String source = r.p("paymentSource").toUpperCase();
        if (source.isEmpty()) throw new Http.Fail(400, "Choose a payment method");
        List<JsonObject> items = new ArrayList<>();
        if (!r.p("feeMapId").isEmpty()) {
            JsonObject fee = s.fees.get(r.p("feeMapId"));
            if (fee == null || !Json.s(fee, "userId").equals(r.userId())) throw new Http.Fail(404, "Fee not found");
            items.add(Json.with(item(s, "BATCH", Json.s(fee, "batchId")), "price", Json.d(fee, "amount")));
        } else if (!r.p("testId").isEmpty()) {
            items.add(item(s, "TEST", r.p("testId")));
        } else if (!r.p("contentId").isEmpty()) {
            items.add(item(s, "CONTENT", r.p("contentId")));
        } else {
            items.addAll(cart(s, r.userId()));
            if (items.isEmpty()) throw new Http.Fail(400, "Your cart is empty");
        }
        double total = 0;
        for (JsonObject i : items) {
            if (s.purchased(r.user, Json.s(i, "typeId"))) throw new Http.Fail(400, "Already purchased: " + Json.s(i, "name"));
            if (Json.d(i, "price") <= 0) throw new Http.Fail(400, Json.s(i, "name") + " is not sold on its own");
            total += Json.d(i, "price") + Json.d(i, "deliveryCharge");
        }
        String code = r.p("couponCode").trim();
        double off = code.isEmpty() ? 0 : discount(s, r.userId(), coupon(s, code), total);
        // a referral applied by apply-referrer takes the points it credited off the price, as the order summary shows it,
        // when the order sends the code the user applied (the referrer's code or mobile)
        JsonObject by = s.users.get(Json.s(r.user, "referredBy"));
        int refer = by == null || !named(by, r.p("referrer")) ? 0
                : (int) Json.d(s.seed.getAsJsonObject("referInfo"), "batchPointsPerRefer");
        int points = (int) Math.min(Math.max(0, Json.d(r.body, "wallet")) + refer, Math.min(s.wallet(r.userId()), total - off));
        double price = Math.round((total - off - points) * 100) / 100.0;
        String id = Json.id();
        JsonObject gateway = Json.o("id", "order_" + id, "currency", "INR", "amount", Math.round(price * 100),
                "ORDER_ID", id, "MID", "EVDAREN00000000", "TXN_AMOUNT", String.format("%.2f", price),
                "CALLBACK_URL", s.baseUrl + "v1/orders/" + id + "/callback",
                "initiateTransactionDetails", Json.o("body", Json.o("txnToken", Store.code(32).toLowerCase())));
        JsonObject o = Json.o("_id", id, "userId", r.userId(), "organization", s.org, "items", Json.arr(items),
                "totalAmount", total, "discount", off, "couponCode", code, "wallet", points, "price", price,
                "paymentSource", source, "paymentKey", r.p("paymentKey"), "feeMapId", r.p("feeMapId"), "status", "Pending",
                "address", r.body.get("address"), "response", gateway, "trackingId", "", "createdAt", Json.now(), "updatedAt", Json.now());
        s.orders.put(id, o);
        if (price <= 0) complete(s, id);
        return o;
    }

    private static JsonObject mine(Store s, Http.Req r, String orderId) {
        JsonObject o = s.orders.get(orderId);
        if (o == null || !Json.s(o, "userId").equals(r.userId())) throw new Http.Fail(404, "Order not found");
        return o;
    }

    private static JsonObject firstItem(JsonObject o) {
        return Json.objs(o, "items").get(0);
    }

    /** Marks a pending order paid: wallet points it used are debited and what it buys is unlocked. */
    static void complete(Store s, String orderId) {
        JsonObject o = s.orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (!Json.s(o, "status").equals("Pending")) return;
        String user = Json.s(o, "userId");
        if (Json.d(o, "wallet") > 0) s.debit(user, (int) Json.d(o, "wallet"), Json.s(firstItem(o), "type"), "Purchase", orderId);
        o.addProperty("status", "Success");
        o.addProperty("updatedAt", Json.now());
        for (JsonObject i : Json.objs(o, "items")) {
            String id = Json.s(i, "typeId");
            s.grant(user, id);
            JsonObject item = s.find(id);
            if (item != null && item.has("typeId")) s.grant(user, Json.s(item, "typeId"));
            if (item != null && Json.s(item, "type").equals("HARD_BOOK")) o.addProperty("shipment", "RECEIVED"); // a paid book is handed to delivery
            s.carts.getOrDefault(user, new ArrayList<>()).removeIf(c -> Json.s(c, "typeId").equals(id));
        }
        JsonObject fee = s.fees.get(Json.s(o, "feeMapId"));
        if (fee != null) fee.addProperty("status", "Paid");
    }
}
