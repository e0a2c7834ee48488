/*
 * One-argument callback that stores the experiments string it receives in the caller's header map
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExperimentsHeaderSetter extends Lambda implements Function1 {
    public final Map<String, String> headers;

    public ExperimentsHeaderSetter(LinkedHashMap map) {
        super(1);
        this.headers = map;
    }

    @Override
    public final Object invoke(Object obj) {
        String experiments = (String) obj;
        Intrinsics.checkNotNullParameter(experiments, "it");
        // The map is written directly, so a second call replaces the value stored under this key.
        this.headers.put("-experiments", experiments);
        return Unit.INSTANCE;
    }
}
