// Part of the backend stand-in (see Backend.java): accounts (login, SMS, registration, passwords).
package backend;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Backend b) {
    }
}
