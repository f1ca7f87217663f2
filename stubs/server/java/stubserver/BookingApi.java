// Stand-in backend (not part of the app): counselling bookings.
package stubserver;

class BookingApi {

    static void register(StubServer server) {
    }
}
