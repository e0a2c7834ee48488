/*
 * Posts a one-off check that makes a TabLayout either fixed with tabs filling the width or
 * scrollable and centred. The Worker measures each tab at its natural width and compares it with
 * an equal share of the display width. If every tab fits, the layout matches its parent; otherwise
 * it wraps its content, and if it is still narrower than the display the surplus goes to the tabs
 * as extra horizontal padding. The layout's params must be LinearLayout.LayoutParams.
 */
package ru.yandex.direct.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutWidthFixer {

    private TabLayoutWidthFixer() {
    }

    public static void apply(@NonNull final TabLayout tabLayout) {
        // post runs the Worker later on the view's UI thread, so it sees tabs added before then.
        tabLayout.post(new Worker(tabLayout));
    }

    public static class Worker implements Runnable {

        @NonNull
        private final TabLayout tabLayout;

        private Worker(@NonNull final TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void run() {
            if (allChildrenAreFit(tabLayout)) {
                applySettings(tabLayout, TabLayout.MODE_FIXED, TabLayout.GRAVITY_FILL, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                applySettings(tabLayout, TabLayout.MODE_SCROLLABLE, TabLayout.GRAVITY_CENTER, LinearLayout.LayoutParams.WRAP_CONTENT);
                insertPaddingsToFitScreen(tabLayout);
            }
        }

        private boolean allChildrenAreFit(@NonNull final TabLayout tabLayout) {
            // The first child is taken as the strip that holds the tab views.
            final ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            final int displayWidth = tabLayout.getResources().getDisplayMetrics().widthPixels;
            // For example, a display 1080 px wide with 4 tabs gives each tab 270 px.
            final int tabWidth = displayWidth / slidingTabStrip.getChildCount();
            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                final View tab = slidingTabStrip.getChildAt(i);
                // A spec of 0 is UNSPECIFIED with size 0, so each tab reports its natural width.
                tab.measure(0, 0);
                if (tab.getMeasuredWidth() > tabWidth) return false;
            }
            return true;
        }

        private void applySettings(@NonNull final TabLayout tabLayout, final int tabMode, final int tabGravity, final int layoutWidth) {
            tabLayout.setTabMode(tabMode);
            tabLayout.setTabGravity(tabGravity);
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            lp.width = layoutWidth;
            tabLayout.setLayoutParams(lp);
        }

        private void insertPaddingsToFitScreen(@NonNull final TabLayout tabLayout) {
            // Measured unconstrained so the width reflects the wrapped content after scrollable
            // mode was applied.
            tabLayout.measure(0, 0);
            final int displayWidth = this.tabLayout.getResources().getDisplayMetrics().widthPixels;
            final int tabLayoutWidth = this.tabLayout.getMeasuredWidth();
            if (tabLayoutWidth >= displayWidth) {
                return;
            }
            final int extraSpace = displayWidth - tabLayoutWidth;
            final ViewGroup slidingTabStrip = (ViewGroup) this.tabLayout.getChildAt(0);
            final int basePadding = extraSpace / slidingTabStrip.getChildCount();
            final int leftoverPadding = extraSpace % slidingTabStrip.getChildCount();
            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                final View tab = slidingTabStrip.getChildAt(i);
                // With 103 px extra across 4 tabs, the base is 25 and the leftover 3, so tabs 0 to
                // 2 get 26 px (13 start, 13 end) and tab 3 gets 25 px (13 start, 12 end); the odd
                // pixel goes to the start side.
                int calculatedPadding = basePadding + (i < leftoverPadding ? 1 : 0);
                final int newTabPaddingStart = tab.getPaddingLeft() + calculatedPadding / 2 + calculatedPadding % 2;
                final int newTabPaddingTop = tab.getPaddingTop();
                final int newTabPaddingEnd = tab.getPaddingRight() + calculatedPadding / 2;
                final int newTabPaddingBottom = tab.getPaddingBottom();
                slidingTabStrip.getChildAt(i).setPadding(newTabPaddingStart, newTabPaddingTop, newTabPaddingEnd, newTabPaddingBottom);
            }
        }

    }
}
