/*
 * Dagger factory whose get() chooses one of two bindings by switching_field. Index 0 returns the
 * MetricsTrackerImpl from its dependency provider, and any other index returns the
 * MetricaReporter. In both cases the module is only null-checked through getClass(), and the
 * dependency is returned unchanged after a not-null check. A dependency of the wrong type for the
 * index fails on the cast.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory10 implements dagger.internal.Factory {
    public final Object provider;
    public final int switching_field;
    public final Provider dependency;

    public ProviderFactory10(Object obj, Provider provider2, int index) {
        this.switching_field = index;
        this.provider = obj;
        this.dependency = provider2;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0: {
                ProcessComponentModule module = (ProcessComponentModule) this.provider;
                MetricsTrackerImpl impl = (MetricsTrackerImpl) this.dependency.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            default: {
                AccountModule module = (AccountModule) this.provider;
                MetricaReporter metricaReporter = (MetricaReporter) this.dependency.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(metricaReporter, "metricaReporter");
                return metricaReporter;
            }
        }
    }
}
