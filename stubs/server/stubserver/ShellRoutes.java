// Part of the stand-in for the company's backend (StubServer): the paths of the start's jobs that
// are not sign-in: the position that the home uploads while it is open (EagleEyeService), and the
// package files of the versions that upgrade/getVersioninfo names ("downloadUrl" files/<name>).
//
// Records: "positions" (the positions received), "files" (the package files, by "name").
package stubserver;

final class ShellRoutes {

    private ShellRoutes() {
    }

    static void install(StubServer server) {
        server.route("user/recordLatitudeAndLongitude", StubServer.Envelope.B, server.create("positions"));
        // The update download has no sign-in token: its own client fetches the file.
        server.open("files/{name}", StubServer.Envelope.RAW, server.detail("files", "name"));
    }
}
