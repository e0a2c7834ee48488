/*
 * Per-update callback that turns a numeric progress value into an alpha for the target's view,
 * using the start and end alpha captured when it was constructed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AlphaUpdateListener extends Lambda implements UnaryFunction {
    public final float $endAlpha;
    public final float $startAlpha;
    public final AlphaTarget $target;

    public AlphaUpdateListener(float f, float f2, AlphaTarget alphaTarget) {
        super(1);
        this.$startAlpha = f;
        this.$endAlpha = f2;
        this.$target = alphaTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted here; a non-Number argument fails this cast.
        float floatValue = ((Number) obj).floatValue();
        float endAlpha = this.$endAlpha;
        float startAlpha = this.$startAlpha;
        // The arguments go in the order end, start, progress, then start again.
        float alpha = MapView.mapRange(endAlpha, startAlpha, floatValue, startAlpha);
        this.$target.view.setAlpha(alpha);
        return UnitValue.INSTANCE;
    }
}
