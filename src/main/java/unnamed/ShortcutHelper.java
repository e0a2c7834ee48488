/*
 * Adds the given list of dynamic shortcuts through Android's ShortcutManager unchanged.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper {
    public static void addShortcuts(ShortcutManager shortcutManager, List shortcuts) {
        shortcutManager.addDynamicShortcuts(shortcuts);
    }
}
