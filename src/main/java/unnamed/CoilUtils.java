/*
 * Collects static helpers for image loading: closing quietly, mapping a dimension to a pixel size,
 * deriving a MIME type from a URL or path, and keeping one request manager per View. The static
 * block chooses bitmap configs by API level. On API 26 and above the allowed configs add RGBA_F16
 * and the default is HARDWARE; below that, only ARGB_8888 is allowed and used. DEFAULT_HEADERS is
 * an empty OkHttp header set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import java.io.Closeable;

import okhttp3.Headers;

public final class CoilUtils {
    public static final Bitmap.Config[] ALLOWED_CONFIGS;

    public static final Headers DEFAULT_HEADERS;
    public static final Bitmap.Config DEFAULT_CONFIG;

    public static final void closeQuietly(Closeable closeable) {
        // Runtime exceptions from close propagate so programming errors stay visible; only checked
        // exceptions such as IOException are swallowed.
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
    /*
    Pixel dimensions give their size, otherwise the extreme value for the given scale.
     */
    public static final int toScaleSize(ip1 dimension, int scale) {
        // An ip1.a instance returns its a field whatever the scale, so scale is only consulted for
        // other dimensions.
        if (dimension instanceof ip1.a) {
            return ((ip1.a) dimension).a;
        }
        // scale is one-based: after subtracting 1, scale 1 gives Integer.MIN_VALUE and scale 2
        // gives Integer.MAX_VALUE, while scale 3 gives i = 2 and throws InvalidValueException;
        // scale 0 reaches throw null, which raises NullPointerException.
        if (scale != 0) {
            int i = scale - 1;
            if (i == 0) {
                return Integer.MIN_VALUE;
            }
            if (i == 1) {
                return Integer.MAX_VALUE;
            }
            throw new InvalidValueException();
        }
        throw null;
    }
    /*
    Used to get MIME type from a url or file
     */
    public static final String getMimeType(MimeTypeMap mimeTypeMap, String toGetType) {
        String mimeType = null;
        // Null or blank input returns null before any parsing or map lookup.
        boolean isBlank2 = (toGetType == null || StringUtils.isBlank(toGetType)) ? true : false;
        if (isBlank2) {
            return null;
        }
        String extension = StringUtils2.substringBefore(StringUtils2.substringBefore(toGetType, '#'), '?');
        String substringAfterLast = StringUtils2.substringAfterLast(StringUtils2.substringAfterLast(extension, '/', extension), '.', "");
        mimeType = mimeTypeMap.getMimeTypeFromExtension(substringAfterLast);
        return mimeType;
    }
    /*
    only one RequestManager for View
    */
    public static final RequestManager getRequestManager(View view) {
        // The unlocked read is the fast path; the lock on the view plus a second read stops two
        // threads from each creating a manager for the same view.
        Object tag = view.getTag(AppResourceIds.coil_request_manager);
        RequestManager requestManager = tag instanceof RequestManager ? (RequestManager) tag : null;
        if (requestManager == null) {
            synchronized (view) {
                // Check again under the lock.
                Object tag2 = view.getTag(AppResourceIds.coil_request_manager);
                RequestManager requestManager2 = tag2 instanceof RequestManager ? (RequestManager) tag2 : null;
                if (requestManager2 == null) {
                    requestManager = new RequestManager(view);
                    // The manager is added as an attach-state listener before it is stored as the
                    // tag, so any manager found in the tag is already registered.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(AppResourceIds.coil_request_manager, requestManager);
                } else {
                    requestManager = requestManager2;
                }
            }
        }
        return requestManager;
    }

    static {
        ALLOWED_CONFIGS = Build.VERSION.SDK_INT >= 26 ?
                new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} :
                new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        DEFAULT_CONFIG = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        DEFAULT_HEADERS = new Headers.Builder().build();
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

        static {
            int[] firstMapping = new int[UnboxedEnums.values(4).length];
            firstMapping[0] = 1;
            firstMapping[1] = 2;
            firstMapping[2] = 3;
            firstMapping[3] = 4;
            // Scale types not listed keep the array default 0, so a switch over this table falls
            // to its default branch for them.
            int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
            scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
            scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
            scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
            scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
            $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeMapping;
            int[] secondMapping = new int[UnboxedEnums.values(2).length];
            secondMapping[0] = 1;
            secondMapping[1] = 2;
        }
    }
}
