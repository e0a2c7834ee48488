/*
 * Whenever invoked, re-evaluates an input's font size, size unit and letter spacing through an
 * ExpressionResolver and applies them to the text view. The size is clamped into int range and
 * applied through DimensionUtil. It then scales the letter spacing into the relative form that
 * TextView.setLetterSpacing expects. The argument is null-checked and otherwise ignored.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LetterSpacingUpdater2 extends Lambda implements Function1 {
    public final InputBinder presenter;
    public final ExpressionResolver scope;
    public final InputConfig config;
    public final DivBorderContainerView textView;

    public LetterSpacingUpdater2(InputBinder presenter, DivBorderContainerView textView, InputConfig config, ExpressionResolver scope) {
        super(1);
        this.presenter = presenter;
        this.textView = textView;
        this.config = config;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object ignored) {
        Intrinsics.checkNotNullParameter(ignored, "$noName_0");
        this.presenter.getClass();
        InputConfig config = this.config;
        ExpressionResolver resolver = this.scope;
        ValueExpression valueExpr = config.fontSize;
        long value = ((Number) valueExpr.evaluate(resolver)).longValue();
        // Clamp the long font size into the int range
        long highWord = value >> 31;
        int size;
        if (highWord == 0 || highWord == -1L) {
            size = (int) value;
        } else if (value > 0L) {
            size = Integer.MAX_VALUE;
        } else {
            size = Integer.MIN_VALUE;
        }

        ValueExpression unitExpr = config.fontSizeUnit;
        SizeUnit unit = (SizeUnit) unitExpr.evaluate(resolver);
        TextView target = this.textView;
        DimensionUtil.applyFontSize(target, size, unit);

        ValueExpression spacingExpr = config.letterSpacing;
        double spacing = ((Number) spacingExpr.evaluate(resolver)).doubleValue();
        // setLetterSpacing takes ems, so the spacing is divided by the size value; 1.5 with a size
        // of 15 gives 0.1.
        float value2 = (float) spacing / size;
        target.setLetterSpacing(value2);
        return Unit.INSTANCE;
    }
}
