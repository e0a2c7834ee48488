/*
 * Draws a rounded background filled with a three-color radial gradient and places a logo drawn
 * from path data on top of it. The constructor builds the logo artist from a path spec and
 * prepares the gradient paint once. draw only positions and paints them at the fixed width and
 * height given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.yandex.passport.R;

import java.util.ArrayList;
import java.util.List;

public final class PlusGradientDrawable extends Drawable {
    public final WrappedDrawable<PathArtist> artist;
    public final Paint gradientPaint;
    public final int height;
    public final int width;

    public PlusGradientDrawable(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        PlusLogoPathInit plusLogoPathInit = PlusLogoPathInit.INSTANCE;
        Intrinsics.checkNotNullParameter(plusLogoPathInit, "init");
        // The init lambda fills the spec from the logo resources, and the builder must end up
        // holding an artist, or construction fails with IllegalStateException.
        PathArtistInit artistInit = new PathArtistInit(plusLogoPathInit);
        ArtistBuilder builder = new ArtistBuilder(context);
        artistInit.invoke(builder);
        PathArtist pathArtist = builder.artist;
        if (pathArtist != null) {
            WrappedDrawable<PathArtist> wrapped = new WrappedDrawable<>(pathArtist);
            // An intrinsic size of -1 means the wrapped drawable reports no natural size and takes
            // whatever bounds draw gives it.
            wrapped.intrinsicWidth = -1;
            wrapped.intrinsicHeight = -1;
            this.artist = wrapped;
            Paint paint = new Paint(1);
            float centerX = width;
            // The gradient is centred on the top-right corner at x equal to width and y 0. For a
            // width of 200 px the radius is about 203.4 px, so the last stop reaches just past the
            // top-left corner.
            PointF center = new PointF(centerX, 0);
            float radius = centerX * 1.0172f;
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            // Stops at 0, 0.58 and 1 place the three palette colors from the centre outward.
            ValuePair[] stops = new ValuePair[3];
            stops[0] = new ValuePair<>(0.0f, new ColorValue(ColorLookup.get(R.color.passport_roundabout_plus_gradient1, context)));
            stops[1] = new ValuePair<>(0.58f, new ColorValue(ColorLookup.get(R.color.passport_roundabout_plus_gradient2, context)));
            stops[2] = new ValuePair<>(1.0f, new ColorValue(ColorLookup.get(R.color.passport_roundabout_plus_gradient3, context)));
            List<ValuePair> stopList = CollectionBuilders.listOf(stops);
            Intrinsics.checkNotNullParameter(mode, "tileMode");
            // The radial gradient takes colors and positions as separate arrays, so the stops are
            // split into two parallel arrays that keep the stop order.
            ArrayList<Integer> colors = new ArrayList<>(CollectionSizes.sizeOrDefault(stopList, 10));
            for (ValuePair stop : stopList) {
                colors.add(Integer.valueOf(((ColorValue) stop.second).value));
            }
            int[] colorArray = ArrayConversionsKt.toIntArray(colors);
            ArrayList<Float> positions = new ArrayList<>(CollectionSizes.sizeOrDefault(stopList, 10));
            for (ValuePair stop : stopList) {
                positions.add(Float.valueOf(((Number) stop.first).floatValue()));
            }
            float[] positionArray = ArrayConversionsKt.toFloatArray(positions);
            paint.setShader(new RadialGradient(center.x, center.y, radius, colorArray, positionArray, mode));
            this.gradientPaint = paint;
            return;
        }
        throw new IllegalStateException("No artist provided".toString());
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The corner radius is 100 dp on both axes. Radii larger than half the rectangle are
        // reduced when drawn, so a rectangle shorter than 200 dp gets fully round ends.
        canvas.drawRoundRect(0.0f, 0.0f, this.width, this.height, DimensionsKt.dpToPxF(100), DimensionsKt.dpToPxF(100), this.gradientPaint);
        int left = DimensionsKt.dpToPx(6);
        int top = DimensionsKt.dpToPx(6);
        // The logo fills a square whose side is the height, at the left edge and inset 6 dp on
        // every side. For a height of 48 dp it spans 6 to 42 dp on both axes.
        int right = this.height - DimensionsKt.dpToPx(6);
        int bottom = this.height - DimensionsKt.dpToPx(6);
        WrappedDrawable<PathArtist> wrappedDrawable = this.artist;
        wrappedDrawable.setBounds(left, top, right, bottom);
        wrappedDrawable.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
