/*
 * Dialog button listener that copies a stored debug text to the system clipboard under a
 * plain-text label, then shows a short toast saying the text was copied.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.yandex.passport.R;

public final class CopyDebugInfoListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String debugInfo;

    public CopyDebugInfoListener(Context context, String debugInfo) {
        this.context = context;
        this.debugInfo = debugInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        // The clipboard service is looked up by its string name and may come back null, in which
        // case the copy is skipped.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("AM debug info", this.debugInfo));
        }
        // The toast is shown even when no clipboard service was found, so the user sees the same
        // message in both cases.
        Toast.makeText(context, R.string.passport_debug_copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }
}
