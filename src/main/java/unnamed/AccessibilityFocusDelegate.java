/*
 * Makes a RecyclerView act for screen readers as one clickable button until it is activated, and
 * then exposes its items while hiding the views around it. A click action turns accessibility on,
 * hides each sibling on the path up the hierarchy while recording its old importance in
 * savedStates, and moves accessibility focus to the first child picked by two orderings. A back
 * press, or detaching the list from its window, turns accessibility off and puts the recorded
 * importances back. The child importance is applied again whenever node info is built, so children
 * added after the flag last changed also follow it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.yandex.div.core.view2.backbutton.BackHandlingRecyclerView;
import com.yandex.div.core.widget.DivViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class AccessibilityFocusDelegate extends RecyclerViewAccessibilityDelegate {
    /**
     * False means the list is announced as a single button and its children are hidden. True means
     * the children are exposed. The field starts false, so the loop in the constructor hides every
     * child that is already present.
     */
    public boolean accessibilityEnabled;
    /**
     * Built on the first call to getItemDelegate and reused after that.
     */
    public ItemAccessibilityDelegate itemDelegate;
    public final BackHandlingRecyclerView recyclerView;
    /**
     * Holds one entry for each view hidden by hideSiblingsFromAccessibility. Weak references let
     * restore skip views that have already been collected. The list is emptied after each restore.
     */
    public final ArrayList<ViewImportanceState> savedStates;
    /**
     * Registered on the view tree observer only while the list is attached to a window.
     */
    public final AccessibilityLayoutListener layoutListener;

    public AccessibilityFocusDelegate(BackHandlingRecyclerView recyclerView) {
        super(recyclerView);
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.savedStates = new ArrayList<>();
        this.layoutListener = new AccessibilityLayoutListener(this);
        // The attach callback does not fire for an attachment that has already happened, so an
        // attached list registers the listener here.
        if (recyclerView.isAttachedToWindow()) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                AccessibilityFocusDelegate delegate = AccessibilityFocusDelegate.this;
                delegate.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(delegate.layoutListener);
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                AccessibilityFocusDelegate delegate = AccessibilityFocusDelegate.this;
                delegate.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(delegate.layoutListener);
                // Detaching also collapses the list, so siblings hidden by an earlier click do not
                // stay hidden.
                delegate.restoreSiblingsAccessibility();
            }
        });
        // 1 = important for accessibility, 4 = hidden together with descendants
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            childAt.setImportantForAccessibility(accessibilityEnabled ? 1 : 4);
        }
        // A back press while collapsed returns false, which leaves the press unhandled here. While
        // expanded, focus goes back to the list and the list collapses.
        this.recyclerView.setOnBackClickListener(new BackKeyHelper.OnBackClickListener() {
            @Override
            public final boolean onBackClick() {
                AccessibilityFocusDelegate delegate = AccessibilityFocusDelegate.this;
                if (!delegate.accessibilityEnabled) {
                    return false;
                }
                View target = delegate.recyclerView;
                // If the list is a DivViewWrapper with a non-null child, that child gets the focus
                // instead of the wrapper.
                if (target instanceof DivViewWrapper) {
                    View child = ((DivViewWrapper) target).getChild();
                    if (child != null) {
                        target = child;
                    }
                }
                // 64 = accessibility focus action, 1 = view clicked event
                target.performAccessibilityAction(64, null);
                target.sendAccessibilityEvent(1);
                delegate.restoreSiblingsAccessibility();
                return true;
            }
        });
    }

    /**
     * Disables accessibility first, which hides the children again. Then each recorded importance
     * is restored in the order it was saved, and the list is cleared so that a second call changes
     * nothing.
     */
    public final void restoreSiblingsAccessibility() {
        setAccessibilityEnabled(false);
        ArrayList<ViewImportanceState> states = savedStates;
        for (ViewImportanceState state : states) {
            View view = state.view.get();
            if (view == null) {
                continue;
            }
            view.setImportantForAccessibility(state.importance);
        }
        states.clear();
    }

    // Hides every sibling up the view hierarchy, remembering its previous importance.
    public final void hideSiblingsFromAccessibility(ViewGroup group) {
        // The recursion stops when the parent is not a ViewGroup, or when group is the parent's
        // root view. Otherwise it hides the siblings at this level and moves up one level.
        ViewParent parent = group.getParent();
        ViewGroup parentGroup;
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        } else {
            parentGroup = null;
        }
        if (parentGroup == null) {
            return;
        }
        if (Intrinsics.areEqual(group, parentGroup.getRootView())) {
            return;
        }
        for (Iterator<View> iterator = ViewGroupKt.getChildren(parentGroup).iterator(); iterator.hasNext();) {
            View view = iterator.next();
            // Views that are already hidden are not recorded, so restoring leaves them hidden and
            // the same view is not saved twice.
            if (!Intrinsics.areEqual(view, group) && view.getImportantForAccessibility() != 4) {
                savedStates.add(new ViewImportanceState(new WeakReference<>(view), view.getImportantForAccessibility()));
                view.setImportantForAccessibility(4);
            }
        }
        hideSiblingsFromAccessibility(parentGroup);
    }

    /**
     * Does nothing when the value is unchanged. Otherwise it applies the new importance to each
     * current child.
     */
    public final void setAccessibilityEnabled(boolean enabled) {
        if (this.accessibilityEnabled == enabled) {
            return;
        }
        this.accessibilityEnabled = enabled;
        ViewGroup group = recyclerView;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = group.getChildAt(i);
            childAt.setImportantForAccessibility(this.accessibilityEnabled ? 1 : 4);
        }
    }

    @Override
    public final AccessibilityDelegateCompat getItemDelegate() {
        ItemAccessibilityDelegate delegate = itemDelegate;
        if (delegate == null) {
            delegate = new ItemAccessibilityDelegate();
            itemDelegate = delegate;
        }
        return delegate;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(accessibilityEnabled
                ? ClassDescriptors.descriptorOf(RecyclerView.class).getClassName()
                : ClassDescriptors.descriptorOf(Button.class).getClassName());
        info.addAction(16);
        info.setClickable(true);
        info.setImportantForAccessibility(true);
        info.setScreenReaderFocusable(true);
        ViewGroup group = recyclerView;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = group.getChildAt(i);
            childAt.setImportantForAccessibility(accessibilityEnabled ? 1 : 4);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        Intrinsics.checkNotNullParameter(host, "host");
        boolean handled;
        // 16 = click action
        if (action == 16) {
            setAccessibilityEnabled(true);
            BackHandlingRecyclerView list = recyclerView;
            hideSiblingsFromAccessibility(list);
            r17<View> children = ViewGroupKt.getChildren(list);
            // The second selector decides only when the first selector ties.
            Function1[] selectors = {PrimaryChildOrder.INSTANCE, SecondaryChildOrder.INSTANCE};
            Intrinsics.checkNotNullParameter(children, "<this>");
            // Picks the first child by the ordering of the selectors.
            Iterator<View> iterator = children.iterator();
            Object first;
            // With no children, nothing gets focus, but the click still counts as handled.
            if (!iterator.hasNext()) {
                first = null;
            } else {
                first = iterator.next();
                // A candidate replaces the current pick only on a positive comparison result. If
                // every selector ties, the earlier child in layout order is kept.
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    int comparison = 0;
                    for (Function1 selector : selectors) {
                        comparison = ValueComparisons.compare((Comparable) selector.invoke(first),
                                (Comparable) selector.invoke(candidate));
                        if (comparison != 0) {
                            break;
                        }
                    }
                    if (comparison > 0) {
                        first = candidate;
                    }
                }
            }
            View view = (View) first;
            if (view != null) {
                if (view instanceof DivViewWrapper) {
                    View child = ((DivViewWrapper) view).getChild();
                    if (child != null) {
                        view = child;
                    }
                }
                view.performAccessibilityAction(64, null);
                view.sendAccessibilityEvent(1);
            }
            handled = true;
        } else {
            handled = false;
        }
        return super.performAccessibilityAction(host, action, args) || handled;
    }

    /**
     * Pairs a hidden view with the importance it had before hiding, so the restore step can put it
     * back.
     */
    public static final class ViewImportanceState {
        public final int importance;
        public final WeakReference<View> view;

        public ViewImportanceState(WeakReference<View> weakReference, int i) {
            this.view = weakReference;
            this.importance = i;
        }
    }

    /**
     * Each item is announced as a Button, and its importance is set from accessibilityEnabled
     * every time its node info is built.
     */
    public final class ItemAccessibilityDelegate extends RecyclerViewAccessibilityDelegate.ItemDelegate {
        public ItemAccessibilityDelegate() {
            super(AccessibilityFocusDelegate.this);
        }

        @Override // androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate.ItemDelegate, androidx.core.view.AccessibilityDelegateCompat
        public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(info, "info");
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName(ClassDescriptors.descriptorOf(Button.class).getClassName());
            host.setImportantForAccessibility(AccessibilityFocusDelegate.this.accessibilityEnabled ? 1 : 4);
        }
    }
}
