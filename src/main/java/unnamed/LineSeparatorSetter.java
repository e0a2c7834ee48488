/*
 * One-argument function that passes an integer to the wrapped SeparatedListView's line-separator
 * setting and returns Unit; a non-Number argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineSeparatorSetter extends Lambda implements Function1 {
    public final SeparatedListView view;

    public LineSeparatorSetter(SeparatedListView separatedListView) {
        super(1);
        this.view = separatedListView;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.view.setShowLineSeparators(intValue);
        return Unit.INSTANCE;
    }
}
