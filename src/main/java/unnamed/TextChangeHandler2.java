/*
 * Delivers text-change messages on the given looper to a listener, together with the edit field
 * the handler was built for.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public final class TextChangeHandler2 extends Handler {
    public final DelayedTextWatcher.Listener callback;
    public final TextView textView;

    public TextChangeHandler2(Looper looper, DelayedTextWatcher.Listener listener, AppCompatEditText editText) {
        super(looper);
        this.callback = listener;
        this.textView = editText;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        this.callback.onTextChanged(this.textView, (String) message.obj);
    }
}
