// Part of the backend stand-in (see Backend.java): aces and matches.
package backend;

final class AceApi {
    private AceApi() {
    }

    static void register(Backend b) {
    }
}
