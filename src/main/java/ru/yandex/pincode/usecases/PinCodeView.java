/*
 * Contract a PIN screen implements: vibrate or otherwise alert, draw filled dots, set a title and
 * forgot-pin button, and close.
 */
package ru.yandex.pincode.usecases;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface PinCodeView {

    void alert();

    void showDots(int filledDotsCount, int dotsCount);

    void showTitle(@StringRes int titleResId);

    void setForgotPinButtonVisibility(int visibility);

    void finishWithResult(@Nullable String pin);

    void finish();
}
