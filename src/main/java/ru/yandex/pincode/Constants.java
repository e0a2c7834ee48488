/*
 * Intent extra keys: one carries PinCodeActivityParams into the activity, the other returns the
 * PinCode result.
 */
package ru.yandex.pincode;

import androidx.annotation.NonNull;

public final class Constants {
    @NonNull
    public static final String EXTRA_PIN_CODE_PARAMS = "ru.yandex.pincode.EXTRA_PIN_CODE_PARAMS";

    @NonNull
    public static final String EXTRA_PIN_CODE = "ru.yandex.pincode.EXTRA_PIN_CODE";

    private Constants() {
    }
}
