/*
 * Serial descriptor for a primitive value, with a name and a kind but no child elements. d()
 * reports zero elements, and every element lookup by name or index throws IllegalStateException,
 * so callers must check the count before asking for elements. Annotations come from the shared
 * co2.a list, and both isInline and b() report false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

public final class PrimitiveDescriptor implements j27 {

    public final String serialName;

    public final a86 kind;

    public PrimitiveDescriptor(String serialName, a86 kind) {
        // Only kind is null-checked. A null serialName is stored and later returned by h() and
        // used in toString().
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return co2.a;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public q27 getKind() {
        return this.kind;
    }

    @Override
    public String h() {
        return this.serialName;
    }

    /**
     * The name is checked first, so a null name throws the null-check error instead of
     * IllegalStateException.
     */
    @Override
    public int c(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public j27 g(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public List<Annotation> f(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String e(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean i(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String toString() {
        return au.b(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
