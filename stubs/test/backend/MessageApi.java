// Part of the backend stand-in (see Backend.java): messages, notices and chat.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class MessageApi {
    private MessageApi() {
    }

    static void register(Backend b) {
        // System notices of the request's type, newest first, paged by pageNo/pageSize. Read whole (no envelope).
        b.route("head/queryAll", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : Backend.objects(b.list("notices"))) {
                if (n.get("type").getAsString().equals(r.get("type"))) {
                    all.add(row(b, n));
                }
            }
            all.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
            int size = Integer.parseInt(r.get("pageSize")), from = (Integer.parseInt(r.get("pageNo")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) {
                page.add(all.get(i));
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.add("dataList", page);
            return o;
        });
        // One notice; the signed-in reader's copy is marked read (user key "readNotices"). Read whole.
        b.route("head/findById", r -> {
            JsonObject n = b.find("notices", "id", r.get("id"));
            JsonObject o = new JsonObject();
            if (n == null) {
                return o;
            }
            JsonObject u = b.user(r);
            if (u != null) {
                if (!u.has("readNotices")) {
                    u.add("readNotices", new JsonArray());
                }
                if (!u.getAsJsonArray("readNotices").contains(n.get("id"))) {
                    u.getAsJsonArray("readNotices").add(n.get("id"));
                }
            }
            o.add("id", n.get("id"));
            o.add("head", n.get("head"));
            o.add("cjsj", n.get("createTime"));
            o.add("content", n.get("content"));
            o.addProperty("byOne", b.host() + "files/" + n.get("byOne").getAsString());
            return o;
        });
    }

    /** A notice as the lists read it: times in milliseconds, the picture served here. */
    private static JsonObject row(Backend b, JsonObject n) throws Exception {
        JsonObject o = n.deepCopy();
        long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(n.get("createTime").getAsString()).getTime();
        o.addProperty("createTime", ms);
        o.addProperty("time", ms);
        o.addProperty("byOne", b.host() + "files/" + n.get("byOne").getAsString());
        return o;
    }
}
