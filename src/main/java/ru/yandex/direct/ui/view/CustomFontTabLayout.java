/*
 * A TabLayout that draws each tab's label in the ya_medium font. The font is loaded once at
 * construction and applied to the tab's text views after every tab is added.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

import ru.yandex.direct.R;

public class CustomFontTabLayout extends TabLayout {
    private Typeface mTypeface;

    public CustomFontTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        mTypeface = ResourcesCompat.getFont(context, R.font.ya_medium);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // After super.addTab, child 0 is the strip holding tab views, and its child at the tab's
        // position is that tab's view; this relies on TabLayout's internal view hierarchy.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());
        int tabChildsCount = tabView.getChildCount();
        // Only direct children are checked, so a text view nested deeper, for example in a custom
        // tab view, keeps its own font.
        for (int i = 0; i < tabChildsCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(mTypeface, Typeface.NORMAL);
            }
        }
    }
}
