/*
 * Corner size equal to another corner size shifted by a fixed offset and clamped at zero.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OffsetCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize wrapped;

    // Example: an offset of 2 around an offset of 3 around a base size gives one wrapper with
    // offset 5 around that base. This way equals and hashCode see the same shape however deeply it
    // was nested.
    public OffsetCornerSize(float offset, @NonNull CornerSize cornerSize) {
        // Flattens nested offsets into a single wrapper
        while (cornerSize instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).wrapped;
        }
        this.wrapped = cornerSize;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(@NonNull RectF rectF) {
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.offset);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        CornerSize other = offsetCornerSize.wrapped;
        if (this.wrapped.equals(other) && this.offset == offsetCornerSize.offset) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
