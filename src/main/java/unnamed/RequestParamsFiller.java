/*
 * Function that adds a fixed version string, the app signature and prefixed experiment values to a
 * request parameter map, changing the map in place. The signature is read through a wrapper that
 * the constructor builds once from a local supplier.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestParamsFiller implements Function1 {

    public final ExperimentsHolder experiments;
    public final ContextUtils settings;
    public final ComponentHolder2 appSignature;

    public RequestParamsFiller(ExperimentsHolder experimentsHolder, ContextUtils settings) {
        this.experiments = experimentsHolder;
        this.settings = settings;
        // The local class captures the enclosing instance and reads settings.signature only when
        // it is invoked, not at construction.
        final class AppSignatureSupplier extends Lambda implements Function0 {
            public AppSignatureSupplier() {
                super(0);
            }

            @Override
            public String invoke() {
                return (String) RequestParamsFiller.this.settings.signature.getValue();
            }
        }
        appSignature = ReflectionUtils2.newLazyInstance(new AppSignatureSupplier());
    }

    @Override
    public final Object invoke(Object o) {
        Map data = (Map) o;
        // A null map is rejected before anything is written.
        Intrinsics.checkNotNullParameter(data, "data");
        // Later puts replace earlier values with the same key, so an experiment entry with the
        // same key as one of these would overwrite it.
        data.put("am_version", "7.38.0");
        data.put("app_signature", (String) appSignature.getValue());
        data.putAll(experiments.getWithPrefix("experiments_"));
        return Unit.INSTANCE;
    }
}
