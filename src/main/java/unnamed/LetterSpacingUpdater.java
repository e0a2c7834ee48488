/*
 * Reapplies a text block's font size and letter spacing to a view each time it is invoked,
 * evaluating the size, unit and spacing expressions against the held resolver. The invoke argument
 * is only checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

public final class LetterSpacingUpdater extends Lambda implements Function1 {
    public final TextBlock template;
    public final ExpressionResolver resolver;
    public final TextBlockView textView;

    @Override
    public final Object invoke(Object noName_0) {
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        Expression2<Long> fontSizeExpression = this.template.fontSize;
        ExpressionResolver resolver = this.resolver;
        long l = ((Number)fontSizeExpression.evaluate(resolver)).longValue();
        // Shifting right by 31 leaves 0 or -1 only when the value fits in an int: 16 gives 0 and
        // is kept, while 3000000000 gives 1 and becomes Integer.MAX_VALUE.
        long l2 = l >> 31;
        // Clamp the long value into the int range
        int fontSize = (l2 == 0L || l2 == -1L) ? (int)l : (l > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE);
        FontSizeUnit fontSizeUnit = this.template.fontSizeUnit.evaluate(resolver);
        TextView textView = this.textView;
        DimensionUtil.applyFontSize(textView, fontSize, fontSizeUnit);
        // Android letter spacing is measured in ems, so the spacing is divided by the font size:
        // 1.6 with size 16 gives 0.1.
        textView.setLetterSpacing((float)((Number)this.template.letterSpacing.evaluate(resolver)).doubleValue() / fontSize);
        return Unit.INSTANCE;
    }

    public LetterSpacingUpdater(TextBlockView view, ExpressionResolver resolver, TextBlock template) {
        super(1);
        this.template = template;
        this.resolver = resolver;
        this.textView = view;
    }
}
