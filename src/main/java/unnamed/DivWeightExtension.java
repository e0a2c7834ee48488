/*
 * Div extension handler for the extension named weight_ext. hasWeightExt reports whether a div
 * lists an extension by that name. bindView gives the view LinearLayout params of zero width and
 * height with weight 1, wrapped in DivLayoutParams. unbindView, prepareView and resolveExpressions
 * only null-check their arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import com.yandex.div.internal.widget.DivLayoutParams;

import java.util.ArrayList;
import java.util.List;

public final class DivWeightExtension implements DivExtensionHandler {
    @Override
    public final boolean hasWeightExt(DivBase div) {
        Intrinsics.checkNotNullParameter(div, "div");
        List<DivExtension> list = div.getExtensions();
        Boolean flag;
        // A div with no extension list gives a null flag, and TransitionUtilsKt.isTrue decides
        // what that means.
        if (list != null) {
            boolean found = false;
            // Stops at the first match, so a repeated weight_ext changes nothing here.
            for (DivExtension extension : list) {
                if (Intrinsics.areEqual(extension.name, "weight_ext")) {
                    found = true;
                    break;
                }
            }
            flag = found;
        } else {
            flag = null;
        }
        return TransitionUtilsKt.isTrue(flag);
    }

    @Override
    public final void bindView(View view, DivView divView, DivBase div) {
        Intrinsics.checkNotNullParameter(divView, "divView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(div, "div");
        List<DivExtension> list = div.getExtensions();
        if (list != null) {
            ArrayList<DivExtension> weightExtensions = new ArrayList<>();
            for (DivExtension extension : list) {
                if (Intrinsics.areEqual(extension.name, "weight_ext")) {
                    weightExtensions.add(extension);
                }
            }
            // Applies the same params once per matching extension, so duplicates just overwrite
            // the params with equal values. With no match, the view keeps its current params.
            for (DivExtension extension : weightExtensions) {
                // Zero size with weight 1 lets a parent LinearLayout hand this view its share of
                // the leftover space.
                view.setLayoutParams(new DivLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0F)));
            }
        }
    }

    @Override
    public final void unbindView(View view, DivView divView, DivBase div) {
        Intrinsics.checkNotNullParameter(divView, "divView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(div, "div");
    }

    @Override
    public final void prepareView(View view, DivView divView, DivBase div) {
        Intrinsics.checkNotNullParameter(divView, "divView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(div, "div");
    }

    @Override
    public final void resolveExpressions(DivBase div, ExpressionResolver expressionResolver) {
        Intrinsics.checkNotNullParameter(expressionResolver, "expressionResolver");
    }
}
