/*
 * Turns an EditText's text into an Observable of CharSequence. Each subscriber first receives the
 * current text through getInitialValue and then every change as it happens. Each subscription
 * attaches its own TextChangeListener, which also serves as that subscription's disposable and
 * removes itself from the view when disposed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import com.jakewharton.rxbinding2.InitialValueObservable;

public final class TextViewTextObservable extends InitialValueObservable<CharSequence> {
  public final TextView textView;

  public TextViewTextObservable(EditText editText) {
    this.textView = editText;
  }

  @Override
  protected final void subscribeListener(Observer<? super CharSequence> observer) {
    TextChangeListener textChangeListener = new TextChangeListener(this.textView, observer);
    // The disposable is handed over before the watcher is attached, so the observer can cancel
    // before any change event arrives.
    observer.onSubscribe(textChangeListener);
    this.textView.addTextChangedListener(textChangeListener);
  }

  @Override
  protected final CharSequence getInitialValue() {
    return this.textView.getText();
  }

  public static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
    public final TextView textView;
    public final Observer<? super CharSequence> observer;

    public TextChangeListener(TextView textView, Observer<? super CharSequence> observer) {
      this.textView = textView;
      this.observer = observer;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // A change can still arrive after dispose() but before the watcher is removed on the main
      // thread, so it is dropped here.
      if (isDisposed()) {
        return;
      }
      // Emits the whole current text, not only the changed range.
      this.observer.onNext(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    protected final void onDispose() {
      // MainThreadDisposable runs onDispose on the main thread, so the watcher is removed on the
      // view's thread.
      this.textView.removeTextChangedListener(this);
    }
  }
}
