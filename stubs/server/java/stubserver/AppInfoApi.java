// Stand-in backend (not part of the app): app information, feedback and FAQ.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class AppInfoApi {

    /** Module ids the feedback screen offers (its module row), besides none. */
    private static final List<String> MODULES = Arrays.asList("1", "2", "4", "5", "6", "7", "8", "9", "11", "12");

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/fitInfo", req -> {
            JsonObject info = store.table("appInfo").get(0).deepCopy();
            info.remove("id");
            return ok(info);
        });
        server.route("/problemList", req -> {
            List<JsonObject> faqs = store.where("faqs", row -> true);
            Store.sort(faqs, "sort", "ASC");
            return ok(Store.array(faqs));
        });
        server.route("/feedback", req -> {
            String questionType = req.str("questionType");
            if (questionType == null || !questionType.matches("[1-5]")) {
                return fail(1001, "请选择问题类型");
            }
            String description = req.str("description");
            if (description == null || description.trim().isEmpty()) {
                return fail(1001, "请输入问题描述");
            }
            String phone = req.str("phone");
            if (phone == null || phone.trim().length() != 11) {
                return fail(5001, "请输入正确手机号");
            }
            String contentType = req.str("contentType");
            if (contentType != null && !contentType.isEmpty() && !MODULES.contains(contentType)) {
                return fail(1001, "参数错误");
            }
            String score = req.str("score");
            if (score == null || !score.matches("[0-5]")) {
                return fail(1001, "参数错误");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.userId());
            row.addProperty("phone", phone.trim());
            row.addProperty("contentType", contentType == null || contentType.isEmpty() ? null : Integer.valueOf(contentType));
            row.addProperty("questionType", Integer.parseInt(questionType));
            row.addProperty("description", description.trim());
            row.addProperty("score", Integer.parseInt(score));
            store.insert("feedbacks", row);
            return ok(null);
        });
    }

    /** The newest row of "versions" (dotted numbers compared part by part); getLastV answers it. */
    static JsonObject newestVersion(Store store) {
        JsonObject newest = null;
        for (JsonObject row : store.table("versions")) {
            if (newest == null || compare(Store.str(row, "version"), Store.str(newest, "version")) > 0) {
                newest = row;
            }
        }
        return newest;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? part(x[i]) : 0;
            int q = i < y.length ? part(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int part(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
