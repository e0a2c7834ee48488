/*
 * Two shape kinds, a circle and a rounded rectangle, with value equality and a shared width and
 * height. getWidth and getHeight return a rectangle's own size and a circle's diameter.
 * RoundedRect.copy rebuilds a rectangle, using a bit mask to choose which fields come from the
 * source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Shape2 {
    public static final class Circle extends Shape2 {
        public final float radius;

        public Circle(final float radius) {
            this.radius = radius;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Circle)) {
                return false;
            }
            Circle circle = (Circle)obj;

            if (!Intrinsics.areEqual((float)this.radius, (float)circle.radius)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the radius's IEEE bit pattern; for example, radius 1.0f hashes to
            // 0x3F800000.
            return Float.floatToIntBits(this.radius);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Circle(radius=");
            sb.append(this.radius);
            sb.append(')');

            return sb.toString();
        }
    }

    public static final class RoundedRect extends Shape2 {
        public final float cornerRadius;
        public final float itemHeight;
        public final float itemWidth;

        public RoundedRect(final float itemWidth, final float itemHeight, final float cornerRadius) {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            this.cornerRadius = cornerRadius;
        }

        /**
         * Bits of n choose what comes from roundedRect: bit 0 (1) its width, bit 1 (2) its height,
         * bit 2 (4) its corner radius. An unset width or height bit keeps the passed value, but an
         * unset bit 2 gives a corner radius of 0. For example, copy(r, 10f, 20f, 4) yields 10 by
         * 20 with r's corner radius, while n = 0 yields 10 by 20 with radius 0.
         */
        public static RoundedRect copy(final RoundedRect roundedRect, float itemWidth, float itemHeight, final int n) {
            if ((n & 0x1) != 0x0) {
                itemWidth = roundedRect.itemWidth;
            }
            if ((n & 0x2) != 0x0) {
                itemHeight = roundedRect.itemHeight;
            }
            final int n2 = n & 0x4;
            float cornerRadius;
            if (n2 != 0) {
                cornerRadius = roundedRect.cornerRadius;
            }
            else {
                cornerRadius = 0.0f;
            }
            // Throws NullPointerException for a null source, even when n is 0 and no field of the
            // source was read.
            roundedRect.getClass();
            return new RoundedRect(itemWidth, itemHeight, cornerRadius);
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RoundedRect)) {
                return false;
            }
            Shape2.RoundedRect roundedRect = (Shape2.RoundedRect)o;
            if (!Intrinsics.areEqual((float)this.itemWidth, (float)roundedRect.itemWidth)) {
                return false;
            }
            if (!Intrinsics.areEqual((float)this.itemHeight, (float)roundedRect.itemHeight)) {
                return false;
            }
            if (!Intrinsics.areEqual((float)this.cornerRadius, (float)roundedRect.cornerRadius)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the three bit patterns as (width * 31 + height) * 31 + cornerRadius, with
            // int overflow wrapping.
            return Float.floatToIntBits(this.cornerRadius) + (Float.floatToIntBits(this.itemHeight) + Float.floatToIntBits(this.itemWidth) * 31) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RoundedRect(itemWidth=");
            sb.append(this.itemWidth);
            sb.append(", itemHeight=");
            sb.append(this.itemHeight);
            sb.append(", cornerRadius=");
            sb.append(this.cornerRadius);
            sb.append(')');

            return sb.toString();
        }
    }

    public final float getHeight() {
        if (this instanceof RoundedRect) {
            return ((RoundedRect)this).itemHeight;
        }
        else if (this instanceof Circle) {
            // A circle's width and height are both its diameter; for example, radius 3 gives 6.
            return ((Circle)this).radius * 2.0f;
        }
        // Only the two nested subclasses are handled, so any further subclass of Shape2 fails here
        // and in getWidth.
        throw new InvalidValueException();
    }

    public final float getWidth() {
        if (this instanceof RoundedRect) {
            return ((RoundedRect)this).itemWidth;
        }
        else if (this instanceof Circle) {
            return ((Circle)this).radius * 2.0f;
        }
        throw new InvalidValueException();
    }
}
