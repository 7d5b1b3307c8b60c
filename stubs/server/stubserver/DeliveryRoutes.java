// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
package stubserver;

final class DeliveryRoutes {

    private DeliveryRoutes() {
    }

    static void install(StubServer server) {
    }
}
