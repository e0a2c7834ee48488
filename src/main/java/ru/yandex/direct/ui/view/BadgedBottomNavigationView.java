/*
 * Adds red dot badges inside menu item views of a bottom navigation bar, and debounces item
 * selection. At construction it installs its own listener on the superclass and keeps the caller's
 * listener aside. Each accepted selection first re-aligns every shown badge, then forwards to the
 * caller. Shown badges are tracked per item id in a sparse array. Hidden ones go back to a small
 * pool, so showBadge and hideBadge reuse views instead of creating new ones.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pools;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.yandex.direct.R;

import com.google.android.material.navigation.NavigationBarItemView;

public class BadgedBottomNavigationView extends BottomNavigationView {

    /**
     * Keeps at most 5 hidden badges; acquire returns null when it is empty, and
     * createNewBadgeForId then builds a new view.
     */
    @NonNull
    private final Pools.Pool<BadgeIndicatorView> recycledBadges = new Pools.SimplePool<>(5);
    /**
     * Maps a menu item id to the badge shown in that item; an id is present only between showBadge
     * and hideBadge.
     */
    @NonNull
    private final SparseArrayCompat<BadgeIndicatorView> usedBadges = new SparseArrayCompat<>();
    /**
     * The caller's listener, kept here because the superclass slot holds
     * internalItemSelectedListener instead.
     */
    @Nullable
    private OnNavigationItemSelectedListener onNavigationItemSelectedListener;

    @NonNull
    private final InternalItemSelectedListener internalItemSelectedListener = new InternalItemSelectedListener();

    /**
     * Drops selections that arrive within DEBOUNCE_DELAY milliseconds of the last accepted one.
     */
    public class InternalItemSelectedListener implements OnNavigationItemSelectedListener {

        private static final long DEBOUNCE_DELAY = 400L;

        private long lastSelectTimestamp = 0L;

        private InternalItemSelectedListener() {}

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            long currentTimestamp = SystemClock.elapsedRealtime();
            // Uses elapsedRealtime, so wall clock changes do not matter. A tap 300 ms after an
            // accepted one returns false, which tells the bar not to show that item as selected,
            // and neither badges nor the caller are touched.
            if (currentTimestamp - lastSelectTimestamp < DEBOUNCE_DELAY) {
                return false;
            }
            lastSelectTimestamp = currentTimestamp;
            updateBadgesPositions(item);
            // The caller's boolean result is ignored; any accepted selection returns true here.
            callOnNavigationItemSelectedListener(item);
            return true;
        }
    }

    public BadgedBottomNavigationView(Context context) {
        super(context);
        init();
    }

    public BadgedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgedBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calls super directly because the override below only stores the listener and would never
        // reach the bar.
        super.setOnNavigationItemSelectedListener(internalItemSelectedListener);
    }

    @Override
    public void setOnNavigationItemSelectedListener(@Nullable OnNavigationItemSelectedListener onNavigationItemSelectedListener) {
        // Does not register with the superclass, so replacing or clearing this listener keeps the
        // debounce in place.
        this.onNavigationItemSelectedListener = onNavigationItemSelectedListener;
    }

    private void callOnNavigationItemSelectedListener(@NonNull MenuItem item) {
        if (onNavigationItemSelectedListener != null) {
            onNavigationItemSelectedListener.onNavigationItemSelected(item);
        }
    }

    /**
     * Detaches the badge from its item view and returns it to the pool; ids with no shown badge
     * are ignored.
     */
    public void hideBadge(@IdRes int id) {
        BadgeIndicatorView badgeIndicatorView = usedBadges.get(id);
        if (badgeIndicatorView != null) {
            usedBadges.remove(id);
            if (badgeIndicatorView.getParentNavigationItem() != null) {
                badgeIndicatorView.getParentNavigationItem().removeView(badgeIndicatorView);
                // Clearing the parent makes updatePosition skip this badge while it sits in the
                // pool.
                badgeIndicatorView.setParentNavigationItem(null);
            }
            recycledBadges.release(badgeIndicatorView);
        }
    }

    /**
     * Does nothing if a badge is already shown for id. The id must resolve to a NavigationBarItemView
     * in this view. An unknown id gives null, and addView throws.
     */
    public void showBadge(@IdRes int id) {
        BadgeIndicatorView oldBageIndicator = usedBadges.get(id);
        if (oldBageIndicator != null) {
            return;
        }
        BadgeIndicatorView badgeIndicatorView = createNewBadgeForId(id);
        usedBadges.put(id, badgeIndicatorView);
        NavigationBarItemView itemViewById = (NavigationBarItemView) findViewById(id);
        itemViewById.addView(badgeIndicatorView);
        // Recording the parent lets hideBadge remove the view and lets updatePosition compare the
        // item id with the selection.
        badgeIndicatorView.setParentNavigationItem(itemViewById);
    }

    @NonNull
    private BadgeIndicatorView createNewBadgeForId(@IdRes int id) {
        // A reused badge still gets fresh layout params below, because its gravity depends on
        // whether id is selected now.
        BadgeIndicatorView badgeIndicatorView = recycledBadges.acquire();
        if (badgeIndicatorView == null) {
            badgeIndicatorView = new BadgeIndicatorView(getContext());
        }
        badgeIndicatorView.setLayoutParams(createBadgeLayoutParams(id));
        return badgeIndicatorView;
    }

    @NonNull
    private LayoutParams createBadgeLayoutParams(@IdRes int id) {
        Resources res = getResources();
        int badgeSize = res.getDimensionPixelSize(R.dimen.dimen_12dp);
        LayoutParams layoutParams = new LayoutParams(badgeSize, badgeSize);
        layoutParams.topMargin = res.getDimensionPixelOffset(R.dimen.dimen_6dp);
        layoutParams.bottomMargin = res.getDimensionPixelOffset(R.dimen.dimen_14dp);
        layoutParams.leftMargin = res.getDimensionPixelOffset(R.dimen.dimen_8dp);
        // Same rule as BadgeIndicatorView.updatePosition, so a new badge matches one repositioned
        // on the next selection: the selected item's badge is top-centred and any other is
        // centred.
        if (id == getSelectedItemId()) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }
        return layoutParams;
    }

    private void updateBadgesPositions(@NonNull MenuItem item) {
        // Indexed iteration over the sparse array; looking the value up by key yields the same
        // badge as position i.
        for (int i = 0; i < usedBadges.size(); i++) {
            int badgeKey = usedBadges.keyAt(i);
            BadgeIndicatorView badgeIndicatorView = usedBadges.get(badgeKey);
            badgeIndicatorView.updatePosition(item);
        }
    }

    /**
     * BadgeIndicatorView добавляется внутрь NavigationBarItemView пункта меню
     */
    public class BadgeIndicatorView extends AppCompatImageView {

        /**
         * The item view this badge was added to; null while pooled.
         */
        @Nullable
        private NavigationBarItemView parentNavigationItem;

        public BadgeIndicatorView(Context context) {
            super(context);
            init();
        }

        public BadgeIndicatorView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public BadgeIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            setBackgroundResource(R.drawable.ic_circle_red);
        }

        @Nullable
        public NavigationBarItemView getParentNavigationItem() {
            return parentNavigationItem;
        }

        public void setParentNavigationItem(@Nullable NavigationBarItemView parentNavigationItem) {
            this.parentNavigationItem = parentNavigationItem;
        }

        public void updatePosition(@NonNull MenuItem item) {
            // A badge with no parent is not attached to any item, so there is nothing to move.
            if (parentNavigationItem == null) {
                return;
            }
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            if (parentNavigationItem.getId() == item.getItemId()) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            } else {
                layoutParams.gravity = Gravity.CENTER;
            }
            // Setting the params back, rather than only mutating them, makes the view request a
            // new layout so the gravity change takes effect.
            setLayoutParams(layoutParams);
        }
    }
}
