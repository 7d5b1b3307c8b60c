// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
package stubserver;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void install(StubServer server) {
    }
}
