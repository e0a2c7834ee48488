/*
 * A dependency-injection factory that builds a new
 * GetBadgesSpecificationRequest.ResponseTransformer on every get. Its single instance is created
 * on first access to Holder.
 */
package unnamed;

public final class SessionStateFactory2 implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new GetBadgesSpecificationRequest.ResponseTransformer();
    }

    public static final class Holder {
        public static final SessionStateFactory2 INSTANCE = new SessionStateFactory2();
    }
}
