// Stand-in backend (not part of the app): likes, collections, comments.
package stubserver;

class SocialApi {

    static void register(StubServer server) {
    }
}
