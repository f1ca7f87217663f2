// Stand-in backend (not part of the app): training courses, online classes, offline activities.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Tables: "courses" (module 4) with "courseVideos" (chapters); "onlineClasses" (module 5) with
 * "onlineBookings" {userId, courseId}; "activities" (module 6) with "signUps" {userId, activityId,
 * entryForm}. The state of a class or an activity follows from its times: 1 ended, 3 upcoming
 * (booking, sign-up open), 4 live for a class; 1 ended, 3 in progress, 4 open for an activity.
 */
class CourseApi {

    static final int COURSE = 4, ONLINE = 5, ACTIVITY = 6;

    static void register(StubServer server) {
        Store store = server.store;

        // ---------------- training courses ----------------
        server.route("/xlpxList", req -> {
            List<JsonObject> rows = store.where("courses", Store.matches(req.str("keyWord"), "courseTitle", "tagName")
                    .and(Store.tagged(req.integer("tagId"))));
            if (req.str("sortField") == null) {
                rows.sort(Comparator.comparingInt(r -> -r.get("isSticky").getAsInt()));
            }
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            return ok(page(rows, req, "courseContent"));
        });
        server.route("/xlpxInfo", req -> {
            JsonObject row = store.find("courses", req.integer("id", 0));
            if (row == null) {
                return offline();
            }
            seen(store, req, row, COURSE, "courseTitle", "courseContent", "courseCover");
            return ok(store.withState(row, req.user, COURSE));
        });
        server.route("/videoList", req -> {
            int courseId = req.integer("courseId", 0);
            if (store.find("courses", courseId) == null) {
                return offline();
            }
            return ok(Store.array(store.where("courseVideos", v -> v.get("courseId").getAsInt() == courseId)));
        });

        // ---------------- online classes ----------------
        server.route("/onlineList", req -> {
            List<JsonObject> rows = store.where("onlineClasses", Store.matches(req.str("keyWord"), "courseTitle", "tagName")
                    .and(Store.tagged(req.integer("tagId"))));
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            JsonObject data = page(rows, req, "courseContent", "lecturerAbstract");
            for (JsonObject item : list(data)) {
                item.addProperty("liveState", liveState(item));
                item.addProperty("isSubscribe", booking(store, req.userId(), item.get("id").getAsInt()) == null ? 0 : 1);
            }
            return ok(data);
        });
        server.route("/onlineInfo", req -> {
            JsonObject row = store.find("onlineClasses", req.integer("id", 0));
            if (row == null) {
                return offline();
            }
            seen(store, req, row, ONLINE, "courseTitle", "courseContent", "courseCover");
            JsonObject data = store.withState(row, req.user, ONLINE);
            data.addProperty("liveState", liveState(row));
            data.addProperty("isSubscribe", booking(store, req.userId(), row.get("id").getAsInt()) != null);
            data.addProperty("subscribeCount", store.where("onlineBookings", b -> b.get("courseId").getAsInt() == row.get("id").getAsInt()).size());
            // the stream is played from the address as given
            data.addProperty("videoUrl", req.base + "/file/" + Store.str(row, "videoUrl"));
            return ok(data);
        });
        server.route("/onlineSubscribe", req -> {
            JsonObject row = store.find("onlineClasses", req.integer("courseId", 0));
            if (row == null) {
                return offline();
            }
            if (liveState(row) == 1) {
                return fail(1001, "直播已结束");
            }
            if (booking(store, req.userId(), row.get("id").getAsInt()) != null) {
                return fail(1203, "已经预约过");
            }
            JsonObject booking = new JsonObject();
            booking.addProperty("userId", req.userId());
            booking.add("courseId", row.get("id"));
            store.insert("onlineBookings", booking);
            store.message(req.userId(), 1, ONLINE, row.get("id").getAsInt(), "预约成功",
                    "您已预约在线课堂《" + Store.str(row, "courseTitle") + "》，直播将于" + Store.str(row, "startTime") + "开始。");
            return ok(null);
        });
        server.route("/subscribeOnline", req -> {
            List<JsonObject> mine = store.where("onlineBookings", b -> b.get("userId").getAsInt() == req.userId());
            mine.sort(Comparator.comparingInt(b -> -b.get("id").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonObject b : mine) {
                JsonObject course = store.find("onlineClasses", b.get("courseId").getAsInt());
                if (course != null) {
                    JsonObject item = new JsonObject();
                    item.add("bookId", b.get("id"));
                    item.add("courseId", course.get("id"));
                    item.add("courseTitle", course.get("courseTitle"));
                    item.add("startTime", course.get("startTime"));
                    item.add("endTime", course.get("endTime"));
                    item.addProperty("liveState", liveState(course));
                    rows.add(item);
                }
            }
            return ok(Store.page(asList(rows), req.integer("pageNum", 1), req.integer("pageSize", 0)));
        });
        server.route("/cancelOnline", req -> {
            JsonObject b = store.find("onlineBookings", req.integer("bookId", 0));
            if (b == null || b.get("userId").getAsInt() != req.userId()) {
                return fail(1001, "预约记录不存在");
            }
            store.delete("onlineBookings", b.get("id").getAsInt());
            return ok(null);
        });

        // ---------------- offline activities ----------------
        server.route("/interactionList", req -> {
            List<JsonObject> rows = store.where("activities", Store.matches(req.str("keyWord"), "activityTitle", "tagName", "location")
                    .and(Store.tagged(req.integer("tagId"))));
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            JsonObject data = page(rows, req, "activityContent", "entryForm");
            for (JsonObject item : list(data)) {
                activity(store, item, req.userId());
                item.addProperty("isSignUp", item.remove("signedUp").getAsBoolean() ? 1 : 0);
            }
            return ok(data);
        });
        server.route("/interactionInfo", req -> {
            JsonObject row = store.find("activities", req.integer("id", 0));
            if (row == null) {
                return offline();
            }
            seen(store, req, row, ACTIVITY, "activityTitle", "activityContent", "activityCover");
            JsonObject data = store.withState(row, req.user, ACTIVITY);
            data.remove("entryForm");
            activity(store, data, req.userId());
            data.add("isSignUp", data.remove("signedUp"));
            return ok(data);
        });
        // the activity's sign-up form: a JSON list of {name, isRequired} as text, or null for none
        server.route("/entryFrom", req -> {
            JsonObject row = store.find("activities", req.integer("activityId", 0));
            return row == null ? offline() : ok(Store.str(row, "entryForm"));
        });
        server.route("/signUP", req -> {
            JsonObject row = store.find("activities", req.integer("activityId", 0));
            if (row == null) {
                return offline();
            }
            int id = row.get("id").getAsInt();
            JsonObject state = activity(store, row.deepCopy(), req.userId());
            if (state.get("activityState").getAsInt() != 4) {
                return fail(1202, "活动已经结束报名");
            }
            if (state.get("signedUp").getAsBoolean()) {
                return fail(1201, "已报过名");
            }
            if (state.get("subscribeCount").getAsInt() >= row.get("maxCount").getAsInt()) {
                return fail(1202, "报名人数已满");
            }
            String entryForm = req.str("entryForm");
            String form = Store.str(row, "entryForm");
            if (form != null) {
                JsonObject answers = entryForm == null ? new JsonObject()
                        : JsonParser.parseString(entryForm).getAsJsonObject();
                for (JsonElement field : JsonParser.parseString(form).getAsJsonArray()) {
                    JsonObject f = field.getAsJsonObject();
                    String value = Store.str(answers, f.get("name").getAsString());
                    if (f.get("isRequired").getAsBoolean() && (value == null || value.trim().isEmpty())) {
                        return fail(1001, "请将信息填写完整");
                    }
                }
            }
            JsonObject signUp = new JsonObject();
            signUp.addProperty("userId", req.userId());
            signUp.addProperty("activityId", id);
            signUp.addProperty("entryForm", entryForm);
            store.insert("signUps", signUp);
            store.message(req.userId(), 1, ACTIVITY, id, "报名成功",
                    "您已报名线下活动《" + Store.str(row, "activityTitle") + "》，活动将于" + Store.str(row, "startTime") + "开始。");
            return ok(null);
        });
        server.route("/signUp", req -> {
            List<JsonObject> mine = store.where("signUps", s -> s.get("userId").getAsInt() == req.userId());
            mine.sort(Comparator.comparingInt(s -> -s.get("id").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonObject s : mine) {
                JsonObject act = store.find("activities", s.get("activityId").getAsInt());
                if (act != null) {
                    JsonObject item = new JsonObject();
                    item.add("id", s.get("id"));
                    item.add("activityId", act.get("id"));
                    item.add("activityTitle", act.get("activityTitle"));
                    item.add("startTime", act.get("startTime"));
                    item.add("endTime", act.get("endTime"));
                    item.addProperty("activityState", activityState(act));
                    rows.add(item);
                }
            }
            return ok(Store.page(asList(rows), req.integer("pageNum", 1), req.integer("pageSize", 0)));
        });
        server.route("/cancelActivity", req -> {
            JsonObject s = store.find("signUps", req.integer("signUpId", 0));
            if (s == null || s.get("userId").getAsInt() != req.userId()) {
                return fail(1001, "报名记录不存在");
            }
            store.delete("signUps", s.get("id").getAsInt());
            return ok(null);
        });
    }

    /** unknown or withdrawn item */
    static JsonObject offline() {
        return fail(1501, "该数据已下线");
    }

    /** A page of copies of the rows without the named (long) fields. */
    private static JsonObject page(List<JsonObject> rows, StubServer.Request req, String... dropped) {
        JsonObject data = Store.page(rows, req.integer("page", 1), req.integer("pageSize", 0));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("list")) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            for (String field : dropped) {
                copy.remove(field);
            }
            list.add(copy);
        }
        data.add("list", list);
        return data;
    }

