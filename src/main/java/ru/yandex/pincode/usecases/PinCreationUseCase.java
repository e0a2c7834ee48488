/*
 * Creates a four-character PIN in two passes. processInput appends input to the first buffer until
 * it holds four characters, then switches currentAttempt to 1 and appends to the confirmation
 * buffer. When the confirmation reaches four characters, a match is returned through
 * finishWithResult. A mismatch alerts the view and calls init, so both buffers are cleared. After
 * each change the view gets a fresh dot count and title. saveState and restoreState round-trip
 * both buffers and the attempt number under the STATE_ keys.
 */
package ru.yandex.pincode.usecases;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.yandex.pincode.R;

/**
 * This use case checks if pin codes entered by a user are equal.
 * Used to create a pin code.
 */
public final class PinCreationUseCase implements PinUseCase {
    @NonNull
    static final String STATE_FIRST_PIN = "PinValidationUseCase.STATE_FIRST_PIN";
    @NonNull
    static final String STATE_SECOND_PIN = "PinValidationUseCase.STATE_SECOND_PIN";
    @NonNull
    static final String STATE_ATTEMPT_NUM = "PinValidationUseCase.STATE_ATTEMPT_NUM";

    /**
     * Length both entries must reach; also passed as the total dot count on every showDots call.
     */
    private static final int PIN_CODE_LENGTH = 4;

    /**
     * 0 while the first PIN is typed and 1 once it is complete; processInput, undoInput and
     * restoreState all branch on it.
     */
    private int currentAttempt;
    @NonNull
    private String firstAttemptPin = "";
    @NonNull
    private String secondAttemptPin = "";
    @NonNull
    private final PinCodeView view;

    public PinCreationUseCase(@NonNull PinCodeView view) {
        this.view = view;
    }

    private void onFirstAttemptInput(@NonNull String input) {
        // Example: after inputs "1", "2" and "3" the buffer is "123" and three of four dots show;
        // a fourth input "4" completes it and moves to confirmation.
        firstAttemptPin += input;
        if (firstAttemptPin.length() == PIN_CODE_LENGTH) {
            // Only init or restoreState move the counter back, so every later input goes to the
            // confirmation buffer.
            currentAttempt++;
            // Show empty dots for a second input
            view.showDots(0, PIN_CODE_LENGTH);
            view.showTitle(R.string.confirm_pin_code);
        } else {
            view.showDots(firstAttemptPin.length(), PIN_CODE_LENGTH);
        }
    }

    private void onSecondAttemptInput(@NonNull String input) {
        secondAttemptPin += input;
        if (secondAttemptPin.length() == PIN_CODE_LENGTH) {
            // Example: first "1234" and confirmation "1243" lead to an alert, both buffers emptied
            // and the "new pin" title shown again.
            if (secondAttemptPin.equals(firstAttemptPin)) {
                view.finishWithResult(secondAttemptPin);
            } else {
                view.alert();
                // Reset state
                init();
            }
        } else {
            view.showDots(secondAttemptPin.length(), PIN_CODE_LENGTH);
        }
    }

    @Override
    public void init() {
        currentAttempt = 0;
        firstAttemptPin = "";
        secondAttemptPin = "";
        // Creation has no stored PIN to forget, so the button is removed with GONE rather than
        // just hidden.
        view.setForgotPinButtonVisibility(View.GONE);
        view.showDots(0, PIN_CODE_LENGTH);
        view.showTitle(R.string.enter_new_pin_code);
    }

    @Override
    public void processInput(@NonNull String input) {
        if (currentAttempt == 0) {
            onFirstAttemptInput(input);
        } else {
            onSecondAttemptInput(input);
        }
    }

    @Override
    public void undoInput() {
        if (currentAttempt == 0) {
            // Undo only trims the active buffer. At the confirmation stage an empty second buffer
            // stays empty and never reopens the first entry.
            firstAttemptPin = undoInput(firstAttemptPin);
            view.showDots(firstAttemptPin.length(), PIN_CODE_LENGTH);
        } else {
            secondAttemptPin = undoInput(secondAttemptPin);
            view.showDots(secondAttemptPin.length(), PIN_CODE_LENGTH);
        }
    }

    @NonNull
    private String undoInput(@NonNull String input) {
        // Empty input is returned unchanged, so undo with no dots is a no-op instead of
        // substring(0, -1) throwing.
        if (!input.isEmpty()) {
            input = input.substring(0, input.length() - 1);
        }
        return input;
    }

    @Override
    public void restoreState(@NonNull Bundle savedState) {
        // requireNonNull throws if either key is absent, so the bundle must come from saveState.
        firstAttemptPin = Objects.requireNonNull(savedState.getString(STATE_FIRST_PIN));
        secondAttemptPin = Objects.requireNonNull(savedState.getString(STATE_SECOND_PIN));
        currentAttempt = savedState.getInt(STATE_ATTEMPT_NUM);

        // The title is picked to match the stored stage, since the view may have been recreated
        // with a default title.
        if (currentAttempt == 0) {
            view.showDots(firstAttemptPin.length(), PIN_CODE_LENGTH);
            view.showTitle(R.string.enter_new_pin_code);
        } else {
            view.showDots(secondAttemptPin.length(), PIN_CODE_LENGTH);
            view.showTitle(R.string.confirm_pin_code);
        }
    }

    @Override
    public void saveState(@NonNull Bundle out) {
        out.putString(STATE_FIRST_PIN, firstAttemptPin);
        out.putString(STATE_SECOND_PIN, secondAttemptPin);
        out.putInt(STATE_ATTEMPT_NUM, currentAttempt);
    }
}
