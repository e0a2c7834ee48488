/*
 * Stores each incoming ValidationRules in the shared state reference. When the rules are non-null,
 * it writes their text into the input view and moves the cursor to cursorPosition.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBinder extends Lambda implements Function1 {
    public final ValueRef<ValidationRules> state;
    public final DivBorderContainerView input;

    @Override
    public final Object invoke(Object p0) {
        ValidationRules rules = (ValidationRules) p0;
        // The state is updated even for null, which clears it, while the view keeps its previous
        // text.
        state.value = rules;
        if (rules != null) {
            String text = rules.text();
            DivBorderContainerView divBorderContainerView = input;
            // Text is set before the selection so that the cursor position applies to the new
            // text.
            divBorderContainerView.setText(text);
            divBorderContainerView.setSelection(rules.cursorPosition);
        }
        return Unit.INSTANCE;
    }

    public TextBinder(ValueRef<ValidationRules> state, DivBorderContainerView input) {
        super(1);
        this.state = state;
        this.input = input;
    }
}
