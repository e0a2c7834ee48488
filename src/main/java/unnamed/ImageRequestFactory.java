/*
 * Builds image-loading results and decode parameters from an ImageRequest. At construction it
 * picks a CheckInput guard from the SDK level and a feature flag. createDecodeParams then consults
 * that guard, with the request's transformations and hardware-bitmap rules, to decide whether the
 * requested bitmap config survives or falls back to ARGB_8888.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public final class ImageRequestFactory {
    public final ImageLoader imageLoader;
    public final Options options;
    public final CheckInput checkInput;

    public ImageRequestFactory(ImageLoader imageLoader, Options options) {
        this.imageLoader = imageLoader;
        this.options = options;
        int n = Build.VERSION.SDK_INT;
        CheckInput checkInput;
        // With SDK 26 or later and the flag off, 26 and 27 get the guard and later levels
        // SimpleCheckInput(true); every other case falls through to SimpleCheckInput(false).
        if (n >= 26) {
            if (!FeatureFlags.enabled) {
                // API 26 and 27 need the file count guard
                checkInput = n != 26 && n != 27 ? new SimpleCheckInput(true) : new FileCountGuard();
                this.checkInput = checkInput;
                return;
            }
        } else {
            boolean enabled = FeatureFlags.enabled;
        }
        checkInput = new SimpleCheckInput(false);
        this.checkInput = checkInput;
    }

    /**
     * For RequestDataNullException it tries the drawable from K, J and M.l, falling back to the I,
     * H and M.k set that any other throwable uses directly; the drawable may still be null.
     */
    public static ErrorResult createErrorResult(ImageRequest imageRequest, Throwable throwable) {
        Drawable drawable;
        if (throwable instanceof RequestDataNullException) {
            drawable = DrawableUtils.getDrawable(imageRequest, imageRequest.K, imageRequest.J, imageRequest.M.l);
            if (drawable == null) {
                drawable = DrawableUtils.getDrawable(imageRequest, imageRequest.I, imageRequest.H, imageRequest.M.k);
            }
        } else {
            drawable = DrawableUtils.getDrawable(imageRequest, imageRequest.I, imageRequest.H, imageRequest.M.k);
        }
        return new ErrorResult(drawable, imageRequest, throwable);
    }

    /**
     * Only a HARDWARE config on SDK 26 or later is restricted; any other config returns true at
     * once.
     */
    public static boolean isConfigValidForHardware(ImageRequest imageRequest, Bitmap.Config config) {
        int n = 0;
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            n = 1;
        }
        if (n == 0) {
            return true;
        }
        if (!imageRequest.q) {
            return false;
        }
        Target target = imageRequest.c;
        // An attached view without hardware acceleration rejects HARDWARE; a detached view or a
        // non-view target passes.
        if (target instanceof ViewTarget) {
            View view = ((ViewTarget)target).getView();
            n = view.isAttachedToWindow() && !view.isHardwareAccelerated() ? 1 : 0;
            if (n != 0) {
                return false;
            }
        }
        return true;
    }

    public final ImageDecodeParams createDecodeParams(ImageRequest imageRequest, Size size) {
        // A config is acceptable with transformations only if it is one of the listed
        // transformation-safe configs.
        boolean validForTransformations = imageRequest.l.isEmpty()
                || ArrayUtils.contains(BitmapConfigs.VALID_TRANSFORMATION_CONFIGS, imageRequest.g);
        boolean valid = validForTransformations
                && isConfigValidForHardware(imageRequest, imageRequest.g) && this.checkInput.isSafeToShow(size);
        // Any failed check, such as a HARDWARE request whose size the guard rejects, falls back to
        // ARGB_8888.
        Bitmap.Config config = valid ? imageRequest.g : Bitmap.Config.ARGB_8888;
        // Without options.d, the value passed is fixed at 4 rather than the request's v.
        int n = this.options.d ? imageRequest.v : 4;
        boolean bl = imageRequest.r && imageRequest.l.isEmpty() && config != Bitmap.Config.ALPHA_8;
        Dimension width = size.a;
        Dimension.b undefined = Dimension.b.a;
        // The request's C is used only when both width and height are defined dimensions; if
        // either is undefined the value is 2.
        int scale = !Intrinsics.areEqual(width, undefined) && !Intrinsics.areEqual(size.b_4, undefined) ? imageRequest.C : 2;
        return new ImageDecodeParams(imageRequest.a_5, config, imageRequest.h, size, scale, DrawableUtils.allowInexactSize(imageRequest), bl, imageRequest.s, imageRequest.f, imageRequest.n, imageRequest.o, imageRequest.D, imageRequest.t, imageRequest.u, n);
    }
}
