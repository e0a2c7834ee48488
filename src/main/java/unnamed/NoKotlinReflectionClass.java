/*
 * A declaration container for use when Kotlin reflection is unavailable. It wraps a Java class,
 * compares and hashes by that class alone, and states the missing reflection in toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class NoKotlinReflectionClass implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    /**
     * Only the class is checked and stored; the string argument is not kept.
     */
    public NoKotlinReflectionClass(Class<?> cls, String str) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NoKotlinReflectionClass) || !Intrinsics.areEqual(this.jClass, ((NoKotlinReflectionClass) obj).jClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
