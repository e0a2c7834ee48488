/*
 * Static helpers with no shared state: a fixed list of column names, a bridge that enqueues an
 * OkHttp call and hands its outcome to a continuation, tooltip placement relative to an anchor
 * view, a TLS socket factory whose trust comes from bundled certificates, and a depth-first search
 * for the view carrying a tooltip with a given id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewGroupKt;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;

public final class CommonUtils3 {

    public static final String[] ACCOUNT_COLUMNS = {"name", "master_token_value", "uid", "user_info_body", "user_info_meta",
            "stash_body", "legacy_account_type", "legacy_affinity", "legacy_extra_data_body"};

    public static final Object awaitCall(final Call call, final Continuation3 cont) {
        final IOException exception;
        // The exception is built here, before the call is enqueued, so its trace records the
        // caller's stack rather than the thread that later runs the callback; when the check is
        // off, null is passed to the callback instead.
        if (PassportHelpers.isStackCaptureEnabled(SdkHelpers.getAppContext())) {
            final IOException ioException = new IOException();
            // Element 0 is this method's own frame, since the exception is created here; dropping
            // it makes the trace begin at the caller.
            final StackTraceElement[] stackTrace = ioException.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
            // Skip the first frame of the captured trace
            ioException.setStackTrace((StackTraceElement[]) ArrayHelpers.copyOfRange(1, ioException.getStackTrace().length, stackTrace));
            exception = ioException;
        }
        else {
            exception = null;
        }
        // The continuation wraps the intercepted caller continuation; the call is enqueued only
        // after prepare, and the cancel handler is attached once the call is already in flight.
        final CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2<>(1, PassportHelpers.intercepted(cont));
        cancellableContinuation2.prepare();
        call.enqueue(new ResponseCallback(cancellableContinuation2, exception));
        cancellableContinuation2.setCancelHandler(new CallCancelHandler(call));
        return cancellableContinuation2.getResult();
    }

    @VisibleForTesting
    public static final Point computeTooltipPosition(final View popupView, final View anchor, final qd2 divTooltip, final ty2 resolver) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(divTooltip, "divTooltip");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // Starts from the anchor's top-left corner in window coordinates; the resolved position's
        // ordinal picks a horizontal and then a vertical shift, and offsets are added last to the
        // same Point.
        final int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int offsetY = 0;
        final Point point = new Point(location[0], location[1]);
        final qd2.c position = divTooltip.g.a(resolver);
        final int anchorX = point.x;
        final int shiftX;
        // Ordinals 0, 1 and 7 put the popup's right edge at the anchor's left edge, 2, 6 and 8
        // center it on the anchor, and 3, 4 and 5 put its left edge at the anchor's right edge.
        // Example: anchor x=100, width 80, popup width 60, ordinal 2 gives 100 + 40 - 30 = 110.
        switch (position.ordinal()) {
            case 0:
            case 1:
            case 7:
                shiftX = -popupView.getWidth();
                break;
            case 2:
            case 6:
            case 8:
                shiftX = anchor.getWidth() / 2 - popupView.getWidth() / 2;
                break;
            case 3:
            case 4:
            case 5:
                shiftX = anchor.getWidth();
                break;
            default:
                throw new InvalidValueException();
        }
        point.x = anchorX + shiftX;
        final int anchorY = point.y;
        final int shiftY;
        // Ordinals 1, 2 and 3 place the popup above the anchor, 5, 6 and 7 below it, and 0, 4 and
        // 8 center it vertically. With anchor y=200, height 40 and popup height 30, ordinal 2
        // gives 200 - 30 = 170. Odd sizes lose a pixel to integer division.
        switch (position.ordinal()) {
            case 0:
            case 4:
            case 8:
                shiftY = anchor.getHeight() / 2 - popupView.getHeight() / 2;
                break;
            case 1:
            case 2:
            case 3:
                shiftY = -popupView.getHeight();
                break;
            case 5:
            case 6:
            case 7:
                shiftY = anchor.getHeight();
                break;
            default:
                throw new InvalidValueException();
        }
        point.y = anchorY + shiftY;
        final DisplayMetrics displayMetrics = anchor.getResources().getDisplayMetrics();
        final int currentX = point.x;
        final TooltipOffset offset = divTooltip.f;
        int offsetX;
        // Each offset component is converted to pixels with the anchor's display metrics; a
        // missing offset, or a missing x or y in it, adds 0.
        if (offset != null) {
            final Dimension3 dimensionX = offset.x;
            if (dimensionX != null) {
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "displayMetrics");
                offsetX = DimensionUtil.toPixels(dimensionX, displayMetrics, resolver);
            }
            else {
                offsetX = 0;
            }
        }
        else {
            offsetX = 0;
        }
        point.x = currentX + offsetX;
        final int currentY = point.y;
        if (offset != null) {
            final Dimension3 dimensionY = offset.y;
            if (dimensionY != null) {
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "displayMetrics");
                offsetY = DimensionUtil.toPixels(dimensionY, displayMetrics, resolver);
            }
        }
        point.y = currentY + offsetY;
        return point;
    }

    public static final SSLSocketFactory createTlsSocketFactory(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final BundledCertProvider bundledCertProvider = new BundledCertProvider(context);
        TrustManagerCompat2 trustManager;
        // From API 24 the bundled certificates go through
        // TrustManagerCompat.wrapCustomCertificates, and below that through LegacyTrustManager.
        if (Build.VERSION.SDK_INT >= 24) {
            trustManager = TrustManagerCompat.wrapCustomCertificates(bundledCertProvider);
        }
        else {
            trustManager = new LegacyTrustManager(bundledCertProvider);
        }
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        SSLContext instance;
        try {
            instance = SSLContext.getInstance("TLS");
            // Null key managers and SecureRandom let SSLContext.init use its defaults; the single
            // trust manager decides which server certificates are accepted.
            instance.init(null, new X509TrustManager[]{trustManager}, null);
        }
        catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException("No system TLS", ex);
        }
        catch (KeyManagementException ex2) {
            throw new IllegalStateException("Failed to initialize SSLContext", ex2);
        }
        final SSLSocketFactory socketFactory = instance.getSocketFactory();
        Intrinsics.checkNotNullExpressionValue(socketFactory, "SSLContextBuilder(trustM\u2026er).build().socketFactory");
        return socketFactory;
    }

    /**
     * Depth-first and pre-order: a view's own tooltip list is checked before its children,
     * children are visited in order, and the first tooltip whose e equals tooltipId wins, paired
     * with the view that carries it. A tag that is not a List is skipped, and null means no match
     * anywhere below view.
     */
    public static final TypedPair findTooltipView(final View view, final String tooltipId) {
        final Object tag = view.getTag(ResourceIds2.div_tooltips_tag);
        List list;
        if (tag instanceof List) {
            list = (List) tag;
        }
        else {
            list = null;
        }
        if (list != null) {
            for (final qd2 divTooltip : (List<qd2>) list) {
                if (Intrinsics.areEqual(divTooltip.e, tooltipId)) {
                    return new TypedPair<>(divTooltip, view);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (final Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator(); iterator.hasNext();) {
                final TypedPair result = findTooltipView(iterator.next(), tooltipId);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
