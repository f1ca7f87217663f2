// Stand-in backend (not part of the app): counsellors and consultations.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class CounselApi {

    static final int MODULE = 7;

    static void register(StubServer server) {
        Store store = server.store;

        // counsellors on duty, filtered by the list's drop-downs (dictionary values) and searched by keyword
        server.route("/counselorList", req -> {
            String age = req.str("age"), rank = req.str("rank"), sex = req.str("sex");
            List<JsonObject> rows = store.where("counsellors", c -> onDuty(c)
                    && (empty(age) || inAgeGroup(c.get("age").getAsInt(), age))
                    && (empty(rank) || rank.equals(Store.str(c, "rank")))
                    && (empty(sex) || sex.equals(Store.str(c, "sex")))
                    && Store.tagged(req.integer("tagId")).test(c)
                    && Store.matches(req.str("keyWord"), "realname", "introduction", "tagName").test(c));
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            JsonObject page = Store.page(rows, req.integer("page", 1), req.integer("pageSize", 0));
            for (JsonElement row : page.getAsJsonArray("list")) {
                // the list reply names the counsellor "realName", the detail reply "realname"
                row.getAsJsonObject().addProperty("realName", Store.str(row.getAsJsonObject(), "realname"));
            }
            return ok(page);
        });
        server.route("/counsellorDetail", req -> {
            JsonObject counsellor = counsellor(store, req.integer("id"));
            if (counsellor == null) {
                return fail(1501, "该数据已下线");
            }
            store.viewed(req.user, MODULE, counsellor.get("id").getAsInt(), 0, Store.str(counsellor, "realname"),
                    Store.str(counsellor, "introduction"), Store.str(counsellor, "headUrl"));
            return ok(store.withState(counsellor, req.user, MODULE));
        });
        server.route("/checkQualification", req -> ok(qualification(store, req.user)));
        server.route("/servicePhone", req -> ok(Store.str(settings(store, req.user), "servicePhone")));
        // the counsellors this user follows, newest follow first
        server.route("/attentionList", req -> {
            List<JsonObject> follows = store.where("collects", c -> c.get("userId").getAsInt() == req.userId()
                    && c.get("module").getAsInt() == MODULE && c.get("collectFlag").getAsInt() == Store.FOLLOW);
            follows.sort(NEWEST_FIRST);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject follow : follows) {
                JsonObject c = store.find("counsellors", follow.get("targetId").getAsInt());
                if (c != null && Store.matches(req.str("keyWord"), "realname").test(c)) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "realname", "sex", "rank", "age", "headUrl"}) {
                        row.add(field, c.get(field));
                    }
                    rows.add(row);
                }
            }
            return ok(Store.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 0)));
        });
        // collect / like / follow / unlike any item of any module (the app posts to these two URLs for all of them);
        // served here until an area that owns them does
        if (!server.serves("/userCollect/add")) {
            server.route("/userCollect/add", req -> {
                Integer flag = req.integer("collectFlag"), target = req.integer("targetId"), module = req.integer("module");
                if (flag == null || target == null || module == null) {
                    return fail(1001, "参数错误");
                }
                if (findCollect(store, req.userId(), target, module, flag) != null) {
                    return fail(1114, "已经" + VERBS[flag < 1 || flag > 4 ? 0 : flag]);
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", req.userId());
                row.addProperty("targetId", target);
                row.addProperty("module", module);
                row.addProperty("collectFlag", flag);
                store.insert("collects", row);
                return ok(null);
            });
        }
        if (!server.serves("/userCollect/cancel")) {
            server.route("/userCollect/cancel", req -> {
                Integer flag = req.integer("collectFlag"), target = req.integer("targetId"), module = req.integer("module");
                JsonObject row = flag == null || target == null || module == null ? null
                        : findCollect(store, req.userId(), target, module, flag);
                if (row == null) {
                    return fail(1115, "还未" + VERBS[flag == null || flag < 1 || flag > 4 ? 0 : flag]);
                }
                store.table("collects").remove(row);
                return ok(null);
            });
        }
        // the self-help program: its description and the address of its page, as a JSON string
        server.route("/getIntelligentUrl", req -> {
            JsonObject program = store.table("intelligent").get(0);
            JsonObject content = new JsonObject();
            content.add("title", program.get("title"));
            content.add("paragraph", program.get("paragraph"));
            content.addProperty("url", req.base + "/" + Store.str(program, "path"));
            return ok(content.toString());
        });
        // the page itself: the profile comes encrypted with the app's public key in ?info=
        server.openRoute("/" + Store.str(store.table("intelligent").get(0), "path"), req -> {
            JsonObject program = store.table("intelligent").get(0);
            JsonObject info;
            try {
                info = JsonParser.parseString(Rsa.decrypt(req.query.get("info"), "rsa_private_key_intelligent.pem")).getAsJsonObject();
            } catch (Exception e) {
                return new JsonPrimitive(page(Store.str(program, "title"), "<p>身份信息无效，请从应用中重新进入。</p>"));
            }
            StringBuilder body = new StringBuilder();
            body.append("<p id=\"greeting\">").append(escape(Store.str(info, "name"))).append("，您好！</p>");
            body.append("<p>单位：").append(escape(Store.str(info, "workUnit"))).append("</p>");
            for (JsonElement p : program.getAsJsonArray("paragraph")) {
                body.append("<p>").append(escape(p.getAsString())).append("</p>");
            }
            body.append("<button>开始自助评估</button>");
            return new JsonPrimitive(page(Store.str(program, "title"), body.toString()));
        });

        // public questions to a counsellor (those answered, and the user's own), newest first, before a cursor
        server.route("/findConsultList", req -> {
            Integer cid = req.integer("counsellorId");
            String before = req.str("createTime");
            List<JsonObject> rows = store.where("consults", c -> cid != null && c.get("cid").getAsInt() == cid
                    && (replied(c) || mine(c, req)) && (empty(before) || Store.str(c, "createTime").compareTo(before) < 0));
            rows.sort(NEWEST_FIRST);
            int size = pageSize(req.str("pageSize"), 5);
            JsonArray list = new JsonArray();
            for (JsonObject c : rows.subList(0, Math.min(size, rows.size()))) {
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("msgTitle", c.get("msgTitle"));
                row.add("createTime", c.get("createTime"));
                row.addProperty("replied", replied(c) ? 1 : 0);
                row.addProperty("isMine", mine(c, req));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });
        server.route("/addConsult", req -> {
            String title = req.str("title"), content = req.str("content");
            if (empty(title) || empty(content)) {
                return fail(1001, "参数错误");
            }
            JsonObject counsellor = counsellor(store, req.integer("counsellorId"));
            if (counsellor == null) {
                return fail(1501, "该数据已下线");
            }
            JsonObject row = new JsonObject();
            row.add("cid", counsellor.get("id"));
            row.addProperty("userId", req.userId());
            row.add("userNickname", req.user.get("nickname"));
            row.add("userSex", req.user.get("sex"));
            row.add("userAge", req.user.get("age"));
            row.addProperty("msgTitle", title.trim());
            row.addProperty("message", content.trim());
            row.add("replyMsg", null);
            row.add("replyTime", null);
            return ok(store.insert("consults", row).get("id"));
        });
        // a question; data null once it is deleted
        server.route("/findConsultMsg", req -> {
            JsonObject c = store.find("consults", req.integer("consultId", 0));
            return ok(c != null && (replied(c) || mine(c, req)) ? c : null);
        });
        // the thread after the first answer, oldest first, after a cursor; totalCount = those not in this page
        server.route("/findConsultReplyList", req -> {
            int id = req.integer("consultId", 0);
            String after = req.str("createTime");
            List<JsonObject> rows = store.where("consultReplies", r -> r.get("consultId").getAsInt() == id
                    && (empty(after) || Store.str(r, "createTime").compareTo(after) > 0));
            rows.sort(NEWEST_FIRST.reversed());
            int size = Math.min(pageSize(req.str("pageSize"), 20), rows.size());
            JsonObject data = new JsonObject();
            data.add("list", Store.array(rows.subList(0, size)));
            data.addProperty("totalCount", rows.size() - size);
            return ok(data);
        });
        // the asker's follow-up (追评), once the counsellor has answered
        server.route("/addConsultReply", req -> {
            JsonObject c = store.find("consults", req.integer("consultId", 0));
            if (c == null) {
                return fail(1501, "该数据已下线");
            }
            if (!mine(c, req)) {
                return fail(1002, "越权访问");
            }
            if (empty(req.str("text"))) {
                return fail(1001, "参数错误");
            }
            if (!replied(c)) {
                return fail(1301, "未回复不可追评");
            }
            JsonObject row = new JsonObject();
            row.add("consultId", c.get("id"));
            row.addProperty("isReply", 0);
            row.addProperty("message", req.str("text").trim());
            store.insert("consultReplies", row);
            return ok(null);
        });
        server.route("/deleteConsult", req -> {
            JsonObject c = store.find("consults", req.integer("consultId", 0));
            if (c == null) {
                return fail(1501, "该数据已下线");
            }
            if (!mine(c, req)) {
                return fail(1002, "越权访问");
            }
            store.table("consults").remove(c);
            store.table("consultReplies").removeIf(r -> r.get("consultId").getAsInt() == c.get("id").getAsInt());
            return ok(null);
        });
        // the asker deletes one of their own follow-ups
        server.route("/deleteConsultReply", req -> {
            JsonObject r = store.find("consultReplies", req.integer("replyId", 0));
            if (r == null) {
                return fail(1501, "该数据已下线");
            }
            JsonObject c = store.find("consults", r.get("consultId").getAsInt());
            if (r.get("isReply").getAsInt() != 0 || c == null || !mine(c, req)) {
                return fail(1002, "越权访问");
            }
            store.table("consultReplies").remove(r);
            return ok(null);
        });
    }

    /**
     * The counsellor answers a question (from the counsellors' own console, not the app): the first answer is
     * the question's reply, later ones join the thread. The asker gets a consultation message.
     */
    public static JsonObject counsellorReply(Store store, int consultId, String text) {
        JsonObject c = store.find("consults", consultId);
        if (c == null) {
            return fail(1501, "该数据已下线");
        }
        if (!replied(c)) {
            c.addProperty("replyMsg", text);
            c.addProperty("replyTime", Store.now());
        } else {
            JsonObject row = new JsonObject();
            row.addProperty("consultId", consultId);
            row.addProperty("isReply", 1);
            row.addProperty("message", text);
            store.insert("consultReplies", row);
        }
        JsonObject counsellor = store.find("counsellors", c.get("cid").getAsInt());
        store.message(c.get("userId").getAsInt(), 3, MODULE, consultId, "答疑解惑",
                Store.str(counsellor, "realname") + "老师回复了您的提问“" + Store.str(c, "msgTitle") + "”：" + text);
        return ok(null);
    }

    /** checkQualification: 0 may book, 1302 profile incomplete, 1304 staff's child of 18 or more,
     *  1305 under 18 (with a parent), 1303 the family's yearly quota used. */
    static int qualification(Store store, JsonObject user) {
        for (String field : new String[]{"realname", "sex", "birthday", "phoneNumber"}) {
            if (empty(Store.str(user, field))) {
                return 1302;
            }
        }
        int age = user.has("age") && !user.get("age").isJsonNull() ? user.get("age").getAsInt() : 0;
        if (!empty(Store.str(user, "pid")) && "2".equals(Store.str(user, "relation")) && age >= 18) {
            return 1304;
        }
        if (age < 18) {
            return 1305;
        }
        int quota = settings(store, user).get("yearlyQuota").getAsInt();
        return bookingsThisYear(store, user) >= quota ? 1303 : 0;
    }

    /** Bookings made this year by the user's whole family (the main account and its relatives' accounts),
     *  from the booking area's "bookings" rows {userId, createTime}. */
    static int bookingsThisYear(Store store, JsonObject user) {
        String main = empty(Store.str(user, "pid")) ? Store.str(user, "id") : Store.str(user, "pid");
        String year = Store.now().substring(0, 4);
        return store.where("bookings", b -> {
            JsonObject booker = b.has("userId") ? store.find("users", b.get("userId").getAsInt()) : null;
            return booker != null && String.valueOf(Store.str(b, "createTime")).startsWith(year)
                    && (main.equals(Store.str(booker, "id")) || main.equals(Store.str(booker, "pid")));
        }).size();
    }

    /** The counselling settings of the user's company (service phone, yearly quota). */
    static JsonObject settings(Store store, JsonObject user) {
        for (JsonObject s : store.table("counselSettings")) {
            if (Store.str(s, "companyId").equals(Store.str(user, "companyId"))) {
                return s;
            }
        }
        return store.table("counselSettings").get(0);
    }

    private static final String[] VERBS = {"操作", "收藏", "点赞", "关注", "踩"};

    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator
            .comparing((JsonObject r) -> Store.str(r, "createTime")).thenComparing(r -> r.get("id").getAsInt()).reversed();

    private static JsonObject findCollect(Store store, int userId, int target, int module, int flag) {
        for (JsonObject c : store.table("collects")) {
            if (c.get("userId").getAsInt() == userId && c.get("targetId").getAsInt() == target
                    && c.get("module").getAsInt() == module && c.get("collectFlag").getAsInt() == flag) {
                return c;
            }
        }
        return null;
    }

    /** A counsellor on duty (status 1), or null. */
    private static JsonObject counsellor(Store store, Integer id) {
        JsonObject c = id == null ? null : store.find("counsellors", id);
        return c != null && onDuty(c) ? c : null;
    }

    private static boolean onDuty(JsonObject counsellor) {
        return counsellor.get("status").getAsInt() == 1;
    }

    /** Dictionary group "age": 1 under 18, 2 18–30, 3 31–45, 4 46–60, 5 over 60. */
    private static boolean inAgeGroup(int age, String group) {
        int[] from = {0, 18, 31, 46, 61}, to = {17, 30, 45, 60, 200};
        int g = Integer.parseInt(group) - 1;
        return g >= 0 && g < from.length && age >= from[g] && age <= to[g];
    }

    private static boolean replied(JsonObject consult) {
        return !empty(Store.str(consult, "replyMsg"));
    }

    private static boolean mine(JsonObject consult, StubServer.Request req) {
        return consult.get("userId").getAsInt() == req.userId();
    }

    private static int pageSize(String s, int def) {
        try {
            int size = Integer.parseInt(s);
            return size > 0 ? size : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
    }
}
