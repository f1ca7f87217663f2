// Stand-in backend (not part of the app): app information, feedback and FAQ.
package stubserver;

class AppInfoApi {

    static void register(StubServer server) {
    }
}
