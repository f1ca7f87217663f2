// Stand-in backend (not part of the app): home page, search, news, tags, the personal centre.
package stubserver;

class HomeApi {

    static void register(StubServer server) {
    }
}
