// Stands in for the app's backend server: its HTTP side. Routes each REST call to a handler, reads form,
// JSON and multipart bodies, checks the bearer token and wraps every answer in the server's envelope
// {success, data, paginate, error{message,status}}. It sits at the end of the chat socket's netty
// pipeline (see ChatSocket), so REST and Socket.IO share one port.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ChannelHandler.Sharable
final class Http extends ChannelInboundHandlerAdapter {
    static final int PAGE_SIZE = 20;

    interface Handler {
        Object handle(Req r);
    }

    /** A failed call: answered with this HTTP status and message in the error envelope. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One page of a list; the envelope gets paginate{limit,totalCount}. */
    static final class Page {
        final JsonArray data;
        final int total;

        Page(JsonArray data, int total) {
            this.data = data;
            this.total = total;
        }
    }

    /** A decoded request: path variables, query, body fields (form, JSON or multipart) and the caller. */
    static final class Req {
        String method, path, token;
        final Map<String, String> vars = new HashMap<>();
        Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject user;

        /** A path variable, else a query parameter, else a body field; "" when absent. */
        String p(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            List<String> q = query.get(name);
            if (q != null && !q.isEmpty() && q.get(0) != null) return q.get(0);
            return Json.s(body, name);
        }

        /** A list parameter: a JSON array, repeated fields, or one comma-separated value. */
        List<String> list(String name) {
            JsonElement e = body.get(name);
            if (e != null && e.isJsonArray()) return Json.strs(e.getAsJsonArray());
            List<String> out = new ArrayList<>();
            for (String v : query.containsKey(name) ? query.get(name) : List.of(p(name)))
                for (String part : v.replaceAll("[\\[\\]\"]", "").split(","))
                    if (!part.isBlank()) out.add(part.trim());
            return out;
        }

        int page() {
            try { return Math.max(1, Integer.parseInt(p("page"))); } catch (NumberFormatException e) { return 1; }
        }

        String userId() {
            return user == null ? "" : Json.s(user, "_id");
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String spec, boolean open, Handler handler) {
            String[] mp = spec.split(" ", 2);
            this.method = mp[0];
            this.parts = mp[1].replaceAll("^/+", "").split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method) || path.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Http(Store store) {
        this.store = store;
    }

    /** A route that needs a valid token ("Unauthorised Access" otherwise). Spec: "GET /v1/users/{userId}". */
    void on(String spec, Handler h) {
        routes.add(new Route(spec, false, h));
    }

    /** A route anyone may call; a token, if sent, still names the caller. */
    void open(String spec, Handler h) {
        routes.add(new Route(spec, true, h));
    }

    /** Slices one page (pages count from 1, PAGE_SIZE items each; [] past the end). */
    static Page page(List<? extends JsonElement> all, Req r) {
        int from = Math.min(all.size(), (r.page() - 1) * PAGE_SIZE);
        return new Page(Json.arr(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))), all.size());
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        if (!(msg instanceof FullHttpRequest)) {
            ctx.fireChannelRead(msg);
            return;
        }
        FullHttpRequest req = (FullHttpRequest) msg;
        try {
            byte[][] reply = new byte[2][];
            int code = serve(req, reply);
            FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(code),
                    Unpooled.wrappedBuffer(reply[1]));
            res.headers().set(HttpHeaderNames.CONTENT_TYPE, new String(reply[0], StandardCharsets.UTF_8));
            HttpUtil.setContentLength(res, reply[1].length);
            boolean keepAlive = HttpUtil.isKeepAlive(req);
            HttpUtil.setKeepAlive(res, keepAlive);
            if (keepAlive) ctx.writeAndFlush(res);
            else ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
        } finally {
            req.release();
        }
    }

    /** Answers one request: reply[0] gets the content type, reply[1] the body; returns the status. */
    private int serve(FullHttpRequest req, byte[][] reply) {
        reply[0] = "application/json".getBytes(StandardCharsets.UTF_8);
        JsonObject body;
        int code = 200;
        try {
            Req r = read(req);
            if (r.method.equals("GET") && r.path.startsWith("/files/")) {
                byte[] bytes = store.fileBytes(r.path.substring(7));
                if (bytes == null) throw new Fail(404, "File not found");
                reply[0] = "application/octet-stream".getBytes(StandardCharsets.UTF_8);
                reply[1] = bytes;
                return 200;
            }
            String[] path = r.path.replaceAll("^/+", "").split("/");
            Route route = null;
            for (Route candidate : routes) {
                r.vars.clear();
                if (candidate.matches(r.method, path, r.vars)) { route = candidate; break; }
            }
            if (route == null) throw new Fail(404, "Route not found: " + r.method + " " + r.path);
            Object out;
            synchronized (store) {
                r.user = store.userForToken(r.token);
                if (!route.open && r.user == null) throw new Fail(401, "Unauthorised Access");
                out = route.handler.handle(r);
            }
            body = Json.o("success", true);
            if (out instanceof Page) {
                body.add("data", ((Page) out).data);
                body.add("paginate", Json.o("limit", PAGE_SIZE, "totalCount", ((Page) out).total));
            } else if (out != null) {
                body.add("data", Json.el(out));
            }
        } catch (Fail f) {
            code = f.status;
            body = Json.o("success", false, "error", Json.o("message", f.getMessage(), "status", f.status));
        } catch (RuntimeException e) {
            code = 500;
            body = Json.o("success", false, "error", Json.o("message", String.valueOf(e), "status", 500));
        }
        reply[1] = body.toString().getBytes(StandardCharsets.UTF_8);
        if (System.getenv("BDBG") != null) System.err.println("BDBG " + req.method() + " " + req.uri() + " tok=" + req.headers().get("Authorization") + " -> " + code + " " + (code >= 400 || System.getenv("BDBG").equals("2") ? body : ""));
        return code;
    }

    private static Req read(FullHttpRequest req) {
        Req r = new Req();
        QueryStringDecoder uri = new QueryStringDecoder(req.uri());
        r.method = req.method().name();
        r.path = uri.path().trim();
        r.query = uri.parameters();
        String auth = req.headers().get(HttpHeaderNames.AUTHORIZATION, "").trim();
        r.token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        byte[] raw = ByteBufUtil.getBytes(req.content());
        String type = req.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
        if (raw.length == 0) return r;
        if (type.toLowerCase().contains("json")) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
            else if (e.isJsonArray()) r.body.add("items", e);
        } else if (type.toLowerCase().contains("multipart/form-data")) {
            multipart(r, raw, type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                field(r.body, URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return r;
    }

    /** Adds a form field; "name[]" and repeated names collect into an array. */
    private static void field(JsonObject body, String name, String value) {
        boolean many = name.endsWith("[]");
        String key = many ? name.substring(0, name.length() - 2) : name;
        JsonElement old = body.get(key);
        if (old == null && !many) { body.addProperty(key, value); return; }
        JsonArray a = old == null ? new JsonArray() : old.isJsonArray() ? old.getAsJsonArray() : Json.arr(List.of(old));
        a.add(value);
        body.add(key, a);
    }

    private static void multipart(Req r, byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.matches("(?is).*\\bfilename=\".*")) {
                r.files.put(name, bytes);
                r.fileNames.put(name, head.replaceAll("(?is).*\\bfilename=\"([^\"]*)\".*", "$1"));
            } else {
                field(r.body, name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
