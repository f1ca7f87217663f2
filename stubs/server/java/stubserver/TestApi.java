// Stand-in backend (not part of the app): psychological tests, questionnaires, reports.
package stubserver;

class TestApi {

    static void register(StubServer server) {
    }
}
