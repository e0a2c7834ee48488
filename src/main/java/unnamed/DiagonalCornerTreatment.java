/*
 * Corner treatment that derives a diagonal corner from its size and hands the resulting
 * coordinates to the path's e and d calls.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DiagonalCornerTreatment extends bn2 {
    public final float size;

    public DiagonalCornerTreatment(float size) {
        super();
        this.size = size - 1E-3f;
    }

    @Override
    public final void b(float length, float toX, float toY, @NonNull d57 path) {
        float mSize = this.size;
        // For size 10 (stored as 9.999), wt and wh both come to about 7.07 and originY to about
        // −4.14.
        float wt = (float) ((Math.sqrt(2) * mSize) / 2);
        float wh = (float) Math.sqrt(Math.pow(mSize, 2) - Math.pow(wt, 2));
        float originX = toX - wt;
        float originY = -(float) (Math.sqrt(2) * mSize - mSize);
        float x2 = toX + wt;
        path.e(originX, originY + wh, 270f, 0f);
        path.d(toX, -(float) (Math.sqrt(2) * mSize - mSize));
        path.d(x2, originY + wh);
    }
}
