// Stand-in backend (not part of the app): messages.
package stubserver;

class MessageApi {

    static void register(StubServer server) {
    }
}
