// Stand-in for the chart library's ChartAnimator (com.github.mikephil.charting, not served by a registry):
// charts here are not animated, so both phases stay at 1 (everything shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