    private static List<JsonObject> list(JsonObject data) {
        return asList(data.getAsJsonArray("list"));
    }

    private static List<JsonObject> asList(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** One more view of the item, and a line in the user's history. */
    private static void seen(Store store, StubServer.Request req, JsonObject row, int module, String title, String content, String cover) {
        row.addProperty("scanCount", row.get("scanCount").getAsInt() + 1);
        String text = Store.str(row, content) == null ? "" : Store.str(row, content).replaceAll("<[^>]*>", "");
        store.viewed(req.user, module, row.get("id").getAsInt(), 0, Store.str(row, title),
                text.length() > 60 ? text.substring(0, 60) : text, Store.str(row, cover));
    }

    private static JsonObject booking(Store store, int userId, int courseId) {
        List<JsonObject> rows = store.where("onlineBookings", b -> b.get("userId").getAsInt() == userId
                && b.get("courseId").getAsInt() == courseId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds activityState, subscribeCount and signedUp (this user) to an activity. */
    private static JsonObject activity(Store store, JsonObject item, int userId) {
        int id = item.get("id").getAsInt();
        List<JsonObject> signUps = store.where("signUps", s -> s.get("activityId").getAsInt() == id);
        item.addProperty("activityState", activityState(item));
        item.addProperty("subscribeCount", signUps.size());
        item.addProperty("signedUp", signUps.stream().anyMatch(s -> s.get("userId").getAsInt() == userId));
        return item;
    }

    /** 1 ended, 3 upcoming (bookable), 4 live */
    static int liveState(JsonObject row) {
        long now = System.currentTimeMillis();
        return now > time(row, "endTime") ? 1 : now >= time(row, "startTime") ? 4 : 3;
    }

    /** 1 ended, 3 in progress, 4 open for sign-up */
    static int activityState(JsonObject row) {
        long now = System.currentTimeMillis();
        return now > time(row, "endTime") ? 1 : now >= time(row, "startTime") ? 3 : 4;
    }

    private static long time(JsonObject row, String field) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.str(row, field)).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad " + field + " in " + row, e);
        }
    }
}
