// Stand-in backend (not part of the app): training courses, online classes, offline activities.
package stubserver;

class CourseApi {

    static void register(StubServer server) {
    }
}
