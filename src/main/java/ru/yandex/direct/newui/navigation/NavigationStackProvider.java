package ru.yandex.direct.newui.navigation;

import androidx.annotation.NonNull;

/**
 * An activity or fragment that owns a {@link NavigationStack}: the activity's global stack, a home
 * tab's root fragment or a dialog with its own screens.
 */
public interface NavigationStackProvider {
    @NonNull
    NavigationStack getNavigationStack();
}
