// Stand-in backend (not part of the app): psychological tests, questionnaires, reports.
// Tables: "tests" (the tests; testType 1 carries questions/options/levels, testType 2 an experiment eid and its
// cells), "testRecords" (one row per test taken: reportUuid = the random the app gets, status 0 started / 1 done),
// "testFeedback" (report feedback), "taskTokens" (tokens for the task server), "duoyuanInfo" (the multi-dimensional
// test). Pages the app opens in a WebView (questionnaire, report, multi-dimensional test) are served here too.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Registers the test routes: app routes answer through ok or fail, and open routes return HTML
 * pages as JSON strings. /startTest and DUO_START insert a testRecords row with status 0 and a new
 * reportUuid, which keys every later page. The form from ANSWER or DUO_PAGE posts q1…qn to SUBMIT
 * or DUO_SUBMIT, where finish sums the chosen option indices. It keeps the text of the last listed
 * level whose min the sum reaches and sets status 1, so answers 2,0,3 score 5 and, with levels of
 * min 0, 4, 8, take the second. Reports show a result only after that.
 */
class TestApi {

    static final int MODULE = 11;
    static final String ANSWER = "/psyTest/answer", SUBMIT = "/psyTest/submit", REPORT = "/psyTest/report";
    static final String DUO_START = "/duoyuan/start", DUO_PAGE = "/duoyuan/page", DUO_SUBMIT = "/duoyuan/submit",
            DUO_REPORT = "/duoyuan/report";

