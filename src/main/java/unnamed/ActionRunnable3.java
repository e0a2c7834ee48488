/*
 * Running this calls perform on the wrapped map entry's key, which must be an Action or the cast
 * fails.
 */
package unnamed;

import java.util.Map;

public final class ActionRunnable3 implements Runnable {
    public final Map.Entry entry;

    public ActionRunnable3(Map.Entry entry, ActionRegistry registry) {
        this.entry = entry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((Action) this.entry.getKey()).perform();
    }
}
