// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
package stubserver;

final class StockCountRoutes {

    private StockCountRoutes() {
    }

    static void install(StubServer server) {
    }
}