    static void register(StubServer server) {
        Store store = server.store;

        server.route("/testList", req -> {
            Integer category = req.integer("category");
            List<JsonObject> rows = summaries(store.where("tests",
                    Store.matches(req.str("keyWord"), "psycTitle", "psycAbstract", "tagName")
                            .and(t -> category == null || t.get("psycType").getAsInt() == category)
                            .and(Store.tagged(req.integer("tagId")))));
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            return ok(Store.page(rows, req.integer("page", 1), req.integer("pageSize", 0)));
        });

        server.route("/testDetail", req -> {
            JsonObject test = store.find("tests", req.integer("id", 0));
            if (test == null) {
                return fail(1501, "该数据已下线");
            }
            store.viewed(req.user, MODULE, test.get("id").getAsInt(), test.get("testType").getAsInt(),
                    Store.str(test, "psycTitle"), Store.str(test, "psycAbstract"), Store.str(test, "psycCover"));
            JsonObject data = store.withState(summary(test), req.user, MODULE);
            data.add("expObj", expObj(test));
            return ok(data);
        });

        // the most taken tests other than this one
        server.route("/hotPsycTest", req -> {
            int id = req.integer("id", 0);
            List<JsonObject> rows = summaries(store.where("tests", t -> t.get("id").getAsInt() != id));
            Store.sort(rows, "testCount", "DESC");
            return ok(Store.page(rows, req.integer("page", 1), req.integer("size", 3)));
        });

        // a new record; a questionnaire gets the page to fill in, a program test its experiment
        server.route("/startTest", req -> {
            JsonObject test = store.find("tests", req.integer("testId", 0));
            if (test == null) {
                return fail(1501, "该数据已下线");
            }
            JsonObject record = newRecord(store, req.user, test.get("id").getAsInt(), Store.str(test, "psycTitle"),
                    Store.str(test, "psycCover"), test.get("psycType").getAsInt(), test.get("testType").getAsInt());
            test.addProperty("testCount", test.get("testCount").getAsInt() + 1);
            String random = Store.str(record, "reportUuid");
            JsonObject data = new JsonObject();
            data.addProperty("random", random);
            data.addProperty("uid", Store.str(req.user, "uid"));
            data.addProperty("jumpUrl", req.base + REPORT);
            if (test.get("testType").getAsInt() == 1) {
                data.addProperty("url", req.base + ANSWER + "?random=" + random);
            } else {
                data.addProperty("eid", Store.str(test, "eid"));
            }
            return ok(data);
        });

        // a token for the task server (/api/...), kept in "taskTokens" {token, userId}
        server.route("/getTastToken", req -> {
            JsonObject owner = store.userByToken(req.str("loginToken"));
            if (owner == null || owner.get("id").getAsInt() != req.userId()) {
                return fail(1002, "越权访问");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.userId());
            row.addProperty("token", newId());
            store.insert("taskTokens", row);
            JsonObject data = new JsonObject();
            data.addProperty("code", 0);
            data.addProperty("token", Store.str(row, "token"));
            return ok(data);
        });

        // the user's finished tests, newest first; tag = the report page the app adds ?token=…&random=… to
        server.route("/myTest", req -> {
            int module = req.integer("module", MODULE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.where("testRecords", r -> r.get("userId").getAsInt() == req.userId()
                    && r.get("module").getAsInt() == module && r.get("status").getAsInt() == 1)) {
                rows.add(item(r, req.base));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "createTime"))
                    .thenComparing(r -> r.get("id").getAsInt()).reversed());
            JsonObject data = Store.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 0));
            data.addProperty("tag", req.base + REPORT);
            return ok(data);
        });

        server.route("/deletePsycRecord", req -> {
            String ids = req.str("ids");
            if (ids == null || ids.trim().isEmpty()) {
                return fail(1001, "参数错误");
            }
            List<Integer> gone = new ArrayList<>();
            for (String s : ids.split(",")) {
                JsonObject r = s.trim().matches("\\d+") ? store.find("testRecords", Integer.parseInt(s.trim())) : null;
                if (r == null || r.get("userId").getAsInt() != req.userId()) {
                    return fail(1002, "越权访问");
                }
                gone.add(r.get("id").getAsInt());
            }
            for (int id : gone) {
                store.delete("testRecords", id);
            }
            return ok(null);
        });

        server.route("/getReport", req -> {
            JsonObject r = own(store, req);
            if (r == null) {
                return fail(1501, "该报告不存在");
            }
            JsonObject data = item(r, req.base);
            data.addProperty("status", r.get("status").getAsInt());
            data.add("score", r.get("score"));
            data.add("reportText", r.get("reportText"));
            data.addProperty("isFeedback", feedback(store, Store.str(r, "reportUuid")) != null);
            return ok(data);
        });

        // what the store holds under the same tags as the test: knowledge, courses, counsellors, adjustments
        server.route("/psycRecommend", req -> {
            JsonObject r = own(store, req);
            if (r == null) {
                return fail(1501, "该报告不存在");
            }
            int module = r.get("module").getAsInt();
            JsonObject test = store.find(module == MODULE ? "tests" : "adjusts", r.get("mapId").getAsInt());
            Set<String> names = test == null ? new HashSet<>() : tagNames(store, test, module);
            JsonArray data = new JsonArray();
            section(data, 2, "articleList", related(store, "articles", 2, names, 4),
                    "id", "articleTitle", "articleCover", "articleType");
            section(data, 4, "courseList", related(store, "courses", 4, names, 4), "id", "courseTitle", "courseCover");
            section(data, 7, "counsellorList", related(store, "counsellors", 7, names, 3),
                    "id", "realName", "headUrl", "introduction");
            section(data, 12, "adjustList", related(store, "adjusts", 12, names, 3),
                    "id", "psycTitle", "psycCover", "psycAbstract");
            return ok(data);
        });

        server.route("/evaluationFeedback", req -> {
            JsonObject r = own(store, req);
            if (r == null) {
                return fail(1501, "该报告不存在");
            }
            int testScore = req.integer("testScore", -1), reportScore = req.integer("reportScore", -1);
            if (testScore < 0 || testScore > 5 || reportScore < 0 || reportScore > 5) {
                return fail(1001, "参数错误");
            }
            if (feedback(store, Store.str(r, "reportUuid")) != null) {
                return fail(1114, "当前测评已反馈");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.userId());
            row.addProperty("reportUuid", Store.str(r, "reportUuid"));
            row.addProperty("testScore", testScore);
            row.addProperty("reportScore", reportScore);
            row.addProperty("suggestion", req.str("suggestion"));
            store.insert("testFeedback", row);
            return ok(null);
        });

        // the multi-dimensional test's intro; data is JSON text, url the address the app sends the profile to
        server.route("/duoyuanInfo", req -> {
            JsonObject info = store.table("duoyuanInfo").get(0);
            JsonObject data = new JsonObject();
            data.add("title", info.get("title"));
            data.addProperty("url", req.base + DUO_START);
            data.add("paragraph", info.get("paragraph"));
            return ok(StubServer.GSON.toJson(data));
        });

        // GET ?info=<RSA of the profile>: checks it and answers the address of a test made for this person
        server.openRoute(DUO_START, req -> {
            JsonObject profile;
            try {
                profile = JsonParser.parseString(Rsa.decrypt(req.query.get("info"), "rsa_private_key.pem"))
                        .getAsJsonObject();
            } catch (Exception e) {
                return duoReply(400, "参数错误", null);
            }
            String age = Store.str(profile, "age"), sex = Store.str(profile, "sex");
            String marital = Store.str(profile, "marital"), userId = Store.str(profile, "userId");
            if (age == null || !age.matches("\\d+") || Integer.parseInt(age) <= 0 || !"1".equals(sex) && !"2".equals(sex)
                    || marital == null || marital.trim().isEmpty() || userId == null || !userId.matches("\\d+")) {
                return duoReply(400, "个人信息不完善", null);
            }
            JsonObject user = store.find("users", Integer.parseInt(userId));
            if (user == null) {
                return duoReply(404, "用户不存在", null);
            }
            JsonObject info = store.table("duoyuanInfo").get(0);
            JsonObject record = newRecord(store, user, 0, Store.str(info, "title"), "test/duoyuan.png", 4, 1);
            for (String key : new String[]{"age", "sex", "occupation", "marital"}) {
                record.add(key, profile.get(key));
            }
            return duoReply(200, "成功", req.base + DUO_PAGE + "?sid=" + Store.str(record, "reportUuid"));
        });

        server.openRoute(ANSWER, req -> {
            JsonObject r = record(store, req.query.get("random"));
            JsonObject test = r == null ? null : store.find("tests", r.get("mapId").getAsInt());
            if (test == null || r.get("status").getAsInt() != 0) {
                return page("心理测试", "<p>" + (test == null ? "测评不存在" : "本次测评已提交") + "</p>");
            }
            String jumpUrl = req.query.get("jumpUrl");
            return form(test, SUBMIT, "random", Store.str(r, "reportUuid"), jumpUrl == null ? "" : jumpUrl);
        });

        // the questionnaire's form: stores the answers, makes the report and goes on to the report page
        server.openRoute(SUBMIT, req -> {
            Map<String, String> fields = StubServer.query(new String(req.raw, StandardCharsets.UTF_8));
            JsonObject r = record(store, fields.get("random"));
            JsonObject test = r == null ? null : store.find("tests", r.get("mapId").getAsInt());
            if (test == null || r.get("status").getAsInt() != 0) {
                return page("心理测试", "<p>" + (test == null ? "测评不存在" : "本次测评已提交") + "</p>");
            }
            if (!finish(r, test, fields)) {
                return page("心理测试", "<p>请回答全部题目</p>");
            }
            String jumpUrl = fields.get("jumpUrl");
            return go(jumpUrl == null || jumpUrl.isEmpty() ? req.base + REPORT + "?random=" + fields.get("random") : jumpUrl);
        });

        // GET ?token=…&random=…: the report of a finished test (the token, when given, must be the owner's)
        server.openRoute(REPORT, req -> {
            JsonObject r = record(store, req.query.get("random"));
            String token = req.query.get("token");
            JsonObject viewer = token == null ? null : store.userByToken(token);
            if (r == null) {
                return page("测评报告", "<p>报告不存在</p>");
            }
            if (token != null && (viewer == null || viewer.get("id").getAsInt() != r.get("userId").getAsInt())) {
                return page("测评报告", "<p>无权查看该报告</p>");
            }
            return report(r);
        });

        server.openRoute(DUO_PAGE, req -> {
            JsonObject r = record(store, req.query.get("sid"));
            if (r == null || r.get("psycType").getAsInt() != 4 || r.get("status").getAsInt() != 0) {
                return page("多维测评", "<p>" + (r == null ? "测评不存在" : "本次测评已提交") + "</p>");
            }
            return form(store.table("duoyuanInfo").get(0), DUO_SUBMIT, "sid", Store.str(r, "reportUuid"), "");
        });

        server.openRoute(DUO_SUBMIT, req -> {
            Map<String, String> fields = StubServer.query(new String(req.raw, StandardCharsets.UTF_8));
            JsonObject r = record(store, fields.get("sid"));
            if (r == null || r.get("psycType").getAsInt() != 4 || r.get("status").getAsInt() != 0) {
                return page("多维测评", "<p>" + (r == null ? "测评不存在" : "本次测评已提交") + "</p>");
            }
            if (!finish(r, store.table("duoyuanInfo").get(0), fields)) {
                return page("多维测评", "<p>请回答全部题目</p>");
            }
            return go(req.base + DUO_REPORT + "?sid=" + fields.get("sid"));
        });

        server.openRoute(DUO_REPORT, req -> {
            JsonObject r = record(store, req.query.get("sid"));
            return r == null || r.get("psycType").getAsInt() != 4 ? page("测评报告", "<p>报告不存在</p>") : report(r);
        });
    }

    // ---------------- rows ----------------

    private static final String[] DETAIL_ONLY = {"questions", "options", "levels", "cells", "eid", "timeLong"};

    /** A test as lists and details show it (without its questions or experiment). */
    static JsonObject summary(JsonObject test) {
        JsonObject copy = test.deepCopy();
        for (String key : DETAIL_ONLY) {
            copy.remove(key);
        }
        return copy;
    }

    static List<JsonObject> summaries(List<JsonObject> tests) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject test : tests) {
            rows.add(summary(test));
        }
        return rows;
    }

    /** {experimentDetailDTO: {experimentCellList: [...]}}: one cell of the questionnaire (number of questions),
     *  or the experiment's cells. */
    static JsonObject expObj(JsonObject test) {
        JsonArray cells;
        if (test.get("testType").getAsInt() == 1) {
            JsonObject cell = new JsonObject();
            cell.addProperty("number", test.getAsJsonArray("questions").size());
            cell.add("timeLong", test.get("timeLong"));
            cells = new JsonArray();
            cells.add(cell);
        } else {
            cells = test.getAsJsonArray("cells").deepCopy();
        }
        JsonObject dto = new JsonObject();
        dto.add("experimentCellList", cells);
        JsonObject expObj = new JsonObject();
        expObj.add("experimentDetailDTO", dto);
        return expObj;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static JsonObject newRecord(Store store, JsonObject user, int mapId, String title, String cover, int psycType,
                                int testType) {
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.get("id").getAsInt());
        record.addProperty("module", MODULE);
        record.addProperty("mapId", mapId);
        record.addProperty("reportUuid", newId());
        record.addProperty("psycTitle", title);
        record.addProperty("psycCover", cover);
        record.addProperty("psycType", psycType);
        record.addProperty("testType", testType);
        record.addProperty("status", 0);
        return store.insert("testRecords", record);
    }

    static JsonObject record(Store store, String reportUuid) {
        return record(store, "testRecords", reportUuid);
    }

    static JsonObject record(Store store, String table, String reportUuid) {
        for (JsonObject r : store.table(table)) {
            if (reportUuid != null && reportUuid.equals(Store.str(r, "reportUuid"))) {
                return r;
            }
        }
        return null;
    }

    /** The record of a run: a test's, or an adjustment's ("adjustRecords"). */
    static JsonObject run(Store store, String reportUuid) {
        JsonObject r = record(store, reportUuid);
        return r != null ? r : record(store, "adjustRecords", reportUuid);
    }

    /** The record (of a test or an adjustment) named by "reportId" when it is the user's. */
    static JsonObject own(Store store, StubServer.Request req) {
        JsonObject r = run(store, req.str("reportId"));
        return r != null && r.get("userId").getAsInt() == req.userId() ? r : null;
    }

    static JsonObject feedback(Store store, String reportUuid) {
        for (JsonObject f : store.table("testFeedback")) {
            if (reportUuid.equals(Store.str(f, "reportUuid"))) {
                return f;
            }
        }
        return null;
    }

    /** A record as "my tests" lists it; a multi-dimensional one with the address of its report. */
    static JsonObject item(JsonObject r, String base) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "mapId", "reportUuid", "psycTitle", "psycCover", "psycType", "testType",
                "createTime"}) {
            item.add(key, r.get(key));
        }
        if ("4".equals(Store.str(r, "psycType"))) {
            item.addProperty("reportUrl", base + DUO_REPORT + "?sid=" + Store.str(r, "reportUuid"));
        }
        return item;
    }

    /** Names of a row's tags: its "tagName" list and the names of its "tagIds" among the module's tags. */
    static Set<String> tagNames(Store store, JsonObject row, int module) {
        Set<String> names = new HashSet<>();
        String tagName = Store.str(row, "tagName");
        if (tagName != null) {
            for (String name : tagName.split(",")) {
                if (!name.trim().isEmpty()) {
                    names.add(name.trim());
                }
            }
        }
        for (JsonObject tag : store.where("tags", t -> t.get("module").getAsInt() == module
                && Store.tagged(t.get("tagId").getAsInt()).test(row))) {
            names.add(Store.str(tag, "tagName"));
        }
        return names;
    }

    /** Up to max rows of the table that share a tag name with the test. */
    static List<JsonObject> related(Store store, String table, int module, Set<String> names, int max) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            Set<String> shared = tagNames(store, row, module);
            shared.retainAll(names);
            if (!shared.isEmpty() && rows.size() < max) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds {type, <list>: [the fields of each row]} when there are rows. */
    static void section(JsonArray data, int type, String listName, List<JsonObject> rows, String... fields) {
        if (rows.isEmpty()) {
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            for (String field : fields) {
                JsonElement value = row.has(field) ? row.get(field) : row.get(field.toLowerCase());
                if (value != null) {
                    item.add(field, value);
                }
            }
            list.add(item);
        }
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.add(listName, list);
        data.add(section);
    }

    /** The multi-dimensional test's reply {statusCode, message, data: {url: {app}}}. */
    static JsonObject duoReply(int statusCode, String message, String app) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", statusCode);
        reply.addProperty("message", message);
        if (app != null) {
            JsonObject url = new JsonObject();
            url.addProperty("app", app);
            JsonObject data = new JsonObject();
            data.add("url", url);
            reply.add("data", data);
        }
        return reply;
    }

    /** Scores the answers q1…qn (option index each) and makes the report; false when one is missing. */
    static boolean finish(JsonObject r, JsonObject test, Map<String, String> fields) {
        int count = test.getAsJsonArray("questions").size();
        int options = test.getAsJsonArray("options").size();
        StringBuilder answers = new StringBuilder();
        int score = 0;
        for (int i = 1; i <= count; i++) {
            String a = fields.get("q" + i);
            if (a == null || !a.matches("\\d+") || Integer.parseInt(a) >= options) {
                return false;
            }
            answers.append(i > 1 ? "," : "").append(a);
            score += Integer.parseInt(a);
        }
        String text = "";
        for (JsonElement level : test.getAsJsonArray("levels")) {
            if (score >= level.getAsJsonObject().get("min").getAsInt()) {
                text = level.getAsJsonObject().get("text").getAsString();
            }
        }
        r.addProperty("answers", answers.toString());
        r.addProperty("score", score);
        r.addProperty("reportText", text);
        r.addProperty("status", 1);
        r.addProperty("createTime", Store.now());
        return true;
    }

    // ---------------- pages ----------------

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static JsonPrimitive page(String title, String body) {
        return new JsonPrimitive("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title)
                + "</h3>" + body + "</body></html>");
    }

    /** The questions of a test (or of the multi-dimensional test) as a form posted to action. */
    static JsonPrimitive form(JsonObject test, String action, String idName, String id, String jumpUrl) {
        StringBuilder body = new StringBuilder("<form method=\"post\" action=\"" + action + "\">");
        body.append("<input type=\"hidden\" name=\"").append(idName).append("\" value=\"").append(esc(id)).append("\">");
        body.append("<input type=\"hidden\" name=\"jumpUrl\" value=\"").append(esc(jumpUrl)).append("\">");
        JsonArray options = test.getAsJsonArray("options");
        int n = 0;
        for (JsonElement question : test.getAsJsonArray("questions")) {
            n++;
            body.append("<p>").append(n).append(". ").append(esc(question.getAsString())).append("</p>");
            for (int o = 0; o < options.size(); o++) {
                body.append("<label><input type=\"radio\" name=\"q").append(n).append("\" value=\"").append(o)
                        .append("\">").append(esc(options.get(o).getAsString())).append("</label> ");
            }
        }
        body.append("<p><button type=\"submit\">提交</button></p></form>");
        String title = test.has("psycTitle") ? Store.str(test, "psycTitle") : Store.str(test, "title");
        return page(title, body.toString());
    }

    /** A page that goes on to url at once. */
    static JsonPrimitive go(String url) {
        return page("提交成功", "<p><a id=\"next\" href=\"" + esc(url) + "\">查看报告</a></p><script>location.replace("
                + StubServer.GSON.toJson(url).replace("</", "<\\/") + ");</script>");
    }

    static JsonPrimitive report(JsonObject r) {
        if (r.get("status").getAsInt() != 1) {
            return page(Store.str(r, "psycTitle"), "<p>测评尚未完成</p>");
        }
        StringBuilder body = new StringBuilder("<p>测试时间：" + esc(Store.str(r, "createTime")) + "</p>");
        if (r.has("score") && !r.get("score").isJsonNull()) {
            body.append("<p>得分：").append(r.get("score").getAsInt()).append("</p>");
        }
        body.append("<p>").append(esc(Store.str(r, "reportText"))).append("</p>");
        return page(Store.str(r, "psycTitle") + " 测评报告", body.toString());
    }
}
