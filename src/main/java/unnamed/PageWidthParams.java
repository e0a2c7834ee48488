package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageWidthParams implements r14 {
    public final r62 pageWidth;

    /**
     * pageWidth goes through Intrinsics.f under its parameter name before being stored.
     */
    public PageWidthParams(final r62 pageWidth) {
        super();
        Intrinsics.checkNotNullParameter(pageWidth, "pageWidth");
        this.pageWidth = pageWidth;
    }
}
