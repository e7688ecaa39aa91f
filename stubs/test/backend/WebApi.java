// Part of the backend stand-in (see Backend.java): web pages, Weex pages, sharing and the side screens.
package backend;

import com.google.gson.JsonObject;

final class WebApi {
    private WebApi() {
    }

    static void register(Backend b) {
        // The daily page's share picture, made for the signed-in user. Read whole: code "200" or tokenError.
        b.route("attendance/getImage", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return tokenError();
            }
            return code200(b.host() + "files/daily-" + u.get("id").getAsString() + ".png");
        });
        // A video's share link, carrying the sharer as the inviter.
        b.route("video/shareVideo", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return tokenError();
            }
            if (r.get("videoId").isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("code", "404");
                return o;
            }
            return code200(b.host() + "files/video.html?videoId=" + r.get("videoId") + "&inviteId=" + u.get("id").getAsString());
        });
        // A finished order shared by its buyer (envelope; the app shows msg).
        b.route("api/orderNew/shareSuccess", r -> {
            if (b.user(r) == null) {
                return Backend.fail(1002, "登录过期,请重新登陆");
            }
            if (r.get("orderId").isEmpty()) {
                return Backend.fail(1001, "订单不存在");
            }
            JsonObject o = Backend.ok(new JsonObject());
            o.addProperty("msg", "分享成功");
            return o;
        });
    }

    private static JsonObject tokenError() {
        JsonObject o = new JsonObject();
        o.addProperty("message", "tokenError");
        return o;
    }

    private static JsonObject code200(String data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("data", data);
        return o;
    }
}
