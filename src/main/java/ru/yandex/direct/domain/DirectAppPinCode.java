/*
 * Wraps an optional four-digit PIN, where a null string means the PIN is turned off; fromString
 * checks the format, while fromPinCode takes the code from a PinCode without checking it.
 */
package ru.yandex.direct.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.regex.Pattern;

import ru.yandex.pincode.PinCode;

public class DirectAppPinCode {
    @NonNull
    private static final String PIN_CODE_PATTERN = "\\d{4}";

    @Nullable
    private final String mPinCodeString;

    @NonNull
    public static DirectAppPinCode fromString(@Nullable String pinCodeString) {
        if (pinCodeString != null) {
            // Pattern.matches needs the whole string to match, so "0123" passes while "123" or
            // "12345" throws.
            boolean isPinCodeValid = Pattern.matches(PIN_CODE_PATTERN, pinCodeString);
            if (!isPinCodeValid) {
                throw new IllegalArgumentException(
                        "PIN code should match pattern `" + PIN_CODE_PATTERN + "`. But got `" + pinCodeString + "`.");
            }
        }
        return new DirectAppPinCode(pinCodeString);
    }

    @NonNull
    public static DirectAppPinCode fromPinCode(@NonNull PinCode pinCode) {
        return new DirectAppPinCode(pinCode.getCode());
    }

    private DirectAppPinCode(@Nullable String pinCodeString) {
        mPinCodeString = pinCodeString;
    }

    @NonNull
    public String getCode() {
        // Throws NullPointerException when the PIN is off, so call isEnabled first.
        return Objects.requireNonNull(mPinCodeString);
    }

    public boolean isEnabled() {
        return (mPinCodeString != null);
    }
}
