/*
 * Function that takes a Boolean. On false it returns an already-resolved promise of Unit. On true
 * it starts a copy from the getThird() path to the getFirst() path through the loader's storage
 * and returns that copy's promise instead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CopyFileAction extends Lambda implements Function1 {
    public final ResourceRepository args;

    @Override
    public final Object invoke(Object arg0) {
        final boolean booleanValue = (Boolean) arg0;
        ChainablePromise result = Results.resolved(Unit.INSTANCE);
        if (booleanValue) {
            final PathLoader loader = this.args.networkSource;
            final TextInfo paths = this.args.pathSource;
            String srcPath = paths.getThird();
            String dstPath = paths.getFirst();

            // getClass() here works as a null check on loader, throwing NullPointerException
            // before the copy starts if the network source is null.
            loader.getClass();
            Intrinsics.checkNotNullParameter(srcPath, "source");
            Intrinsics.checkNotNullParameter(dstPath, "destination");
            final CopyProgress progress = new CopyProgress();
            result = loader.storage.copy(srcPath, dstPath, progress);
        }
        return result;
    }

    public CopyFileAction(final ResourceRepository args) {
        super(1);
        this.args = args;
    }
}
