package ru.yandex.pincode.numpad;

import androidx.annotation.NonNull;

/**
 * A key of the PIN numpad: ten digits, an empty filler and UNDO. A digit's label is the input it
 * gives.
 */
public enum NumpadButton {
    NUM_0("0"),
    NUM_1("1"),
    NUM_2("2"),
    NUM_3("3"),
    NUM_4("4"),
    NUM_5("5"),
    NUM_6("6"),
    NUM_7("7"),
    NUM_8("8"),
    NUM_9("9"),
    EMPTY(""),
    UNDO("");

    @NonNull
    private final String buttonLabel;

    NumpadButton(@NonNull String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    @NonNull
    public String getButtonLabel() {
        return buttonLabel;
    }

    public boolean isNumber() {
        return this != EMPTY && this != UNDO;
    }
}
