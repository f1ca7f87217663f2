// Stand-in backend (not part of the app): home page, search, news, tags, the personal centre.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Tables: "banners" {bannerCover, redirectUrl (a web-front route after "#"), sort}; "homeRecommends"
 * {testId, sort} (tests of the home page's second banner); "hotSearches"
 * {tagName, searchCount}; "news" (module 1). agencyList gathers the user's coming online classes
 * ("onlineBookings"), activities ("signUps") and counselling bookings ("bookings", when it exists).
 */
class HomeApi {

    static final int NEWS = 1;

    static void register(StubServer server) {
        Store store = server.store;
        // the tags of a module (and of a category of it, for tags that name one)
        server.route("/getTagList", req -> {
            int module = req.integer("module", 0);
            Integer type = req.integer("type");
            return ok(Store.array(store.where("tags", t -> t.get("module").getAsInt() == module
                    && (type == null || !t.has("type") || t.get("type").isJsonNull() || t.get("type").getAsInt() == type))));
        });

        // ---------------- home page ----------------
        server.route("/getMainBannerList", req -> {
            List<JsonObject> rows = store.where("banners", b -> true);
            rows.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
            return ok(Store.array(rows));
        });
        // the tests recommended on the home page ("homeRecommends" {testId, sort}), as many as asked
        server.route("/getHomeRecommend", req -> {
            List<JsonObject> picks = store.where("homeRecommends", r -> true);
            picks.sort(Comparator.comparingInt(r -> r.get("sort").getAsInt()));
            int count = req.integer("count", 4);
            JsonArray data = new JsonArray();
            for (JsonObject pick : picks) {
                JsonObject test = store.find("tests", pick.get("testId").getAsInt());
                if (test != null && data.size() < count) {
                    JsonObject item = new JsonObject();
                    item.add("id", test.get("id"));
                    item.add("psycCover", test.get("psycCover"));
                    data.add(item);
                }
            }
            return ok(data);
        });

        // ---------------- search ----------------
        server.route("/hotSearch", req -> {
            List<JsonObject> rows = store.where("hotSearches", h -> true);
            Store.sort(rows, "searchCount", "DESC");
            return ok(Store.array(rows.subList(0, Math.min(10, rows.size()))));
        });

        // ---------------- news ----------------
        server.route("/getNewsList", req -> {
            List<JsonObject> rows = store.where("news", Store.matches(req.str("keyWord"), "newsTitle", "newsAbstract"));
            if (req.str("sortField") == null) {
                rows.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "createTime")).reversed());
            }
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            JsonObject data = Store.page(rows, req.integer("page", 1), req.integer("pageSize", 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("list")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("newsContent");
                list.add(item);
            }
            data.add("list", list);
            return ok(data);
        });
        server.route("/newsDeatil", req -> {
            JsonObject row = store.find("news", req.integer("id", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            row.addProperty("scanCount", row.get("scanCount").getAsInt() + 1);
            store.viewed(req.user, NEWS, row.get("id").getAsInt(), 0, Store.str(row, "newsTitle"),
                    Store.str(row, "newsAbstract"), Store.str(row, "newsCover"));
            return ok(store.withState(row, req.user, NEWS));
        });

        // ---------------- the personal centre ----------------
        // what the user has coming: booked classes, signed-up activities, counselling not yet over
        server.route("/agencyList", req -> {
            int userId = req.userId();
            JsonArray lives = new JsonArray();
            for (JsonObject b : store.where("onlineBookings", b -> b.get("userId").getAsInt() == userId)) {
                JsonObject course = store.find("onlineClasses", b.get("courseId").getAsInt());
                if (course != null && CourseApi.liveState(course) != 1) {
                    JsonObject item = new JsonObject();
                    item.add("liveId", course.get("id"));
                    item.add("courseTitle", course.get("courseTitle"));
                    item.add("startTime", course.get("startTime"));
                    item.add("courseCover", course.get("courseCover"));
                    lives.add(item);
                }
            }
            JsonArray activities = new JsonArray();
            for (JsonObject s : store.where("signUps", s -> s.get("userId").getAsInt() == userId)) {
                JsonObject act = store.find("activities", s.get("activityId").getAsInt());
                if (act != null && CourseApi.activityState(act) != 1) {
                    JsonObject item = new JsonObject();
                    item.add("activityId", act.get("id"));
                    item.add("activityTitle", act.get("activityTitle"));
                    item.add("startTime", act.get("startTime"));
                    item.add("activityCover", act.get("activityCover"));
                    activities.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("activityList", activities);
            data.add("consultList", consults(store, userId));
            data.add("liveList", lives);
            return ok(data);
        });
    }

    /** The user's counselling bookings not yet over (states 1–3, not removed), from the booking area's "bookings". */
    private static JsonArray consults(Store store, int userId) {
        JsonArray consults = new JsonArray();
        for (JsonObject b : store.where("bookings", b -> b.get("userId").getAsInt() == userId
                && b.get("meetingState").getAsInt() <= 3 && !(b.has("deleted") && b.get("deleted").getAsBoolean()))) {
            JsonObject counsellor = store.find("counsellors", b.get("counsellorId").getAsInt());
            JsonObject item = new JsonObject();
            item.add("bookId", b.get("id"));
            item.addProperty("realname", counsellor == null ? null : Store.str(counsellor, "realname"));
            item.addProperty("headUrl", counsellor == null ? null : Store.str(counsellor, "headUrl"));
            item.add("startTime", b.get("startTime"));
            consults.add(item);
        }
        return consults;
    }
}
