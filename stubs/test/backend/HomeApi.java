// Part of the backend stand-in (see Backend.java): the home tab (games, ranks, prices, roles, coupons count).
package backend;

final class HomeApi {
    private HomeApi() {
    }

    static void register(Backend b) {
    }
}
