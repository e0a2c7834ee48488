/*
 * JSON entity holding one FixedSize as neighbourPageWidth; the constructor rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NeighbourPageWidthHolder implements JsonEntity {

    public final FixedSize neighbourPageWidth;

    public NeighbourPageWidthHolder(FixedSize neighbourPageWidth) {
        Intrinsics.checkNotNullParameter(neighbourPageWidth, "neighbourPageWidth");
        this.neighbourPageWidth = neighbourPageWidth;
    }
}
