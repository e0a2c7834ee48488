/*
 * A Callable that creates a new fragment on each call: kind 0 gives IdentifierFragment, 1 gives
 * PortalAuthFragment and any other value SocialFragment.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObjectFactory2 implements Callable {
    public final int kind;

    public ObjectFactory2(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new IdentifierFragment();
            case 1:
                return new PortalAuthFragment();
            default:
                return new SocialFragment();
        }
    }
}
