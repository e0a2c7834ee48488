/*
 * Zero-argument function that converts the source's Java reflection type into a Kotlin type each
 * time it is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class ReturnTypeSupplier extends Lambda implements Function0 {
    public final ReflectionSource source;

    public ReturnTypeSupplier(ReflectionSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Type javaType = this.source.getJavaType();
        // The Java type must be non-null; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(javaType);
        return TypeUtil.kotlinTypeOf(javaType);
    }
}
