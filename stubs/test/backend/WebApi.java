// Part of the backend stand-in (see Backend.java): web pages, Weex pages, sharing and the side screens.
package backend;

final class WebApi {
    private WebApi() {
    }

    static void register(Backend b) {
    }
}
