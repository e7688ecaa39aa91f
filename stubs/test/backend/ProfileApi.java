// Part of the backend stand-in (see Backend.java): the profile, settings, feedback and help.
package backend;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(Backend b) {
    }
}
