// Stand-in backend (not part of the app): phone binding, password change, profile and avatar, family accounts, browsing history.
package stubserver;

class ProfileApi {

    static void register(StubServer server) {
    }
}
