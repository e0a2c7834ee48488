/*
 * Router that answers both router lookups with itself, taking its location from the constructor.
 */
package unnamed;

public final class LocalRouter extends BaseRouter {
    public LocalRouter(RouteLocation location) {
        super(location);
    }

    @Override
    public final AbstractValue getDefaultRouter() {
        return this;
    }

    @Override
    public final AbstractValue getRouter() {
        return this;
    }
}
