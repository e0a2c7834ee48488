/*
 * Callback that converts a font weight value with ViewBindingUtils.toFontWeight and sets it as the
 * active typeface type on the stored TabView, returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabTypefaceSetter extends Lambda implements Lambda1 {
    public final TabView tabView;

    public TabTypefaceSetter(TabView tabView) {
        super(1);
        this.tabView = tabView;
    }

    @Override
    public final Object invoke(Object obj) {
        FontWeightValue fontWeightValue = (FontWeightValue) obj;
        Checks.checkNotNullParameter(fontWeightValue, "divFontWeight");
        this.tabView.setActiveTypefaceType(ViewBindingUtils.toFontWeight(fontWeightValue));
        return UnitValue.INSTANCE;
    }
}
