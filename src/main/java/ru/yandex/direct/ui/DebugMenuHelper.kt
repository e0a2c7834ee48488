/*
 * Provides enableDebugMenu as a static method that Java callers can reach through JvmStatic.
 */
package ru.yandex.direct.ui

import android.view.View
import ru.yandex.direct.newui.navigation.NavigationStack

object DebugMenuHelper {
    @JvmStatic
    fun enableDebugMenu(view: View, navigationStack: NavigationStack) {
    }
}
