// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
package stubserver;

final class ReturnOrderRoutes {

    private ReturnOrderRoutes() {
    }

    static void install(StubServer server) {
    }
}
