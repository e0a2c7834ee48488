/*
 * Immutable indicator style made of an int animation, three shapes (active, inactive, minimum) and
 * an items placement. Equality, hashing and the string form each cover all five values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorStyle {
    public final int animation;
    public final Shape activeShape, inactiveShape, minimumShape;
    public final ItemsPlacement itemsPlacement;

    public IndicatorStyle(
        int animation,
        Shape activeShape,
        Shape inactiveShape,
        Shape minimumShape,
        ItemsPlacement itemsPlacement) {
        // Only animation is validated, by Preconditions2.checkNotUnset, before being stored. The
        // shape and placement arguments are stored unchecked.
        Preconditions2.checkNotUnset(animation, "animation");
        this.animation = animation;
        this.activeShape = activeShape;
        this.inactiveShape = inactiveShape;
        this.minimumShape = minimumShape;
        this.itemsPlacement = itemsPlacement;
    }

    @Override
    public String toString() {
        // The label is "Style(", and animation is rendered through Preconditions2.describe instead
        // of as a raw int.
        return "Style(" +
            "animation=" + Preconditions2.describe(animation) + ", " +
            "activeShape=" + activeShape + ", " +
            "inactiveShape=" + inactiveShape + ", " +
            "minimumShape=" + minimumShape + ", " +
            "itemsPlacement=" + itemsPlacement + ")";
    }

    @Override
    public int hashCode() {
        int result;
        // The hash starts from EnumHashes.hash(animation), and each reference is then folded in as
        // 31*result + hash. All four references are dereferenced, so they must be non-null when
        // hashed.
        result = EnumHashes.hash(animation);
        result = 31 * result + activeShape.hashCode();
        result = 31 * result + inactiveShape.hashCode();
        result = 31 * result + minimumShape.hashCode();
        result = 31 * result + itemsPlacement.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndicatorStyle)) return false;

        IndicatorStyle style = (IndicatorStyle) o;

        // animation is compared as a plain int, and the other four values through areEqual.
        return animation == style.animation &&
            Intrinsics.areEqual(activeShape, style.activeShape) &&
            Intrinsics.areEqual(inactiveShape, style.inactiveShape) &&
            Intrinsics.areEqual(minimumShape, style.minimumShape) &&
            Intrinsics.areEqual(itemsPlacement, style.itemsPlacement);
    }
}
