/*
 * A NestedScrollView whose touch handling can be switched off: while scrolling is disabled it
 * neither intercepts nor handles touch events, so they go to its children and other scrollables on
 * screen.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView which can disable events.
 * Use it when there are other Scrollables in the screen. For example, interceptable RecyclerView.
 */
public class LockableNestedScrollView extends NestedScrollView {
    /**
     * True by default; changed only by setScrollingEnabled.
     */
    private boolean scrollable = true;

    public LockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        // With scrolling off the super call is skipped entirely, so the parent class never sees
        // the event, and returning false leaves it to the child views.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // Returning false while locked means this view does not consume the gesture, so it passes
        // back up to the parent.
        return scrollable && super.onTouchEvent(ev);
    }

    @SuppressWarnings("WeakerAccess")
    public void setScrollingEnabled(boolean value) {
        this.scrollable = value;
    }
}
