/*
 * Abstract holder of a non-null name and a value of type T. Subclasses convert T to and from
 * DataItem, and both resolve methods call ValueResolver, differing only in the strict flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedValueAdapter<T> {

    public final String name;

    public final T value;

    public NamedValueAdapter(String name, T value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.value = value;
        this.name = name;
    }

    public abstract T readFrom(DataItem data);

    public abstract DataItem writeTo(T value);

    public T resolveStrict() {
        return ValueResolver.INSTANCE.resolve(this, true);
    }

    public T resolveNonStrict() {
        return ValueResolver.INSTANCE.resolve(this, false);
    }
}
