// Stand-in backend (not part of the app), TEMPORARY: minimal entry paths of a program test (testDetail, startTest)
// and the task token (getTastToken), so that the task flow runs from TestInfoActivity's start button before the test
// area lands. Rows: taskEntryTests (testType 2), each carrying its experiment in expObj.experimentDetailDTO like the
// adjustment rows. To be dropped at merge in favour of the owner's paths, which must answer the same way:
//   startTest → data {eid: the uid of the experiment the row carries (expObj.experimentDetailDTO.uid; the task server
//   finds its cells there), random: a new unique string per start (the run: tmpData, experimentTime, getReport),
//   uid: the testee (the user's "uid"), jumpUrl: the report page, url};
//   getTastToken → data {code: 0, token: a session token of the same user (store.login(user)); the /api/... task
//   paths take it as Authorization}.
package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class TaskEntryStub {

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/testDetail", req -> {
            JsonObject row = store.find("taskEntryTests", req.integer("id", 0));
            return row == null ? fail(1501, "该数据已下线") : ok(store.withState(row, req.user, 11));
        });
        server.route("/startTest", req -> {
            JsonObject row = store.find("taskEntryTests", req.integer("testId", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            JsonObject data = new JsonObject();
            data.addProperty("eid", Store.str(TaskApi.detail(row), "uid"));
            data.addProperty("random", UUID.randomUUID().toString().replace("-", ""));
            data.addProperty("uid", Store.str(req.user, "uid"));
            data.addProperty("jumpUrl", req.base + "/psycReport");
            data.addProperty("url", req.base + "/psycReport");
            return ok(data);
        });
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
}
