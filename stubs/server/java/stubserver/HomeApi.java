// Stand-in backend (not part of the app): home page, search, news, tags, the personal centre.
package stubserver;

import static stubserver.StubServer.ok;

class HomeApi {

    static void register(StubServer server) {
        Store store = server.store;
        // the tags of a module (and of a category of it, for tags that name one)
        server.route("/getTagList", req -> {
            int module = req.integer("module", 0);
            Integer type = req.integer("type");
            return ok(Store.array(store.where("tags", t -> t.get("module").getAsInt() == module
                    && (type == null || !t.has("type") || t.get("type").isJsonNull() || t.get("type").getAsInt() == type))));
        });
    }
}
