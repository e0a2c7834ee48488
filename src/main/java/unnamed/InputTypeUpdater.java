/*
 * Runs with a keyboard type, sets the matching Android input type on the edit view, and allows
 * wrapping only for multi-line text.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputTypeUpdater extends Lambda implements Function1 {
    public final DivBorderContainerView editText;
    public final InputBinder binder;

    public InputTypeUpdater(InputBinder inputBinder, DivBorderContainerView divBorderContainerView) {
        super(1);
        this.binder = inputBinder;
        this.editText = divBorderContainerView;
    }

    @Override
    public Object invoke(Object obj) {
        DivInputData.KeyboardType keyboardType = (DivInputData.KeyboardType) obj;
        Intrinsics.checkNotNullParameter(keyboardType, "type");
        this.binder.getClass();
        int inputType;
        // Maps by enum ordinal, so reordering the enum changes the result; values are Android
        // InputType bit sets, e.g. 131073 is text class 1 plus the multi-line flag 131072.
        switch (keyboardType.ordinal()) {
            case 0:
                inputType = 1;
                break;
            case 1:
                inputType = 131073;
                break;
            case 2:
                inputType = 3;
                break;
            case 3:
                inputType = 8194;
                break;
            case 4:
                inputType = 33;
                break;
            case 5:
                inputType = 17;
                break;
            default:
                // Any ordinal beyond 5 has no mapping and throws.
                throw new InvalidValueException();
        }
        this.editText.setInputType(inputType);
        // Horizontal scrolling is off only for MULTI_LINE_TEXT, so that type wraps and every other
        // type scrolls.
        this.editText.setHorizontallyScrolling(keyboardType == DivInputData.KeyboardType.MULTI_LINE_TEXT ? false : true);
        return Unit.INSTANCE;
    }
}
