// Stand-in backend (not part of the app): the cognitive-task server (/api/...).
package stubserver;

class TaskApi {

    static void register(StubServer server) {
    }
}
