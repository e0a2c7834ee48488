/*
 * Checks typed input against a stored PIN whose length sets the dot count. processInput appends to
 * userInput until its length equals the stored PIN's length. A match finishes with the stored
 * code. A mismatch alerts, clears the input and reveals the forgot-pin button, which stays visible
 * until init. saveState and restoreState keep the typed input and the button flag, so a recreated
 * screen shows the same dots and button.
 */
package ru.yandex.pincode.usecases;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.yandex.pincode.R;

/**
 * This use case checks that stored pin code and the one entered by the user are equal.
 *
 * We show the forgot-pin button only after the user enters a wrong pin code.
 */
public final class PinValidationUseCase implements PinUseCase {
    @NonNull
    static final String STATE_USER_INPUT = "PinValidationUseCase.STATE_USER_INPUT";
    @NonNull
    static final String STATE_FORGOT_BUTTON_VISIBLE = "PinValidationUseCase.STATE_FORGOT_BUTTON_VISIBLE";

    @NonNull
    private final String correctPinCode;
    @NonNull
    private final PinCodeView view;

    @NonNull
    private String userInput = "";
    /**
     * Saved with the state so the button does not disappear again after recreation.
     */
    private boolean isForgotButtonVisible = false;

    /**
     * @param correctPinCode String to check against.
     */
    public PinValidationUseCase(@NonNull PinCodeView view, @NonNull String correctPinCode) {
        this.view = view;
        this.correctPinCode = correctPinCode;
    }

    @Override
    public void init() {
        userInput = "";
        isForgotButtonVisible = false;
        // INVISIBLE keeps the button's layout space, so revealing it later does not shift the
        // screen.
        view.setForgotPinButtonVisibility(View.INVISIBLE);
        view.showTitle(R.string.enter_pin_code);
        // Show empty dots
        view.showDots(0, correctPinCode.length());
    }

    @Override
    public void processInput(@NonNull String input) {
        userInput += input;

        // Example: stored "1234" and inputs "1", "2", "3", "5" reach length 4 without matching, so
        // the wrong-PIN branch runs and the dots return to zero.
        if (userInput.length() == correctPinCode.length()) {
            if (userInput.equals(correctPinCode)) {
                view.finishWithResult(correctPinCode);
            } else {
                view.alert();
                userInput = "";
                isForgotButtonVisible = true;
                // Show forgot-pin button
                view.setForgotPinButtonVisibility(View.VISIBLE);
                view.showTitle(R.string.enter_pin_code);
                // Show empty dots
                view.showDots(0, correctPinCode.length());
                // Returning skips the trailing showDots, which would otherwise redraw for the
                // cleared input a second time.
                return;
            }
        }

        view.showDots(userInput.length(), correctPinCode.length());
    }

    @Override
    public void undoInput() {
        if (!userInput.isEmpty()) {
            userInput = userInput.substring(0, userInput.length() - 1);
        }
        view.showDots(userInput.length(), correctPinCode.length());
    }

    @Override
    public void restoreState(@NonNull Bundle savedState) {
        // Throws if the key is absent; the title is not set here.
        userInput = Objects.requireNonNull(savedState.getString(STATE_USER_INPUT));
        isForgotButtonVisible = savedState.getBoolean(STATE_FORGOT_BUTTON_VISIBLE);
        view.showDots(userInput.length(), correctPinCode.length());
        view.setForgotPinButtonVisibility(isForgotButtonVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void saveState(@NonNull Bundle out) {
        out.putString(STATE_USER_INPUT, userInput);
        out.putBoolean(STATE_FORGOT_BUTTON_VISIBLE, isForgotButtonVisible);
    }
}
