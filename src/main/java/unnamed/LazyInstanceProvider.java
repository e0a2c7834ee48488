/*
 * Creates a new PrimaryInstance on each call when type is 0, and a new FallbackInstance for any
 * other type value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyInstanceProvider implements Callable {
    public final int type;

    public LazyInstanceProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return new PrimaryInstance();
            default:
                return new FallbackInstance();
        }
    }
}
