// Stand-in backend (not part of the app): counsellors and consultations.
package stubserver;

class CounselApi {

    static void register(StubServer server) {
    }
}
