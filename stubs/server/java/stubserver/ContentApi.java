// Stand-in backend (not part of the app): adjustments and knowledge articles.
package stubserver;

class ContentApi {

    static void register(StubServer server) {
    }
}
