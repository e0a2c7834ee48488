/*
 * Applies an already loaded bitmap as an image background of a div view. The blur values of the
 * background's filters are gathered into a list and passed with the bitmap to
 * CommonUtils2.applyFiltersWhenLaidOut. Its callback stores the resulting bitmap in the shared
 * DivBackgroundState, marks it loaded and invalidates it. Alpha, scale type and both alignments
 * are copied onto that same state right after the call is scheduled, so they do not wait for the
 * callback.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.UiThread;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundBinder.DivBackground;
import unnamed.BackgroundBinder.DivBackground.ImageBackground.DivImageFilter;
import unnamed.BackgroundBinder.DivBackground.ImageBackground.DivImageFilter.DivBlurFilter;
import kotlin.collections.CollectionsKt;

public final class CachedBitmapCallback extends BaseBitmapCallback {
    public final Div2View divView;
    public final DivBackgroundState drawable;
    public final ExpressionResolver errorCollector;
    public final DivBackground.ImageBackground livedata;
    public final View targetView;

    public CachedBitmapCallback(Div2View divView, View targetView, DivBackground.ImageBackground livedata, ExpressionResolver errorCollector, DivBackgroundState drawable) {
        super(divView);
        this.divView = divView;
        this.targetView = targetView;
        this.livedata = livedata;
        this.errorCollector = errorCollector;
        this.drawable = drawable;
    }

    @Override
    @UiThread
    public final void applyCachedBitmap(ImageLoadResult cachedBitmap) {
        Intrinsics.checkNotNullParameter(cachedBitmap, "cachedBitmap");
        Bitmap bitmap = cachedBitmap.bitmap;
        Intrinsics.checkNotNullExpressionValue(bitmap, "cachedBitmap.bitmap");
        View view = this.targetView;
        DivBackground.ImageBackground imageBackground = this.livedata;
        // Filters may be absent; then the list stays null and null is passed on as the filter
        // list.
        List<DivImageFilter> list2 = imageBackground.filters;
        ArrayList arrayList = null;
        if (list2 != null) {
            Iterable<DivImageFilter> iterable = list2;
            // collectionSizeOrDefault sizes the list to the filter count, or to 10 when the
            // iterable is not a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DivImageFilter filter : iterable) {
                filter.getClass();
                // Only blur filters are handled; any other filter type throws
                // NoWhenBranchMatchedException, which ends this method before the bitmap or any
                // style is applied.
                if (!(filter instanceof DivBlurFilter)) {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList2.add(((DivBlurFilter) filter).blur);
            }
            arrayList = arrayList2;
        }
        final DivBackgroundState divBackgroundState = this.drawable;
        CommonUtils2.applyFiltersWhenLaidOut(bitmap, view, this.divView.getDiv2Component$div_release(), this.errorCollector, arrayList, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Bitmap bitmap2 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap2, "");
                DivBackgroundState divBackgroundState2 = divBackgroundState;
                // Receives the processed bitmap; invalidateSelf makes the drawable redraw with it.
                divBackgroundState2.bitmap = bitmap2;
                divBackgroundState2.loaded = true;
                divBackgroundState2.invalidateSelf();
                return Unit.INSTANCE;
            }
        });
        DivBackgroundState divBackgroundState2 = this.drawable;
        // The fractional alpha is multiplied by 255 and truncated, e.g. 0.5 gives (int) 127.5 =
        // 127.
        divBackgroundState2.setAlpha((int) (imageBackground.alpha * 255));
        DivContentScale contentScale = imageBackground.contentScale;
        Intrinsics.checkNotNullParameter(contentScale, "<this>");
        int ordinal = contentScale.ordinal();
        // Vertical code defaults to 1 and is kept for every vertical ordinal other than 1 or 2.
        int i = 1;
        // Content scale ordinal maps to a scale code: 0 to 3, 2 to 2, 3 to 4, and any other
        // ordinal, including 1, to 1.
        divBackgroundState2.scaleType = ordinal != 0 ? ordinal != 2 ? ordinal != 3 ? 1 : 4 : 2 : 3;
        DivAlignmentHorizontal alignmentHorizontal = imageBackground.contentAlignmentHorizontal;
        Intrinsics.checkNotNullParameter(alignmentHorizontal, "<this>");
        int ordinal2 = alignmentHorizontal.ordinal();
        // Horizontal ordinal 1 gives 2, ordinal 2 gives 3, and any other ordinal gives 1.
        divBackgroundState2.horizontalAlignment = ordinal2 != 1 ? ordinal2 != 2 ? 1 : 3 : 2;
        DivAlignmentVertical alignmentVertical = imageBackground.contentAlignmentVertical;
        Intrinsics.checkNotNullParameter(alignmentVertical, "<this>");
        int ordinal3 = alignmentVertical.ordinal();
        if (ordinal3 == 1) {
            i = 2;
        } else if (ordinal3 == 2) {
            i = 3;
        }
        divBackgroundState2.verticalAlignment = i;
    }
}
