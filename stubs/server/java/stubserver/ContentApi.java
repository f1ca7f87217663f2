// Stand-in backend (not part of the app): adjustments and knowledge articles.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ContentApi {

    /** module ids: adjustments, knowledge */
    static final int ADJUST = 12, KNOWLEDGE = 2;

    static void register(StubServer server) {
        Store store = server.store;

        // ---------------- adjustments (心理调适) ----------------

        // list: keyword, category (psycType), tag, sort; fields of the list rows only
        server.route("/adjustList", req -> {
            Integer psycType = req.integer("psycType");
            List<JsonObject> rows = store.where("adjusts", Store.matches(req.str("keyWord"), "psycTitle", "psycAbstract", "tagName")
                    .and(Store.tagged(req.integer("tagId")))
                    .and(r -> psycType == null || r.get("psycType").getAsInt() == psycType));
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            JsonObject page = Store.page(rows, req.integer("page", 1), req.integer("pageSize", 0));
            page.add("list", pick(page.getAsJsonArray("list"), "id", "psycTitle", "psycCover", "psycAbstract", "psycType",
                    "testCount", "scanCount", "createTime"));
            return ok(page);
        });
        // detail: counts the view, notes it in the history, adds the user's marks
        server.route("/adjustDetail", req -> {
            JsonObject row = store.find("adjusts", req.integer("id", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            row.addProperty("scanCount", row.get("scanCount").getAsInt() + 1);
            store.viewed(req.user, ADJUST, row.get("id").getAsInt(), row.get("psycType").getAsInt(),
                    Store.str(row, "psycTitle"), Store.str(row, "psycAbstract"), Store.str(row, "psycCover"));
            JsonObject data = store.withState(row, req.user, ADJUST);
            String url = Store.str(row, "psycUrl");
            // a page or document of the server is named by its file path; the app opens it as a whole address
            if (url != null && !url.endsWith(".mp4") && !url.startsWith("http")) {
                data.addProperty("psycUrl", req.base + "/file/" + url);
            }
            return ok(data);
        });
        // "热门": the other adjustments, most taken first
        server.route("/hotPsycAdjust", req -> {
            int id = req.integer("id", 0);
            List<JsonObject> rows = store.where("adjusts", r -> r.get("id").getAsInt() != id);
            Store.sort(rows, "testCount", "DESC");
            JsonObject page = Store.page(rows, req.integer("page", 1), req.integer("size", 0));
            page.add("list", pick(page.getAsJsonArray("list"), "id", "psycTitle", "psycCover", "testCount"));
            return ok(page);
        });
        // text of the training tab (a JSON string in configureValue)
        server.route("/getForeignInfo", req -> {
            List<JsonObject> rows = store.where("foreignInfo", r -> "training".equals(Store.str(r, "configureKey")));
            return rows.isEmpty() ? fail(1501, "该数据已下线") : ok(rows.get(0));
        });
        // an adjustment of psycType 1 starts its experiment on the task server: a record of this run (reportUuid the
        // random the app gets, status 0 started / 1 done, as a test's). The eid is the
        // row's expObj.experimentDetailDTO.uid ("EXP-ADJ-<id>", cells "CELL-ADJ-<id>-<n>"), known to the task server;
        // uid is the user's "uid" (the tested person)
        server.route("/startTest2", req -> {
            JsonObject row = store.find("adjusts", req.integer("adjustId", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            String eid = experimentUid(row);
            if (row.get("psycType").getAsInt() != 1 || eid == null) {
                return fail(1001, "参数错误");
            }
            row.addProperty("testCount", row.get("testCount").getAsInt() + 1);
            JsonObject record = new JsonObject();
            record.addProperty("userId", req.userId());
            record.addProperty("module", ADJUST);
            record.addProperty("mapId", row.get("id").getAsInt());
            record.addProperty("psycTitle", Store.str(row, "psycTitle"));
            record.addProperty("psycCover", Store.str(row, "psycCover"));
            record.addProperty("eid", eid);
            record.addProperty("uid", Store.str(req.user, "uid"));
            record.addProperty("reportUuid", UUID.randomUUID().toString().replace("-", ""));
            record.addProperty("status", 0);
            store.insert("adjustRecords", record);
            JsonObject data = new JsonObject();
            data.addProperty("eid", eid);
            data.addProperty("uid", Store.str(record, "uid"));
            data.addProperty("random", Store.str(record, "reportUuid"));
            data.addProperty("jumpUrl", req.base + "/adjustReport");
            data.addProperty("url", req.base + "/adjustReport");
            return ok(data);
        });
        // the report page of a run (opened by the app's WebView with token, random and uid in the query)
        server.openRoute("/adjustReport", req -> {
            JsonObject user = store.userByToken(req.query.get("token"));
            JsonObject record = TestApi.record(store, "adjustRecords", req.query.get("random"));
            if (user == null || record == null || record.get("userId").getAsInt() != user.get("id").getAsInt()) {
                return new JsonPrimitive("<html><body><p>未找到该报告</p></body></html>");
            }
            return TestApi.report(record);
        });

        // ---------------- knowledge (心理知识: articles, audio, video) ----------------

        server.route("/getArticles", req -> {
            Integer articleType = req.integer("articleType");
            List<JsonObject> rows = store.where("articles", Store.matches(req.str("keyWord"), "articleTitle", "articleAbstract", "tagName")
                    .and(Store.tagged(req.integer("tagId")))
                    .and(r -> articleType == null || r.get("articleType").getAsInt() == articleType));
            if (req.str("sortField") == null) {
                // default order: sticky items first, then newest first
                rows.sort((a, b) -> b.get("isSticky").getAsInt() - a.get("isSticky").getAsInt());
            }
            Store.sort(rows, req.str("sortField"), req.str("sortType"));
            JsonObject page = Store.page(rows, req.integer("page", 1), req.integer("pageSize", 0));
            page.add("list", pick(page.getAsJsonArray("list"), "id", "articleTitle", "articleCover", "articleType",
                    "scanCount", "createTime", "isSticky"));
            return ok(page);
        });
        // detail: counts the view, notes it in the history; preId/nextId are the neighbours of the same kind
        server.route("/getArticleInfo", req -> {
            JsonObject row = store.find("articles", req.integer("id", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            int id = row.get("id").getAsInt();
            int type = row.get("articleType").getAsInt();
            row.addProperty("scanCount", row.get("scanCount").getAsInt() + 1);
            store.viewed(req.user, KNOWLEDGE, id, type, Store.str(row, "articleTitle"), Store.str(row, "articleAbstract"),
                    Store.str(row, "articleCover"));
            List<JsonObject> same = store.where("articles", r -> r.get("articleType").getAsInt() == type);
            int i = same.indexOf(row);
            JsonObject data = store.withState(row, req.user, KNOWLEDGE);
            data.addProperty("preId", i > 0 ? same.get(i - 1).get("id").getAsInt() : 0);
            data.addProperty("nextId", i < same.size() - 1 ? same.get(i + 1).get("id").getAsInt() : 0);
            return ok(data);
        });
        // "猜你喜欢": other items of the same kind, those sharing most tags first, then the most read
        server.route("/getLike", req -> {
            JsonObject row = store.find("articles", req.integer("articleId", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            int id = row.get("id").getAsInt();
            List<String> tags = tags(row);
            List<JsonObject> rows = store.where("articles", r -> r.get("id").getAsInt() != id
                    && r.get("articleType").getAsInt() == row.get("articleType").getAsInt());
            Store.sort(rows, "scanCount", "DESC");
            rows.sort((a, b) -> shared(b, tags) - shared(a, tags));
            return ok(pick(Store.array(rows), "id", "articleTitle", "articleCover", "articleType", "scanCount", "createTime"));
        });
    }

    /** The experiment (task server uid) of an adjustment of psycType 1. */
    static String experimentUid(JsonObject row) {
        if (!row.has("expObj") || row.get("expObj").isJsonNull()) {
            return null;
        }
        return Store.str(row.getAsJsonObject("expObj").getAsJsonObject("experimentDetailDTO"), "uid");
    }

    static List<String> tags(JsonObject row) {
        List<String> tags = new ArrayList<>();
        String ids = Store.str(row, "tagIds");
        if (ids != null) {
            for (String tag : ids.split(",")) {
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
        }
        return tags;
    }

    static int shared(JsonObject row, List<String> tags) {
        int n = 0;
        for (String tag : tags(row)) {
            if (tags.contains(tag)) {
                n++;
            }
        }
        return n;
    }

    /** Copies of the rows with only the named fields. */
    static JsonArray pick(JsonArray rows, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject copy = new JsonObject();
            for (String field : fields) {
                if (row.has(field)) {
                    copy.add(field, row.get(field).deepCopy());
                }
            }
            out.add(copy);
        }
        return out;
    }
}
