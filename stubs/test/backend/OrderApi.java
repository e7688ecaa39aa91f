// Part of the backend stand-in (see Backend.java): orders, checkout, payment, refunds and complaints.
package backend;

final class OrderApi {
    private OrderApi() {
    }

    static void register(Backend b) {
    }
}
