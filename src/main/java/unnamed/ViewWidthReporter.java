/*
 * Runnable that passes a view pager's current width to a callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewWidthReporter implements Runnable {
    public final Function1 $callback;
    public final View $this_doOnWidthExact$inlined;

    public ViewWidthReporter(ViewPager2 viewPager2, PagerWidthCallback callback, ViewPager2 viewPager22) {
        this.$callback = callback;
        this.$this_doOnWidthExact$inlined = viewPager22;
    }

    @Override
    public final void run() {
        // The width is read when run executes, not when the runnable is built, so it reflects
        // layout at that moment.
        this.$callback.invoke(Integer.valueOf(this.$this_doOnWidthExact$inlined.getWidth()));
    }
}
