/*
 * Builds one edge of a shadow outline, optionally cut by a dip (the cradle), by sending lines and
 * arcs to a ShadowPathBuilder. The public fields hold the geometry and addEdge reads them on every
 * call, so changing cradleSize, cradleRadius or verticalOffset changes the next edge drawn. A zero
 * cradleSize, or a computed shift as large as the half width, gives a plain straight line to
 * length. Otherwise the path runs: line to the left corner, left corner arc, the cradle (one arc
 * or two arcs joined by a line), right corner arc, then a line to length.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CradleShape extends BaseShape implements Cloneable {
    public float cornerRadius;

    public float scale;

    public float cradleVerticalOffset;

    public float verticalOffset;

    /**
     * A size of exactly zero disables the cradle in addEdge. Otherwise it sets the cradle's width
     * together with cornerRadius.
     */
    public float cradleSize;

    /**
     * -1 is the "unset" value: addEdge then draws the cradle as one circular arc instead of two
     * rounded ends.
     */
    public float cradleRadius;

    /**
     * cradleRadius starts unset (-1) and verticalOffset starts at 0. Only a negative
     * cradleVerticalOffset throws; zero is accepted.
     */
    public CradleShape(final float cornerRadius, final float scale, final float cradleVerticalOffset) {
        this.cradleRadius = -1.0f;
        this.cornerRadius = cornerRadius;
        this.scale = scale;
        if (cradleVerticalOffset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
        this.verticalOffset = 0.0f;
    }

    /**
     * interpolation scales the corner rounding, the cradle radius and the cradle offset, so one
     * shape can be drawn part-way between flat and fully cut. center is the position along the
     * edge where the cradle's middle sits, before verticalOffset moves it.
     */
    @Override
    public final void addEdge(final float length, final float center, final float interpolation, @NonNull final ShadowPathBuilder shadowPathBuilder) {
        final float cradleSize = this.cradleSize;
        // This is an exact float comparison, so only a size of exactly 0 skips the cradle.
        if (cradleSize == 0.0f) {
            shadowPathBuilder.addLineTo(length, 0.0f);
            return;
        }
        // Half of the cradle width including both corner radii. For example, cornerRadius 2 and
        // cradleSize 10 give (4 + 10) / 2 = 7.
        final float halfWidth = (this.cornerRadius * 2.0f + cradleSize) / 2.0f;
        final float scaledCorner = interpolation * this.scale;
        final float middle = center + this.verticalOffset;
        float verticalShift = EnumConverters.mapRange(1.0f, interpolation, halfWidth, this.cradleVerticalOffset * interpolation);
        // For a positive halfWidth, a shift at or above halfWidth would make innerDistance at
        // least outerDistance, so the square root below would get a zero or negative argument. A
        // flat line is drawn instead.
        if (verticalShift / halfWidth >= 1.0f) {
            shadowPathBuilder.addLineTo(length, 0.0f);
            return;
        }
        final float cradleRadius = this.cradleRadius;
        final float scaledRadius = cradleRadius * interpolation;
        // The cradle is drawn as a single circle when no radius is set or the radius matches half its size.
        boolean circular;
        // For example, cradleRadius 5.02 with cradleSize 10 gives |10.04 - 10| = 0.04, which is
        // below 0.1, so the cradle is treated as circular.
        if (cradleRadius != -1.0f && !(Math.abs(cradleRadius * 2.0f - cradleSize) < 0.1f)) {
            circular = false;
        } else {
            circular = true;
        }
        float angleOffset;
        if (!circular) {
            // The non-circular case widens the cradle angle by 1.75 degrees and drops the shift,
            // so innerDistance below becomes just scaledCorner.
            angleOffset = 1.75f;
            verticalShift = 0.0f;
        } else {
            angleOffset = 0.0f;
        }
        final float outerDistance = halfWidth + scaledCorner;
        final float innerDistance = verticalShift + scaledCorner;
        // This is Pythagoras on the corner and cradle centres. For example, halfWidth 7,
        // scaledCorner 1 and verticalShift 3 give outer 8 and inner 4, so the offset is sqrt(64 -
        // 16) ≈ 6.93.
        final float horizontalOffset = (float) Math.sqrt(outerDistance * outerDistance - innerDistance * innerDistance);
        final float leftX = middle - horizontalOffset;
        final float rightX = middle + horizontalOffset;
        // Continuing the example, atan(6.93 / 4) ≈ 60 degrees. In the circular case cradleAngle is
        // then 90 - 60 = 30.
        final float cornerAngle = (float) Math.toDegrees(Math.atan(horizontalOffset / innerDistance));
        final float cradleAngle = 90.0f - cornerAngle + angleOffset;
        shadowPathBuilder.addLineTo(leftX, 0.0f);
        final float cornerDiameter = scaledCorner * 2.0f;
        // Left corner rounding, radius scaledCorner, sweeping cornerAngle degrees from 270.
        shadowPathBuilder.addArc(leftX - scaledCorner, 0.0f, leftX + scaledCorner, cornerDiameter, 270.0f, cornerAngle);
        if (circular) {
            // With cradleAngle 30 this arc starts at 150 and sweeps -120 degrees, centred on
            // middle and raised by verticalShift.
            shadowPathBuilder.addArc(middle - halfWidth, -halfWidth - verticalShift, middle + halfWidth, halfWidth - verticalShift, 180.0f - cradleAngle, cradleAngle * 2.0f - 180.0f);
        } else {
            final float cornerRadius = this.cornerRadius;
            final float radiusDiameter = scaledRadius * 2.0f;
            final float cradleLeft = middle - halfWidth;
            final float leftExtent = scaledRadius + cornerRadius;
            // Each rounded end sweeps half the angle the single circle would use. For cradleAngle
            // 31.75, (63.5 - 180) / 2 = -58.25, which equals the right end's cradleAngle - 90. The
            // two ends therefore mirror each other.
            shadowPathBuilder.addArc(cradleLeft, -leftExtent, cradleLeft + (cornerRadius + radiusDiameter), leftExtent, 180.0f - cradleAngle, (cradleAngle * 2.0f - 180.0f) / 2.0f);
            final float cradleRight = middle + halfWidth;
            final float lineCornerRadius = this.cornerRadius;
            shadowPathBuilder.addLineTo(cradleRight - (lineCornerRadius / 2.0f + scaledRadius), lineCornerRadius + scaledRadius);
            final float rightCornerRadius = this.cornerRadius;
            final float rightExtent = scaledRadius + rightCornerRadius;
            shadowPathBuilder.addArc(cradleRight - (radiusDiameter + rightCornerRadius), -rightExtent, cradleRight, rightExtent, 90.0f, cradleAngle + -90.0f);
        }
        // Mirrors the left corner: it starts at 270 - cornerAngle, so it ends at 270, level with
        // the edge.
        shadowPathBuilder.addArc(rightX - scaledCorner, 0.0f, rightX + scaledCorner, cornerDiameter, 270.0f - cornerAngle, cornerAngle);
        shadowPathBuilder.addLineTo(length, 0.0f);
    }
}
