// Part of the backend stand-in (see Backend.java): messages, notices and chat.
package backend;

final class MessageApi {
    private MessageApi() {
    }

    static void register(Backend b) {
    }
}
