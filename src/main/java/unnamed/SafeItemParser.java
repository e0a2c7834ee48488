/*
 * Kotlin one-argument function that turns a DataItem into an Outcome holding parsed ExpFlags,
 * substituting an empty ExpFlags whenever parsing throws a RuntimeException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SafeItemParser extends Lambda implements Function1 {
    public static final SafeItemParser INSTANCE = new SafeItemParser();

    public SafeItemParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        // Untyped entry point used through Function1; a non-DataItem argument fails the cast.
        return invoke((DataItem) item);
    }

    public final Outcome invoke(DataItem jsonItem) {
        // A null item fails here, before the try, so it is not converted into the fallback.
        Intrinsics.checkNotNullParameter(jsonItem, "jsonItem");
        try {
            return Results.of(ExpFlags.Companion.parse(jsonItem));
        } catch (RuntimeException e) {
            // Unparseable items fall back to empty flags
            return Results.of(new ExpFlags(new ArrayList(), ""));
        }
    }
}
