/*
 * Configures a path drawable spec for the logo. It sets the bounds to a 10 by 11 box at the
 * origin, loads the path data string from resources and sets the color resource. The gradient
 * drawable calls it while building its artist.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

public final class PlusLogoPathInit extends Lambda implements Function1 {
    public static final PlusLogoPathInit INSTANCE = new PlusLogoPathInit();

    public PlusLogoPathInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PathDrawableSpec spec = (PathDrawableSpec) obj;
        Intrinsics.checkNotNullParameter(spec, "$this$pathDrawable");
        Number width = 10.0f;
        // The horizontal and vertical extents are written in separate steps. Each step creates the
        // rectangle only if it is still absent, so the axis written first is kept.
        if (spec.bounds == null) {
            spec.bounds = new RectF();
        }
        RectF horizontal = spec.bounds;
        if (horizontal != null && width != null) {
            float value = width.floatValue();
            horizontal.left = 0.0f;
            horizontal.right = value;
        }
        Number height = 11.0f;
        if (spec.bounds == null) {
            spec.bounds = new RectF();
        }
        RectF vertical = spec.bounds;
        if (vertical != null && height != null) {
            float value = height.floatValue();
            vertical.top = 0.0f;
            vertical.bottom = value;
        }
        int pathRes = com.yandex.passport.R.string.passport_path_plus_logo;
        String pathData = spec.context.getResources().getString(pathRes);
        Intrinsics.checkNotNullExpressionValue(pathData, "context.resources.getString(value)");
        spec.pathData = pathData;
        spec.colorRes = com.yandex.passport.R.color.passport_roundabout_plus_logo;
        return Unit.INSTANCE;
    }
}
