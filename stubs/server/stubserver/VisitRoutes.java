// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
package stubserver;

final class VisitRoutes {

    private VisitRoutes() {
    }

    static void install(StubServer server) {
    }
}
