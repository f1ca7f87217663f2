// Stand-in backend (not part of the app), TEMPORARY: minimal entry paths of a program test (testDetail, startTest)
// and an experiment adjustment (adjustDetail, startTest2), and the task token (getTastToken), so that the task flow
// runs from the start buttons of TestInfoActivity and AdjustInfoActivity before the test and adjustment areas land.
// Rows: taskEntryTests (testType 2) and taskEntryAdjusts (psycType 1), each naming its experiment in "eid".
// To be dropped at merge in favour of the owners' paths, which must answer the same way:
//   startTest / startTest2 → data {eid: the experiment's uid (a taskExperiments uid), random: a new unique string
//   per start (the run id that tmpData/experimentTime/getReport use), uid: the testee id as a string (the user's id),
//   jumpUrl: the report page, url}; getTastToken → data {code: 0, token: a session token of the same user
//   (store.login(user)), which the /api/... task paths take as Authorization}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class TaskEntryStub {

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/testDetail", req -> detail(store, req, "taskEntryTests", 11));
        server.route("/adjustDetail", req -> detail(store, req, "taskEntryAdjusts", 12));
        server.route("/startTest", req -> start(store, req, "taskEntryTests", req.integer("testId", 0)));
        server.route("/startTest2", req -> start(store, req, "taskEntryAdjusts", req.integer("adjustId", 0)));
        server.route("/getTastToken", req -> {
            JsonObject user = store.userByToken(req.str("loginToken"));
            JsonObject data = new JsonObject();
            if (user == null || user.get("id").getAsInt() != req.userId()) {
                data.addProperty("code", 401);
                data.addProperty("msg", "请先登录");
            } else {
                data.addProperty("code", 0);
                data.addProperty("token", store.login(user));
            }
            return ok(data);
        });
    }

    private static JsonObject detail(Store store, StubServer.Request req, String table, int module) {
        JsonObject row = store.find(table, req.integer("id", 0));
        if (row == null) {
            return fail(1501, "该数据已下线");
        }
        JsonObject data = store.withState(row, req.user, module);
        JsonObject experiment = TaskApi.experiment(store, Store.str(row, "eid"));
        JsonObject dto = new JsonObject();
        dto.addProperty("uid", Store.str(row, "eid"));
        dto.add("experimentCellList", experiment == null ? new JsonArray() : experiment.get("cells").deepCopy());
        JsonObject expObj = new JsonObject();
        expObj.add("experimentDetailDTO", dto);
        data.add("expObj", expObj);
        return ok(data);
    }

    private static JsonObject start(Store store, StubServer.Request req, String table, int id) {
        JsonObject row = store.find(table, id);
        if (row == null) {
            return fail(1501, "该数据已下线");
        }
        JsonObject data = new JsonObject();
        data.addProperty("eid", Store.str(row, "eid"));
        data.addProperty("random", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("uid", String.valueOf(req.userId()));
        data.addProperty("jumpUrl", req.base + "/psycReport");
        data.addProperty("url", req.base + "/psycTest?id=" + id);
        return ok(data);
    }
}
