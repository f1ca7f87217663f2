// Stand-in backend (not part of the app): likes, collections, follows, comments and replies.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Tables: "collects" {userId, targetId, module, collectFlag 1 collect | 2 like | 3 follow | 4 unlike} (one row a mark),
 * "comments" {userId, module, targetId, message} on an item of a module, "replies" {commentId, userId, replyId (the
 * reply answered, or null for the comment itself), message}. Authors show with their account's nickname and head
 * picture; seeded authors without an account carry their own.
 */
class SocialApi {

    /** The table of each module's items. */
    static final Map<Integer, String> TABLES = new HashMap<>();
    /** The first part of the names of an item's title, abstract/content and cover fields (e.g. courseTitle). */
    private static final Map<Integer, String> FIELDS = new HashMap<>();

    static {
        table(1, "news", "news");
        table(2, "articles", "article");
        table(4, "courses", "course");
        table(5, "onlineClasses", "course");
        table(6, "activities", "activity");
        table(7, "counsellors", null);
        table(11, "tests", "psyc");
        table(12, "adjusts", "psyc");
    }

    private static void table(int module, String table, String fields) {
        TABLES.put(module, table);
        FIELDS.put(module, fields);
    }

    static void register(StubServer server) {
        Store store = server.store;

        // ---------------- marks: collect, like, follow, unlike ----------------
        server.route("/userCollect/add", req -> {
            JsonObject check = checkMark(store, req, true);
            if (check != null) {
                return check;
            }
            if (mark(store, req) != null) {
                return fail(1114, "已经收藏/点赞/关注");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.userId());
            row.addProperty("targetId", req.integer("targetId"));
            row.addProperty("module", req.integer("module"));
            row.addProperty("collectFlag", req.integer("collectFlag"));
            store.insert("collects", row);
            return ok(null);
        });
        // a mark can be taken back from an item that is gone
        server.route("/userCollect/cancel", req -> {
            JsonObject check = checkMark(store, req, false);
            if (check != null) {
                return check;
            }
            JsonObject row = mark(store, req);
            if (row == null) {
                return fail(1115, "还未收藏/点赞/关注");
            }
            store.delete("collects", row.get("id").getAsInt());
            return ok(null);
        });
        // the user's collected items of a module, last collected first
        server.route("/collectList", req -> {
            int module = req.integer("module", 0);
            String table = TABLES.get(module);
            if (FIELDS.get(module) == null) {
                return fail(1001, "参数错误");
            }
            List<JsonObject> mine = store.where("collects", c -> c.get("userId").getAsInt() == req.userId()
                    && c.get("module").getAsInt() == module && c.get("collectFlag").getAsInt() == Store.COLLECT);
            mine.sort(Comparator.comparingInt(c -> -c.get("id").getAsInt()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : mine) {
                JsonObject row = store.find(table, c.get("targetId").getAsInt());
                if (row != null) {
                    JsonObject item = collected(row, module);
                    if (Store.matches(req.str("keyWord"), "title", "abstractX").test(item)) {
                        items.add(item);
                    }
                }
            }
            return ok(Store.page(items, req.integer("pageNum", 1), req.integer("pageSize", 0)));
        });

        // ---------------- comments ----------------
        server.route("/addComment", req -> {
            int module = req.integer("module", 0);
            String text = req.str("text");
            if (text == null || text.trim().isEmpty()) {
                return fail(1001, "参数错误");
            }
            if (target(store, module, req.integer("targetId", 0)) == null) {
                return fail(1501, "该数据已下线");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.userId());
            row.addProperty("module", module);
            row.addProperty("targetId", req.integer("targetId"));
            row.addProperty("message", text);
            store.insert("comments", row);
            return ok(null);
        });
        // comments on an item, newest first; createTime: a cursor (older than it); totalCount: comments not in this page
        server.route("/getCommentList", req -> {
            int module = req.integer("module", 0);
            int targetId = req.integer("targetId", 0);
            List<JsonObject> all = store.where("comments", c -> c.get("module").getAsInt() == module
                    && c.get("targetId").getAsInt() == targetId);
            all.sort(byTime().reversed());
            String cursor = req.str("createTime");
            JsonArray list = new JsonArray();
            int size = req.integer("pageSize", 0) <= 0 ? 20 : req.integer("pageSize", 0);
            for (JsonObject c : all) {
                if (list.size() < size && (cursor == null || cursor.isEmpty() || Store.str(c, "createTime").compareTo(cursor) < 0)) {
                    JsonObject item = author(store, c);
                    item.add("id", c.get("id"));
                    item.add("message", c.get("message"));
                    item.add("createTime", c.get("createTime"));
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("totalCount", all.size() - list.size());
            return ok(data);
        });
        // a reply to a comment, or to one of its replies
        server.route("/addComment2", req -> {
            String text = req.str("text");
            if (text == null || text.trim().isEmpty()) {
                return fail(1001, "参数错误");
            }
            JsonObject comment = store.find("comments", req.integer("commentId", 0));
            if (comment == null) {
                return fail(1501, "该数据已下线");
            }
            Integer replyId = req.integer("replyCommentId");
            JsonObject answered = replyId == null ? null : store.find("replies", replyId);
            if (replyId != null && (answered == null || !answered.get("commentId").equals(comment.get("id")))) {
                return fail(1001, "参数错误");
            }
            JsonObject row = new JsonObject();
            row.add("commentId", comment.get("id"));
            row.addProperty("userId", req.userId());
            row.addProperty("replyId", replyId);
            row.addProperty("message", text);
            store.insert("replies", row);
            return ok(null);
        });
        // the replies to a comment, oldest first; createTime: a cursor (newer than it)
        server.route("/getCommentList2", req -> {
            int commentId = req.integer("commentId", 0);
            if (store.find("comments", commentId) == null) {
                return fail(1501, "该数据已下线");
            }
            String cursor = req.str("createTime");
            List<JsonObject> rows = store.where("replies", r -> r.get("commentId").getAsInt() == commentId
                    && (cursor == null || cursor.isEmpty() || Store.str(r, "createTime").compareTo(cursor) > 0));
            rows.sort(byTime());
            int size = req.integer("pageSize", 0) <= 0 ? 20 : req.integer("pageSize", 0);
            JsonArray list = new JsonArray();
            for (JsonObject r : rows.subList(0, Math.min(size, rows.size()))) {
                JsonObject item = new JsonObject();
                item.add("id", r.get("id"));
                item.add("nickname", author(store, r).get("nickname"));
                item.add("message", r.get("message"));
                item.add("createTime", r.get("createTime"));
                JsonElement replyId = r.get("replyId");
                item.add("replyId", replyId);
                JsonObject answered = replyId == null || replyId.isJsonNull() ? null : store.find("replies", replyId.getAsInt());
                item.add("replyNickname", answered == null ? JsonNull.INSTANCE : author(store, answered).get("nickname"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });
    }

    /** A reply for a bad mark request (unknown flag or module, or, when asked, an item that is gone), else null. */
    private static JsonObject checkMark(Store store, StubServer.Request req, boolean present) {
        Integer flag = req.integer("collectFlag");
        Integer module = req.integer("module");
        if (flag == null || flag < Store.COLLECT || flag > Store.UNPRAISE || module == null || !TABLES.containsKey(module)) {
            return fail(1001, "参数错误");
        }
        if (present && target(store, module, req.integer("targetId", 0)) == null) {
            return fail(1501, "该数据已下线");
        }
        return null;
    }

    /** The user's mark of the request's kind on its item, or null. */
    private static JsonObject mark(Store store, StubServer.Request req) {
        int module = req.integer("module", 0), targetId = req.integer("targetId", 0), flag = req.integer("collectFlag", 0);
        List<JsonObject> rows = store.where("collects", c -> c.get("userId").getAsInt() == req.userId()
                && c.get("module").getAsInt() == module && c.get("targetId").getAsInt() == targetId
                && c.get("collectFlag").getAsInt() == flag);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject target(Store store, int module, int id) {
        String table = TABLES.get(module);
        return table == null ? null : store.find(table, id);
    }

    /** nickname and headUrl of the row's author: from the account, else as the row carries them. */
    private static JsonObject author(Store store, JsonObject row) {
        JsonObject user = store.find("users", row.get("userId").getAsInt());
        JsonObject from = user != null ? user : row;
        JsonObject author = new JsonObject();
        author.add("nickname", from.has("nickname") ? from.get("nickname") : JsonNull.INSTANCE);
        author.add("headUrl", from.has("headUrl") ? from.get("headUrl") : JsonNull.INSTANCE);
        return author;
    }

    private static Comparator<JsonObject> byTime() {
        return Comparator.comparing((JsonObject r) -> Store.str(r, "createTime")).thenComparingInt(r -> r.get("id").getAsInt());
    }

    /** A module's item as a row of "my favourites": {id, title, abstractX, cover, createTime, articleType, testType}. */
    private static JsonObject collected(JsonObject row, int module) {
        JsonObject item = new JsonObject();
        item.add("id", row.get("id"));
        String fields = FIELDS.get(module);
        item.add("title", row.get(fields + "Title"));
        String summary = Store.str(row, fields + "Abstract");
        if (summary == null) {
            summary = Store.str(row, fields + "Content");
        }
        summary = summary == null ? "" : summary.replaceAll("<[^>]*>", "").trim();
        item.addProperty("abstractX", summary.length() > 60 ? summary.substring(0, 60) : summary);
        item.add("cover", row.get(fields + "Cover"));
        item.add("createTime", row.get("createTime"));
        item.addProperty("articleType", module == 2 ? row.get("articleType").getAsInt() : 0);
        item.add("testType", module == 11 && row.has("testType") ? row.get("testType") : JsonNull.INSTANCE);
        return item;
    }
}
