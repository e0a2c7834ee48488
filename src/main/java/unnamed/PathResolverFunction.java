/*
 * A one-argument function taking a Boolean. When the argument is true, it returns an
 * already-completed result. Otherwise it asks the loader's storage to load the stored path with a
 * new EnabledFlag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PathResolverFunction extends Lambda implements Function1 {
    public final PathLoader store;
    public final String path;

    public PathResolverFunction(PathLoader pathLoader, String path) {
        super(1);
        this.store = pathLoader;
        this.path = path;
    }

    @Override
    public final Object invoke(Object o) {
        AsyncResult result;
        // A null argument throws on unboxing.
        if ((Boolean) o) {
            result = ErrorUtils.completed(Unit.INSTANCE);
        } else {
            PathLoader pathLoader = this.store;
            String path = this.path;
            Intrinsics.checkNotNullParameter(path, "path");
            result = pathLoader.storage.load(path, new EnabledFlag());
        }
        return result;
    }
}
