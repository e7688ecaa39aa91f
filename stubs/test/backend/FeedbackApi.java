// Part of the backend stand-in (see Backend.java): feedback and the help centre.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FeedbackApi {
    /** Feedback by user id, oldest first. */
    private static final Map<String, List<JsonObject>> feedback = new HashMap<>();

    private FeedbackApi() {
    }

    static void register(Backend b) {
        // The feedback types (type 2 of dynamicData/getDynamicData) are answered by AceApi with the report reasons.
        b.route("feedback/insertFeedback", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return AccountApi.message("tokenError");
            }
            JsonObject f = new JsonObject();
            for (String k : new String[]{"content", "phone", "feedType", "feedPic"}) {
                f.addProperty(k, r.get(k));
            }
            f.addProperty("feedBackTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            f.addProperty("officialReplyContent", "");
            f.addProperty("officialReplyTime", "");
            feedback.computeIfAbsent(u.get("id").getAsString(), k -> new ArrayList<>()).add(f);
            return AccountApi.message("success");
        });
        // The user's feedback, newest first.
        b.route("api/feedback/findFeedbackRecord", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return AccountApi.message("tokenError");
            }
            List<JsonObject> l = feedback.getOrDefault(u.get("id").getAsString(), new ArrayList<>());
            JsonArray out = new JsonArray();
            for (int i = l.size() - 1; i >= 0; i--) {
                out.add(l.get(i));
            }
            return Backend.ok(out);
        });
        // The help centre: notices and question groups, the answers left for the question page.
        b.route("consultclassify/list", r -> {
            JsonObject d = help(b).deepCopy();
            for (JsonObject q : questions(d)) {
                q.remove("answer");
            }
            return Backend.ok(d);
        });
        // One question's page, by its number.
        b.route("problemDetail", r -> {
            for (JsonObject q : questions(help(b))) {
                if (q.get("infoNum").getAsString().equals(r.get("id"))) {
                    return "<html><body><h3>" + q.get("infoName").getAsString() + "</h3><p>"
                            + q.get("answer").getAsString() + "</p></body></html>";
                }
            }
            return "<html><body>问题不存在</body></html>";
        });
    }

    private static JsonObject help(Backend b) {
        return b.catalogue.getAsJsonObject("helpCentre");
    }

    private static List<JsonObject> questions(JsonObject help) {
        List<JsonObject> l = Backend.objects(help.getAsJsonArray("noties"));
        for (JsonElement c : help.getAsJsonArray("classify")) {
            l.addAll(Backend.objects(c.getAsJsonObject().getAsJsonArray("consultInfoList")));
        }
        return l;
    }
}
