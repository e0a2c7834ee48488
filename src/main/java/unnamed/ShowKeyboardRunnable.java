package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(EditText editText) {
        view = editText;
    }

    @Override
    public final void run() {
        View view = this.view;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
        // SHOW_IMPLICIT is only a hint, so the keyboard may stay hidden if the user dismissed it
        // explicitly.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
