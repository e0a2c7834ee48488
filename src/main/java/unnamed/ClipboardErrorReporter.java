/*
 * Copies text to the system clipboard as a plain-text clip labelled "errorInfo". It does nothing
 * if it was built with no ClipboardManager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class ClipboardErrorReporter implements ClipboardSink {
    public final ClipboardManager clipboardManager;

    public ClipboardErrorReporter(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    @Override
    public void copy(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        ClipData newPlainText = ClipData.newPlainText("errorInfo", text);
        // A null manager makes copy a no-op, although the text is still null-checked and the clip
        // still built first.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
    }
}
