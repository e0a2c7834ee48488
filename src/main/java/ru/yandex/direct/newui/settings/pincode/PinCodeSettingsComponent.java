/*
 * Gives the fragment access to its pin-code settings presenter through the app injector.
 */
package ru.yandex.direct.newui.settings.pincode;

import androidx.annotation.NonNull;

public interface PinCodeSettingsComponent {

    @NonNull
    PinCodeSettingsPresenter getPinCodeSettingsPresenter();
}
