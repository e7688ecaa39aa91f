// Part of the backend stand-in (see Backend.java): the wallet, coupons and gifts.
package backend;

final class WalletApi {
    private WalletApi() {
    }

    static void register(Backend b) {
    }
}
