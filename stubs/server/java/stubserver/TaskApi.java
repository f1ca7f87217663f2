// Stand-in backend (not part of the app): the cognitive-task server (/api/...).
// Its replies are not wrapped in "data": {code, msg} plus the fields the task beans read.
// Authorization: a task token that getTastToken handed out (rows {token, userId} of "taskTokens"); binding ties the
// token to an experiment, and the later calls need that binding.
// Experiments (the eid that startTest/startTest2 hand out): the task server's own in "taskExperiments" {uid, name,
// cells[] {uid, name, desc, taskType, timeLong}} (program tests name them by eid), or the one an adjustment (or test)
// row carries in expObj.experimentDetailDTO {uid, experimentName, experimentCellList[]}.
// "taskConfigs": one row per taskType {taskType, name, keySetting[], res[] {moduleType, data, calculateData,
// originData, imgStr}}; JSON kept as JSON in the seed and sent as the strings the app parses. Another task type is
// added as one more row. Results: "taskBindings", "taskResults", "taskExperimentTimes"; a run's time finishes the
// test or adjustment record that handed out its random, with a report made of the tasks' results.
// Media that the configs name (/task/...) are served from stubs/server/files/task/ at /api/task/...
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.fail;

class TaskApi {

    static void register(StubServer server) {
        Store store = server.store;

        // ties the caller (its task token) to the experiment; later calls need it
        task(server, "/api/binding", (req, token, userId) -> {
            String eid = req.str("experimentUid");
            if (eid == null || eid.isEmpty()) {
                return fail(1001, "参数错误");
            }
            store.table("taskBindings").removeIf(b -> token.equals(Store.str(b, "token"))
                    && eid.equals(Store.str(b, "experimentUid")));
            JsonObject row = new JsonObject();
            row.addProperty("token", token);
            row.addProperty("userId", userId);
            row.addProperty("experimentUid", eid);
            row.addProperty("platform", req.str("platform"));
            store.insert("taskBindings", row);
            return reply("绑定成功");
        });

        // the experiment's tasks (cells); an unknown experiment has no cell list
        task(server, "/api/experimentConfig", (req, token, userId) -> {
            String eid = req.str("experimentUid");
            if (!bound(store, token, eid)) {
                return fail(1002, "越权访问");
            }
            JsonObject experiment = experiment(store, eid);
            JsonObject detail = new JsonObject();
            detail.add("experimentCellList", experiment == null ? null : experiment.get("cells").deepCopy());
            JsonObject reply = reply("成功");
            reply.add("experimentDetail", detail);
            return reply;
        });

        // the configuration of one task of the experiment, by its taskType
        task(server, "/api/taskConfig", (req, token, userId) -> {
            String eid = req.str("experimentUid");
            if (!bound(store, token, eid)) {
                return fail(1002, "越权访问");
            }
            JsonObject cell = cell(store, eid, req.str("taskUid"));
            if (cell == null) {
                return fail(1501, "任务不存在");
            }
            String taskType = Store.str(cell, "taskType");
            List<JsonObject> configs = store.where("taskConfigs", c -> taskType.equals(Store.str(c, "taskType")));
            if (configs.isEmpty()) {
                return fail(1501, "任务尚未配置");
            }
            JsonObject config = configs.get(0);
            JsonArray res = new JsonArray();
            for (JsonElement e : config.getAsJsonArray("res")) {
                JsonObject module = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("moduleType", module.get("moduleType").getAsInt());
                for (String field : new String[]{"data", "calculateData", "originData", "imgStr"}) {
                    out.addProperty(field, text(module.get(field)));
                }
                res.add(out);
            }
            JsonObject reply = reply("成功");
            reply.addProperty("keySetting", text(config.get("keySetting")));
            reply.add("res", res);
            return reply;
        });

        // one task's result (ResultBean JSON) of a run (random)
        task(server, "/api/tmpData", (req, token, userId) -> {
            String eid = req.str("experimentUid");
            if (!bound(store, token, eid)) {
                return fail(1002, "越权访问");
            }
            String taskUid = req.str("taskUid");
            String random = req.str("random");
            if (cell(store, eid, taskUid) == null) {
                return fail(1501, "任务不存在");
            }
            JsonObject result = parse(req.str("data"));
            if (random == null || random.isEmpty() || result == null || !result.has("basicInformation")) {
                return fail(1001, "参数错误");
            }
            JsonObject basic = result.getAsJsonObject("basicInformation");
            // a resent result of the same run and task replaces the earlier one
            store.table("taskResults").removeIf(r -> r.get("userId").getAsInt() == userId
                    && random.equals(Store.str(r, "random")) && taskUid.equals(Store.str(r, "taskUid")));
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("testeeUid", Store.str(basic, "testedPerson"));
            row.addProperty("taskUid", taskUid);
            row.addProperty("experimentUid", eid);
            row.addProperty("random", random);
            row.addProperty("result", req.str("data"));
            row.addProperty("status", true);
            row.addProperty("startTime", time(Store.str(basic, "testStartTime")));
            row.addProperty("endTime", time(Store.str(basic, "testEndTime")));
            row.addProperty("platform", req.str("platform"));
            store.insert("taskResults", row);
            JsonObject reply = reply("成功");
            reply.add("res", row.deepCopy());
            reply.getAsJsonObject("res").remove("userId");
            return reply;
        });

        // the start and end of a run whose results were stored
        task(server, "/api/experimentTime", (req, token, userId) -> {
            String eid = req.str("experimentUid");
            if (!bound(store, token, eid)) {
                return fail(1002, "越权访问");
            }
            String random = req.str("random");
            List<JsonObject> results = store.where("taskResults", r -> r.get("userId").getAsInt() == userId
                    && eid.equals(Store.str(r, "experimentUid")) && random != null && random.equals(Store.str(r, "random")));
            if (results.isEmpty()) {
                return fail(1001, "实验数据不存在");
            }
            store.table("taskExperimentTimes").removeIf(t -> t.get("userId").getAsInt() == userId
                    && random.equals(Store.str(t, "random")));
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("experimentUid", eid);
            row.addProperty("random", random);
            row.addProperty("startTime", req.str("startTime"));
            row.addProperty("endTime", req.str("endTime"));
            row.addProperty("platform", req.str("platform"));
            store.insert("taskExperimentTimes", row);
            // the run is over: the test or adjustment record that handed out this random is finished, its report
            // made of what each task reported at its end
            JsonObject run = TestApi.run(store, random);
            if (run != null && run.get("userId").getAsInt() == userId) {
                StringBuilder text = new StringBuilder();
                for (JsonObject result : results) {
                    JsonObject cell = cell(store, eid, Store.str(result, "taskUid"));
                    text.append(text.length() > 0 ? "；" : "").append(Store.str(cell, "name")).append("：")
                            .append(report(parse(Store.str(result, "result")).getAsJsonObject("endOfExperimentReport")));
                }
                run.addProperty("reportText", text.toString());
                run.addProperty("status", 1);
                run.addProperty("createTime", Store.now());
            }
            return reply("成功");
        });
    }

