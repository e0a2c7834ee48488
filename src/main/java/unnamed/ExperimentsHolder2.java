/*
 * Immutable pair of an experiments request result, which must be non-null, and an experiments key,
 * which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExperimentsHolder2 {
    public final ExperimentsRequest.Result2 experimentsResult;
    public final String experimentsKey;

    public ExperimentsHolder2(ExperimentsRequest.Result2 experimentsResult, String experimentsKey) {
        Intrinsics.checkNotNullParameter(experimentsResult, "experimentsResult");
        this.experimentsResult = experimentsResult;
        this.experimentsKey = experimentsKey;
    }
}
