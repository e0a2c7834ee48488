/*
 * Handles each text change of an input view. When a ValidationRules mask is present and its
 * formatted text differs from the incoming text, the handler applies the view's current text and
 * cursor to the mask. It then writes the formatted text and cursor back to the view and reports
 * the formatted text to onTextChanged. After that it always reports a value to onValueChange: the
 * mask's raw value with commas turned into dots, or the plain text when there is no mask.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final ValueHolder<ValidationRules> $textState;
    public final Function1<String, Unit> $onValueChange;
    public final DivBorderContainerView $editText;
    public final Function1<String, Unit> $onTextChanged;

    public TextChangeHandler(ValueHolder valueHolder, InputHandlers$ValueChangedHandler valueChangedHandler, DivBorderContainerView divBorderContainerView, Function1 function1) {
        super(1);
        $textState = valueHolder;
        $onValueChange = valueChangedHandler;
        $editText = divBorderContainerView;
        $onTextChanged = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        String string;
        // A null Editable, or one whose toString is null, counts as "".
        String string2 = editable == null || (string = editable.toString()) == null ? "" : string;
        ValidationRules validationRules = $textState.value;
        // When the text already equals the formatted value, the block is skipped, so text written
        // by setText below is not reformatted if this handler runs on it.
        if (validationRules != null && !Intrinsics.areEqual(validationRules.getFormattedText(), string2)) {
            String currentText = "";
            Editable text = $editText.getText();
            if (text != null) {
                String textValue = text.toString();
                if (textValue != null) {
                    currentText = textValue;
                }
            }
            // Reads the view's text afresh rather than reusing string2, and passes the selection
            // start so the mask can place the cursor.
            validationRules.applyInput(currentText, $editText.getSelectionStart());
            $editText.setText(validationRules.getFormattedText());
            $editText.setSelection(validationRules.cursorPosition);
            $onTextChanged.invoke(validationRules.getFormattedText());
        }
        // The mask is read again after the block. Example: a raw value "12,5" is reported as
        // "12.5".
        ValidationRules validationRules2 = $textState.value;
        String string3 = validationRules2 != null ? StringUtils.replace(validationRules2.getRawValue(), ',', '.') : string2;
        $onValueChange.invoke(string3);
        return Unit.INSTANCE;
    }
}