    /** The names of the measures a task reports at its end. */
    private static final String[][] MEASURES = {{"accuracy", "正确率"}, {"accuracy_block3", "第三组正确率"},
            {"accuracy_block5", "第五组正确率"}, {"avgReactionTime", "平均反应时"}, {"avgValue", "平均值"},
            {"efficiency", "效率"}, {"score", "得分"}, {"n", "N值"}};

    /** A task's end-of-experiment report as text: "正确率 0.8，N值 0.50" (the measures it gave). */
    private static String report(JsonObject end) {
        StringBuilder text = new StringBuilder();
        for (String[] measure : MEASURES) {
            String value = end == null ? null : Store.str(end, measure[0]);
            if (value != null && !value.isEmpty()) {
                text.append(text.length() > 0 ? "，" : "").append(measure[1]).append(" ").append(value);
            }
        }
        return text.toString();
    }

    private static JsonObject reply(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", msg);
        return reply;
    }

    interface TaskHandler {
        JsonElement handle(StubServer.Request req, String token, int userId) throws Exception;
    }

    /** A task-server path: the caller is the user of the task token it sends as Authorization. */
    private static void task(StubServer server, String path, TaskHandler handler) {
        server.openRoute(path, req -> {
            String token = req.authorization;
            List<JsonObject> tokens = server.store.where("taskTokens", t -> token != null && token.equals(Store.str(t, "token")));
            if (tokens.isEmpty()) {
                return fail(401, "请先登录");
            }
            return handler.handle(req, token, tokens.get(0).get("userId").getAsInt());
        });
    }

    /** Whether the task token was bound to the experiment. */
    private static boolean bound(Store store, String token, String eid) {
        return eid != null && !store.where("taskBindings", b -> token.equals(Store.str(b, "token"))
                && eid.equals(Store.str(b, "experimentUid"))).isEmpty();
    }

    /** Tables of the main server whose rows may carry an experiment in expObj.experimentDetailDTO. */
    private static final String[] LISTED = {"adjusts", "tests"};

    /** The experiment {uid, name, cells}: one of the task server's own, or the one a test or adjustment row carries. */
    private static JsonObject experiment(Store store, String eid) {
        if (eid == null) {
            return null;
        }
        List<JsonObject> own = store.where("taskExperiments", e -> eid.equals(Store.str(e, "uid")));
        if (!own.isEmpty()) {
            return own.get(0);
        }
        for (String table : LISTED) {
            for (JsonObject row : store.table(table)) {
                JsonObject dto = detail(row);
                if (dto != null && eid.equals(Store.str(dto, "uid"))) {
                    JsonObject experiment = new JsonObject();
                    experiment.addProperty("uid", eid);
                    experiment.addProperty("name", Store.str(dto, "experimentName"));
                    experiment.add("cells", dto.has("experimentCellList") ? dto.get("experimentCellList") : new JsonArray());
                    return experiment;
                }
            }
        }
        return null;
    }

    /** The expObj.experimentDetailDTO of a row, or null. */
    private static JsonObject detail(JsonObject row) {
        JsonElement expObj = row.get("expObj");
        if (expObj == null || !expObj.isJsonObject()) {
            return null;
        }
        JsonElement dto = expObj.getAsJsonObject().get("experimentDetailDTO");
        return dto != null && dto.isJsonObject() ? dto.getAsJsonObject() : null;
    }

    private static JsonObject cell(Store store, String eid, String taskUid) {
        JsonObject experiment = experiment(store, eid);
        if (experiment != null && taskUid != null) {
            for (JsonElement c : experiment.getAsJsonArray("cells")) {
                if (taskUid.equals(Store.str(c.getAsJsonObject(), "uid"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A config value as the string the app parses: JSON text, or the string itself. */
    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : StubServer.GSON.toJson(e);
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A millisecond timestamp as "yyyy-MM-dd HH:mm:ss" (null stays null). */
    private static String time(String millis) {
        try {
            return millis == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
