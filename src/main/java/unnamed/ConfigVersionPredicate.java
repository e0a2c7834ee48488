/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that casts its argument to
 * ConfigHolder2 and returns a boxed Boolean. An argument of any other type fails the cast with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigVersionPredicate extends Lambda implements Function1 {
    public static final ConfigVersionPredicate INSTANCE = new ConfigVersionPredicate();

    @Override
    public final Object invoke(Object obj) {
        ConfigHolder2 config = (ConfigHolder2) obj;
        Intrinsics.checkNotNullParameter(config, "config");
        // True only when source is exactly 2; a null config fails the check.
        return Boolean.valueOf(config.source == 2);
    }

    public ConfigVersionPredicate() {
        super(1);
    }
}
