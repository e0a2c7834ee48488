/*
 * One-argument Kotlin function that stores its String argument in the params map under the key
 * "-source", replacing any earlier value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SourceParamCollector extends Lambda implements Function1 {
    public final Map<String, String> params;

    public SourceParamCollector(LinkedHashMap params) {
        super(1);
        // The map is kept by reference, not copied, so each call writes into the caller's map.
        this.params = params;
    }

    @Override
    public final Object invoke(Object value) {
        String source = (String) value;
        Intrinsics.checkNotNullParameter(source, "it");
        this.params.put("-source", source);
        return Unit.INSTANCE;
    }
}
