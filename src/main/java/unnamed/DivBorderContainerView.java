/*
 * A container layout that clips its content to rounded corners and paints a border on top, using a
 * border drawer built from a border description and a resolver. Drawing can come through draw or
 * straight through dispatchDraw, and a flag makes sure the clip and border are applied only once
 * per frame. The view also keeps a subscription list, which release clears along with the drawer.
 * It also keeps a transient flag whose change forces a redraw.
 */
package unnamed;

import org.reactivestreams.Subscription;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public final class DivBorderContainerView extends BaseContainerLayout implements BorderSupport, TransientState, SubscriptionOwner {
    public DivItem div;
    public BorderDrawer divBorderDrawer;
    /**
     * True while draw runs, so that the nested dispatchDraw call does not clip and paint the
     * border a second time.
     */
    public boolean isDrawing;
    public StateCallback stateCallback;
    public final ArrayList subscriptions = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public boolean transientFlag;

    public DivBorderContainerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void bindBorderDrawer(ty2 resolver, RoundedRectangle border) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // Replaces any earlier drawer with one the helper builds from this view, the border and
        // the resolver.
        this.divBorderDrawer = DimensionUtil.updateBorderDrawer(this, border, resolver);
    }

    @Override
    public final void addSubscription(Subscription subscription) {
        ToStringListHelper.addSubscription(this, subscription);
    }

    @Override
    public final void clearSubscriptions() {
        ToStringListHelper.clearSubscriptions(this);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // When called from inside draw, the clip and border are already handled, so only the
        // children are drawn.
        if (this.isDrawing) {
            super.dispatchDraw(canvas);
        } else {
            BorderDrawer drawer = this.divBorderDrawer;
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            if (drawer == null) {
                super.dispatchDraw(canvas);
            } else {
                float dx = scrollX;
                float dy = scrollY;
                int save = canvas.save();
                try {
                    // The clip and border are placed in scrolled coordinates so that they stay at
                    // the visible edges. For example, with scrollY 40 the clip starts at y 40 in
                    // content space. The translation is then undone so children draw at their own
                    // positions.
                    canvas.translate(dx, dy);
                    drawer.clipCorners(canvas);
                    canvas.translate(-dx, -dy);
                    super.dispatchDraw(canvas);
                    canvas.translate(dx, dy);
                    drawer.drawBorder(canvas);
                } finally {
                    // Restoring to the saved count removes the clip and translations even if
                    // drawing throws.
                    canvas.restoreToCount(save);
                }
            }
        }
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.isDrawing = true;
        BorderDrawer drawer = this.divBorderDrawer;
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        if (drawer == null) {
            super.draw(canvas);
        } else {
            float dx = scrollX;
            float dy = scrollY;
            int save = canvas.save();
            try {
                canvas.translate(dx, dy);
                drawer.clipCorners(canvas);
                canvas.translate(-dx, -dy);
                super.draw(canvas);
                canvas.translate(dx, dy);
                drawer.drawBorder(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        }
        // Cleared after the frame, so a dispatchDraw that runs without draw applies the border
        // itself.
        this.isDrawing = false;
    }

    public DivItem getDiv$div_release() {
        return this.div;
    }

    @Override
    public RoundedRectangle getBorder() {
        BorderDrawer drawer = this.divBorderDrawer;
        if (drawer == null) {
            return null;
        }
        return drawer.border;
    }

    @Override
    public BorderDrawer getDivBorderDrawer() {
        return this.divBorderDrawer;
    }

    @Override
    public List<Subscription> getSubscriptions() {
        return this.subscriptions;
    }

    @Override
    public final boolean isTransient() {
        return this.transientFlag;
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        BorderDrawer drawer = this.divBorderDrawer;
        if (drawer == null) {
            return;
        }
        // The border shape depends on the view's size, so it must be recomputed for the new
        // bounds.
        drawer.invalidateBorder();
    }

    @Override
    public final void release() {
        clearSubscriptions();
        BorderDrawer drawer = this.divBorderDrawer;
        if (drawer == null) {
            return;
        }
        drawer.release();
    }

    public void setDiv$div_release(DivItem div) {
        this.div = div;
    }

    @Override
    public void setTransient(boolean isTransient) {
        this.transientFlag = isTransient;
        // Redraws so that the new flag value takes effect on the next frame.
        invalidate();
    }
}
