/*
 * Rebinds a tabs layout when its enabled flag changes: invoked with a Boolean, it compares it with
 * the enabled field of the layout's current TabsAdapter, and on a mismatch or when no adapter
 * exists it calls TabsBinder.bind with the captured state and a start index. The index is the
 * pager's current item when a pager is present, otherwise the selectedTab expression evaluated by
 * the captured resolver and clamped to int.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.yandex.div.internal.widget.tabs.TabsLayout;

import java.util.ArrayList;
import java.util.List;

public final class TabsPagerSync extends Lambda implements Function1 {
    public final TabsLayout tabsLayout;
    public final TabsData tabsData;
    public final ValueResolver resolver;
    public final TabsBinder binder;
    public final DivContext divContext;
    public final PageChangeListener pageListener;
    public final TabsPageHolder pageHolder;
    /**
     * Tab items captured at construction and passed to every rebind.
     */
    public final List<TabItem> items;

    public TabsPagerSync(TabsLayout tabsLayout, TabsData tabsData, ValueResolver expressionResolver, TabsBinder tabsBinder, DivContext divContext, PageChangeListener pageChangeListener, TabsPageHolder tabsPageHolder, ArrayList arrayList) {
        super(1);

        this.tabsLayout = tabsLayout;
        this.tabsData = tabsData;
        this.resolver = expressionResolver;
        this.binder = tabsBinder;
        this.divContext = divContext;
        this.pageListener = pageChangeListener;
        this.pageHolder = tabsPageHolder;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object value) {
        boolean isEnabled = (Boolean) value;

        TabsLayout tabsLayout = this.tabsLayout;
        final TabsAdapter divTabsAdapter = tabsLayout.getDivTabsAdapter();
        // A missing adapter counts as a change, so with no adapter the call always binds.
        final boolean areEqual = divTabsAdapter != null && divTabsAdapter.enabled == isEnabled;
        if (!areEqual) {
            final TabsBinder binder = this.binder;
            final DivContext divContext = this.divContext;
            final TabsData tabsData = this.tabsData;
            final ValueResolver resolver = this.resolver;
            final PageChangeListener pageListener = this.pageListener;
            final TabsPageHolder pageHolder = this.pageHolder;
            final List<TabItem> items = this.items;

            TabsAdapter divTabsAdapter2 = tabsLayout.getDivTabsAdapter();
            Integer num = null;
            PagerHolder pagerHolder = divTabsAdapter2 != null ? divTabsAdapter2.pagerHolder : null;
            if (pagerHolder != null) {
                // Using the current page keeps the user's position across the rebind instead of
                // jumping to the configured tab.
                num = pagerHolder.viewPager.getCurrentItem();
            }

            int intValue;
            if (num != null) {
                intValue = num;
            } else {
                Object obj = this.tabsData.selectedTab.evaluate(this.resolver);
                long longValue = ((Number) obj).longValue();
                // Clamp the selected tab index to the int range
                long longValue2 = longValue >> 31;
                // A long fits in int exactly when bits 31 to 63 are all equal, so the shift gives
                // 0 or -1; e.g. 3 >> 31 is 0 and stays 3, while 3000000000 >> 31 is 1 and clamps
                // to Integer.MAX_VALUE.
                if (longValue2 == 0 || longValue2 == -1) {
                    intValue = (int) longValue;
                } else {
                    int i = longValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                    intValue = i;
                }
            }

            TabsBinder.bind(binder, divContext, tabsData, resolver, tabsLayout, pageListener, pageHolder, items, intValue);
        }
        return VoidResult.INSTANCE;
    }
}
