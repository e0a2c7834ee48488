package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is a stateless predicate that is true only for configs with source 1. It is shared through
 * ENABLED_FILTER.
 */
public final class EnabledConfigPredicate extends Lambda implements Function1 {
    public static final EnabledConfigPredicate ENABLED_FILTER = new EnabledConfigPredicate();

    @Override
    public final Object invoke(Object obj) {
        ConfigHolder2 config = (ConfigHolder2) obj;
        Intrinsics.checkNotNullParameter(config, "config");
        return Boolean.valueOf(config.source == 1);
    }

    public EnabledConfigPredicate() {
        super(1);
    }
}
