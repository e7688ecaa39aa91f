// Part of the backend stand-in (see Backend.java): accounts (login, SMS, registration, passwords).
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class AccountApi {
    /** A code lives ten minutes; a phone gets a new one at most once a minute. */
    private static final long LIFE = 10 * 60_000, GAP = 60_000;
    /** SMS codes by id: {phone, code, sent at}. */
    private static final Map<String, Object[]> codes = new HashMap<>();
    /** When each phone last got a code. */
    private static final Map<String, Long> sent = new HashMap<>();
    private static int nextCode = 5000;

    private AccountApi() {
    }

    static void register(Backend b) {
        // Password login (envelope): the Des3 text the app sends against the one stored at registration.
        b.route("api/adyx/user/playerUserLogin", r -> {
            JsonObject u = b.users.get(r.get("account"));
            if (u == null) {
                return Backend.fail(1001, "该账号尚未注册");
            }
            if (!r.get("password").equals(str(u, "password"))) {
                return Backend.fail(1002, "密码错误");
            }
            return token(b.login(u.get("phone").getAsString()), 200);
        });
        // SMS login (envelope): a new phone is registered on the spot and answered with code 1017.
        b.route("api/adyx/user/registerAccount", r -> {
            String phone = r.get("account");
            String bad = check(r.get("codeId"), r.get("code"), phone);
            if (bad != null) {
                return Backend.fail(1003, "codeError".equals(bad) ? "验证码错误" : "验证码已过期");
            }
            codes.remove(r.get("codeId"));
            int code = 200;
            if (!b.users.containsKey(phone)) {
                b.newUser(phone, "");
                code = 1017;
            }
            return token(b.login(phone), code);
        });
        // Sends a code: {message: its id}, or "ERROR" when the phone had one less than a minute ago.
        b.route("user/getMsm", r -> {
            String phone = r.get("account");
            long now = System.currentTimeMillis();
            if (now - sent.getOrDefault(phone, 0L) < GAP) {
                return message("ERROR");
            }
            sent.put(phone, now);
            String code = String.format("%04d", new SecureRandom().nextInt(10000));
            b.outbox.add(new String[]{phone, code});
            String id = String.valueOf(++nextCode);
            codes.put(id, new Object[]{phone, code, now});
            return message(id);
        });
        b.route("user/getCounts", r -> message(b.users.containsKey(r.get("account")) ? "have" : "no"));
        b.route("user/judgeMsm", r -> {
            String bad = check(r.get("id"), r.get("code"), null);
            return message(bad == null ? "success" : bad);
        });
        // Registration step two: the code again, then the user with the Des3 texts as sent.
        b.route("user/insertUser", r -> {
            String phone = r.get("account");
            if (b.users.containsKey(phone)) {
                return message("have");
            }
            String bad = check(r.get("id"), r.get("code"), phone);
            if (bad != null) {
                return message(bad);
            }
            codes.remove(r.get("id"));
            JsonObject u = b.newUser(phone, r.get("password"));
            u.addProperty("payPassword", r.get("payPassword"));
            u.addProperty("userName", r.get("userName"));
            u.addProperty("sex", r.get("sex"));
            return message("success");
        });
        // The older login: {message: token | no | error}.
        b.route("user/loginBypd", r -> {
            JsonObject u = b.users.get(r.get("account"));
            if (u == null) {
                return message("no");
            }
            return message(r.get("password").equals(str(u, "password")) ? b.login(r.get("account")) : "error");
        });
        b.route("user/getUserInfo", r -> {
            JsonObject u = b.user(r);
            return u == null ? message("tokenError") : Backend.ok(profile(u));
        });
        // Forgotten password: the code of the phone, then the new Des3 text.
        b.route("user/updatePassword", r -> {
            JsonObject u = b.users.get(r.get("phone"));
            if (u == null) {
                return message("no");
            }
            if (check(r.get("id"), r.get("code"), r.get("phone")) != null) {
                return message("codeError");
            }
            codes.remove(r.get("id"));
            u.addProperty("password", r.get("password"));
            return message("success");
        });
        b.route("user/loginOut", r -> message(b.tokens.remove(r.token()) == null ? "tokenError" : "success"));
        // First profile: {code 1057} saved, {code 1063} the name is another user's.
        b.route("user/updateUserInfo", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return message("tokenError");
            }
            for (JsonObject o : b.users.values()) {
                if (o != u && r.get("userName").equals(str(o, "userName"))) {
                    return Backend.fail(1063, "用户昵称已存在");
                }
            }
            for (String k : new String[]{"userName", "sex", "inviteCode", "province", "city", "area"}) {
                u.addProperty(k, r.get(k));
            }
            return coded(Backend.ok(new JsonObject()), 1057);
        });
        // The terms and privacy pages the login and register screens open.
        for (String page : new String[]{"fwtk", "ysqzc"}) {
            b.route(page, r -> b.catalogue.getAsJsonObject("files").get(page + ".html").getAsString());
        }
    }

    /** What user/getUserInfo gives: sex is kept as "0" (男) / "1" (女), a login password as its Des3 text. */
    static JsonObject profile(JsonObject u) {
        JsonObject d = new JsonObject();
        d.add("id", u.get("id"));
        d.add("account", u.get("phone"));
        d.addProperty("userName", str(u, "userName"));
        d.addProperty("sex", "1".equals(str(u, "sex")) ? "女" : "男");
        d.addProperty("isSetPass", str(u, "password").isEmpty() ? "0" : "1");
        d.addProperty("isDefault", str(u, "payPassword").isEmpty() ? "0" : "1");
        for (String k : new String[]{"head", "qq", "realName"}) {
            d.addProperty(k, str(u, k));
        }
        d.addProperty("hyLevel", u.has("hyLevel") ? str(u, "hyLevel") : "1");
        d.addProperty("userType", u.has("userType") ? str(u, "userType") : "1");
        d.addProperty("isWithdrawals", u.has("isWithdrawals") ? str(u, "isWithdrawals") : "0");
        // The diamonds held, whole (the wallet keeps them under "diamonds").
        d.addProperty("djCurrency", String.valueOf((long) Double.parseDouble(u.has("diamonds") ? str(u, "diamonds") : "0")));
        return d;
    }

    /** null when the code is the one sent under this id (to this phone, if given); else codeError / dateError. */
    private static String check(String id, String code, String phone) {
        Object[] c = codes.get(id);
        if (c == null || !c[1].equals(code) || phone != null && !c[0].equals(phone)) {
            return "codeError";
        }
        return System.currentTimeMillis() - (long) c[2] > LIFE ? "dateError" : null;
    }

    private static JsonObject token(String token, int code) {
        JsonObject d = new JsonObject();
        d.addProperty("userToken", token);
        return coded(Backend.ok(d), code);
    }

    private static JsonObject coded(JsonObject o, int code) {
        o.addProperty("code", code);
        return o;
    }

    static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
