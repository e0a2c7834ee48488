/*
 * Supplies the push-settings presenter, which the fragment requests from the injector.
 */
package ru.yandex.direct.newui.push;

import androidx.annotation.NonNull;

public interface PushSettingsComponent {
    @NonNull
    PushSettingsPresenter getPushSettingsPresenter();
}
