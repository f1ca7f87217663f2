// Stand-in backend (not part of the app): messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class MessageApi {

    static void register(StubServer server) {
        Store store = server.store;
        // Cursor paging: the user's messages of one type older than createTime (none = the newest), newest first.
        server.route("/findSystemMsgList", req -> {
            int msgType = req.integer("msgType", 0);
            if (msgType < 1 || msgType > 3) {
                return fail(1001, "参数错误");
            }
            String before = req.str("createTime");
            int size = req.integer("pageSize", 20);
            List<JsonObject> rows = store.where("messages", row -> row.get("userId").getAsInt() == req.userId()
                    && row.get("msgType").getAsInt() == msgType
                    && (before == null || before.isEmpty() || Store.str(row, "createTime").compareTo(before) < 0));
            rows.sort(Comparator.comparing((JsonObject row) -> Store.str(row, "createTime"))
                    .thenComparingInt(row -> row.get("id").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject row : rows.subList(0, Math.min(rows.size(), size <= 0 ? 20 : size))) {
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });
        server.route("/msgInfo", req -> {
            JsonObject row = own(store, req, req.integer("msgId", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            JsonObject data = new JsonObject();
            data.add("title", row.get("title"));
            data.add("createTime", row.get("createTime"));
            data.add("message", row.get("message"));
            data.add("mapType", row.get("mapType"));
            data.add("mapId", row.get("mapId"));
            return ok(data);
        });
        server.route("/markMsgIsread", req -> {
            JsonObject row = own(store, req, req.integer("msgId", 0));
            if (row == null) {
                return fail(1501, "该数据已下线");
            }
            row.addProperty("isRead", 1);
            return ok(null);
        });
        // ids "4,7": the user's messages among them are deleted (ids already gone are passed over).
        server.route("/deleteMsg", req -> {
            String ids = req.str("ids");
            if (ids == null || !ids.trim().matches("\\d+(,\\d+)*")) {
                return fail(1001, "参数错误");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids.trim().split(",")) {
                JsonObject row = own(store, req, Integer.parseInt(id));
                if (row != null) {
                    rows.add(row);
                }
            }
            store.table("messages").removeAll(rows);
            return ok(null);
        });
    }

    /** The message with this id if it is the logged-in user's, else null. */
    private static JsonObject own(Store store, StubServer.Request req, int id) {
        JsonObject row = store.find("messages", id);
        return row != null && row.get("userId").getAsInt() == req.userId() ? row : null;
    }
}
