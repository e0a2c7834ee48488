/*
 * Callback that records a service name in a parameter map under the key -service. The caller's map
 * instance is stored, so each invoke changes it in place and a later call overwrites the earlier
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceNameInjector extends Lambda implements Function1 {
    public final Map<String, String> params;

    public ServiceNameInjector(LinkedHashMap params) {
        super(1);
        this.params = params;
    }

    @Override
    public final Object invoke(Object value) {
        String service = (String) value;
        // A null name throws here before the map is touched.
        Intrinsics.checkNotNullParameter(service, "it");
        this.params.put("-service", service);
        return Unit.INSTANCE;
    }
}
