/*
 * Span that applies one fixed letter spacing to the text it covers, both when drawing and when
 * measuring.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    /**
     * letterSpacing is in ems, as TextPaint.setLetterSpacing expects, so 0 adds no extra spacing.
     */
    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        // Applied during measurement too, so measured widths match the spaced text that
        // updateDrawState draws. Without it, layout would size the text at normal spacing.
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
