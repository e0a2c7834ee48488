/*
 * Forwards an image load outcome to callback. On failure it calls callback.n; on success it maps
 * the resource and its source kind through resultMapper and hands the result to callback.o. Both
 * methods return true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceReadyListener implements to6<Object> {
    public final dj7 callback;
    public final Function2<Object, xb0, gi0> resultMapper;

    public ResourceReadyListener(dj7 callback, Function2<Object, ? super xb0, ? extends gi0> resultMapper) {
        this.callback = callback;
        this.resultMapper = (Function2<Object, xb0, gi0>) resultMapper;
    }

    @Override
    public final boolean b(vk3 error, Object model, fu7 target) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        // The error argument is neither checked nor used, so it may be null; only model and target
        // are checked.
        this.callback.n();
        return true;
    }

    @Override
    public final boolean a(Object resource, fu7 target, wa1 dataSource) {
        xb0 source;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Translate the data source ordinal into the source kind reported to the callback.
        int ordinal = dataSource.ordinal();
        // Ordinals 0, 2 and 3 give DISK, 1 gives NETWORK and 4 gives MEMORY; any other ordinal
        // throws e01 before the callback is reached. For example, ordinal 4 reaches resultMapper
        // as MEMORY.
        if (ordinal == 0) {
            source = xb0.DISK;
        } else if (ordinal == 1) {
            source = xb0.NETWORK;
        } else if (ordinal == 2 || ordinal == 3) {
            source = xb0.DISK;
        } else if (ordinal == 4) {
            source = xb0.MEMORY;
        } else {
            throw new e01();
        }
        this.callback.o(this.resultMapper.invoke(resource, source));
        return true;
    }
}
