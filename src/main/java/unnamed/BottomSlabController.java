/*
 * Builds a rounded card ("slab") pinned to the bottom of an activity, sized from a mutable
 * ViewState, and animates it between geometries. createView wraps the slab binding's root in a
 * themed SlabContainer, and onRootCreated applies the current state's size, margins and gravity
 * and clips the root to a RoundRectOutlineProvider outline. animateTo snapshots the current state
 * as the start, builds a target from the given values (each null or zero meaning keep the current
 * one), cancels any running animator and starts a new one. The update and end listeners receive
 * this controller and both snapshots, so all of them share the same state object.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Px;

public final class BottomSlabController extends ActivityLayout {
    public final SlabProvider slabProvider;
    /**
     * Current geometry, seeded with 20dp corners, 16dp margins on each side, a 278dp height and
     * vBias 3; onRootCreated reads it, and animateTo uses it both as the start and as the fallback
     * for each omitted target.
     */
    public final BottomSlabController.ViewState state;
    public final long durationMs;
    /**
     * Last animator started by animateTo, kept so the next call can cancel it before starting
     * another.
     */
    public ValueAnimator animator;

    public BottomSlabController(Activity activity, SlabProvider slabProvider) {
        super(activity);
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(slabProvider, "slabProvider");
        this.slabProvider = slabProvider;
        float cornerRadius = DpConverter.dpToPxFloat(20);
        int vMargins = DpConverter.dpToPx(16);
        int hMargins = DpConverter.dpToPx(16);
        int height = DpConverter.dpToPx(278);
        state = new BottomSlabController.ViewState(cornerRadius, hMargins, vMargins, height, 3);
        durationMs = 200L;
    }

    @Override
    public final void onRootCreated(View view) {
        // The view argument is only checked here; all sizing and clipping below act on the slab
        // binding's root instead.
        Checks.checkNotNullParameter((FrameLayout) view, "<this>");
        View root = getSlabBinding().getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        FrameLayout.LayoutParams frameLayout;
        // Size and margins are applied only when the root already carries FrameLayout params;
        // otherwise that step is skipped, but the outline setup still runs.
        frameLayout = (FrameLayout.LayoutParams) (layoutParams instanceof FrameLayout.LayoutParams ? layoutParams : null);
        if (frameLayout != null) {
            BottomSlabController.ViewState viewState = state;
            frameLayout.height = viewState.height;
            // -1 is MATCH_PARENT, and 0x51 below is Gravity.BOTTOM | CENTER_HORIZONTAL, which
            // keeps the card on the bottom edge between the side margins.
            frameLayout.width = -1;
            frameLayout.setMarginStart(viewState.hMargins);
            frameLayout.setMarginEnd(viewState.hMargins);
            frameLayout.topMargin = viewState.vMargins;
            frameLayout.bottomMargin = viewState.vMargins;
            frameLayout.gravity = 0x51;
            root.setLayoutParams(frameLayout);
        }

        ((FrameLayout) getSlabBinding().getRoot()).setClipToOutline(true);
        ((FrameLayout) getSlabBinding().getRoot()).setOutlineProvider(new RoundRectOutlineProvider(this));
        ((FrameLayout) getSlabBinding().getRoot()).requestLayout();
        ((FrameLayout) getSlabBinding().getRoot()).invalidateOutline();
    }

    @Override
    public final View createView(ActivityLayout holder) {
        SlabContainer slabView;
        Checks.checkNotNullParameter(holder, "<this>");
        // The theme wrapper and the optional SlabDecorator hook run before the background and
        // content are set, so a decorator receives a bare container.
        slabView = new SlabContainer(ContextUtils.wrapWithTheme(0, holder.context));
        if (holder instanceof SlabDecorator) {
            ((SlabDecorator) holder).decorate(slabView);
        }
        slabView.setBackgroundResource(com.yandex.passport.R.drawable.passport_bg_webcard);
        slabView.addContent(getSlabBinding().getRoot(), SlabContentParams.INSTANCE);
        return slabView;
    }

    public final void animateTo(Float cornerRadius, @Px Integer vMarginsPx, @Px Integer hMarginsPx, @Px Integer heightPx, int vBias) {
        BottomSlabController.ViewState currentState = state;
        // A stored height of 0 means no fixed height, so the root's measured height becomes the
        // start; for example, height 0 with a root laid out at 600px starts the animation at 600.
        int initialHeight = currentState.height == 0 ? ((FrameLayout) getSlabBinding().getRoot()).getHeight() : currentState.height;
        float currentCornerRadius = currentState.cornerRadius;

        int vMargins = currentState.vMargins;
        int hMargins = currentState.hMargins;
        int height = currentState.height;
        int vb = currentState.vBias;
        Preconditions2.require(vb, "vBias");
        BottomSlabController.ViewState initialState = new BottomSlabController.ViewState(
                currentCornerRadius,
                hMargins,
                vMargins,
                height,
                vb
        );

        // Only the start height is replaced; the other four fields are copied unchanged from the
        // current state.
        initialState.height = initialHeight;

        // A target height of 0 stands for match_parent.
        int targetHeight;
        // Examples: null keeps the current height, 0 becomes -1 (match_parent), and 400 targets
        // 400px.
        if (heightPx != null && heightPx.intValue() == 0) {
            targetHeight = -1;
        } else if (heightPx == null) {
            targetHeight = currentState.height;
        } else {
            targetHeight = heightPx.intValue();
        }

        float targetCornerRadius = cornerRadius != null ? cornerRadius : currentState.cornerRadius;

        int targetHMargins = hMarginsPx != null ? hMarginsPx.intValue() : currentState.hMargins;

        int targetVMargins = vMarginsPx != null ? vMarginsPx.intValue() : currentState.vMargins;

        // A vBias of 0 means keep the current bias, the same way null does for the boxed
        // arguments.
        int targetVBias = (vBias != 0) ? vBias : currentState.vBias;

        BottomSlabController.ViewState targetState = new BottomSlabController.ViewState(
                targetCornerRadius,
                targetHMargins,
                targetVMargins,
                targetHeight,
                targetVBias
        );

        // The previous run is cancelled first, so only one animation drives the slab at a time.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        // A single float is animated up to 1 over durationMs with ease-in-out. The end listener
        // gets the raw heightPx rather than the mapped targetHeight.
        ValueAnimator newAnimator = ValueAnimator.ofFloat(1.0f);
        newAnimator.setDuration(this.durationMs);
        newAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        newAnimator.addUpdateListener(new SlabAnimationUpdateListener(this, initialState, targetState));
        newAnimator.addListener(new SlabAnimationListener(heightPx, this));
        newAnimator.start();

        // Stored only after start, so the next animateTo can cancel this run.
        this.animator = newAnimator;
    }

    public final LayoutBinding getSlabBinding() {
        // The lazy slab is read on every call and wrapped in a new LayoutBinding each time;
        // nothing is cached here.
        Object value = this.slabProvider.lazySlab.getValue();
        Checks.checkNotNullParameter(value, "<this>");
        return new LayoutBinding((com.yandex.passport.sloth.ui.a) value);
    }

    /**
     * Linear interpolation between range.start and range.end, truncated to int. For example, 100
     * to 300 at t 0.5 gives 200, and 300 to 100 at t 0.5 gives 300 - 200*0.5 = 200. Equal ends
     * take the second branch and return start.
     */
    public static int lerpSize(SizeRange range, float t) {
        int start = range.start;
        int end = range.end;
        int result;
        if (start < end) {
            result = (int) (start + (end - start) * t);
        } else {
            result = (int) (start - (start - end) * t);
            // Only the shrinking branch clamps: the result never drops below end, but a growing
            // result with t above 1 is not capped.
            if (result < end) {
                result = end;
            }
        }
        return result;
    }

    /**
     * Mutable snapshot of the slab geometry; animateTo builds new instances for the start and the
     * target instead of editing the live state.
     */
    public static final class ViewState {
        public float cornerRadius;
        public int hMargins;
        public int vMargins;
        public int height;
        public int vBias;

        public ViewState(float cornerRadius, int hMargins, int vMargins, int height, int vBias) {
            Preconditions2.require(vBias, "vBias");
            this.cornerRadius = cornerRadius;
            this.hMargins = hMargins;
            this.vMargins = vMargins;
            this.height = height;
            this.vBias = vBias;
        }

        /**
         * cornerRadius is compared through Checks.areEqual, and the four ints are compared
         * directly.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BottomSlabController.ViewState)) return false;
            BottomSlabController.ViewState o = (BottomSlabController.ViewState) other;
            if (!Checks.areEqual(this.cornerRadius, o.cornerRadius))
                return false;
            if (this.hMargins != o.hMargins)
                return false;
            if (this.vMargins != o.vMargins)
                return false;
            if (this.height != o.height)
                return false;
            return this.vBias == o.vBias;
        }

        /**
         * Folds all five fields with the usual 31 multiplier, matching the fields that equals
         * compares.
         */
        public int hashCode() {
            int result1 = Float.hashCode(this.cornerRadius) * 31 + Integer.hashCode(this.hMargins);
            int result2 = result1 * 31 + Integer.hashCode(this.vMargins);
            result2 = result2 * 31 + Integer.hashCode(this.height);
            return result2 * 31 + HashUtils.hash(this.vBias);
        }

        public String toString() {
            return "ViewState(cornerRadius=" + this.cornerRadius + ", hMargins=" + this.hMargins + ", vMargins=" + this.vMargins + ", height=" + this.height +
                    ", vBias=" + LoginActionNames.describe(this.vBias) + ")";
        }
    }
}
