/*
 * TypedEntryList holding one pair: an underlying property name and its type. Both are checked
 * non-null at construction, and each getTypedEntries call wraps them in a new TypedPair passed to
 * ViewBindingUtils.singletonList2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnderlyingTypeHolder<Type extends TypeMarker> extends TypedEntryList<Type> {
    public final PropertyName underlyingPropertyName;
    public final Type underlyingType;

    public UnderlyingTypeHolder(PropertyName propertyName, Type underlyingType) {
        Intrinsics.checkNotNullParameter(propertyName, "underlyingPropertyName");
        Intrinsics.checkNotNullParameter(underlyingType, "underlyingType");
        this.underlyingPropertyName = propertyName;
        this.underlyingType = underlyingType;
    }

    @Override // unnamed.TypedEntryList
    public final List<TypedPair<PropertyName, Type>> getTypedEntries() {
        return ViewBindingUtils.singletonList2(new TypedPair<>(this.underlyingPropertyName, this.underlyingType));
    }
}
