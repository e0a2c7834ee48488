/*
 * An ordered button list paired with a grid column count. The private constructor limits instances
 * to the predefined constants.
 */
package ru.yandex.pincode.numpad;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public final class NumpadLayout {

    /**
     * Twelve buttons over 3 columns give 4 rows filled left to right. EMPTY therefore sits
     * bottom-left, 0 bottom-center and UNDO bottom-right.
     */
    @NonNull
    static final NumpadLayout PORTRAIT = new NumpadLayout(Arrays.asList(
            NumpadButton.NUM_1,
            NumpadButton.NUM_2,
            NumpadButton.NUM_3,
            NumpadButton.NUM_4,
            NumpadButton.NUM_5,
            NumpadButton.NUM_6,
            NumpadButton.NUM_7,
            NumpadButton.NUM_8,
            NumpadButton.NUM_9,
            NumpadButton.EMPTY,
            NumpadButton.NUM_0,
            NumpadButton.UNDO), 3);

    @NonNull
    private final List<NumpadButton> numpadButtons;

    private final int columnsCount;

    private NumpadLayout(@NonNull List<NumpadButton> buttons, int columnsCount) {
        this.numpadButtons = buttons;
        this.columnsCount = columnsCount;
    }

    @NonNull
    public List<NumpadButton> getButtons() {
        return numpadButtons;
    }

    public int getColumnsCount() {
        return columnsCount;
    }
}
