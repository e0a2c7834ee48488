package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class TextViewTextObservable extends InitialValueObservable {
  public final TextView textView;

  public TextViewTextObservable(EditText editText) {
    this.textView = editText;
  }

  @Override
  public final void subscribeListener(Observer2 observer) {
    TextChangeListener textChangeListener = new TextChangeListener(this.textView, observer);
    // The observer gets its disposable before the listener is attached, so it can dispose before
    // the first change arrives.
    observer.onSubscribe(textChangeListener);
    this.textView.addTextChangedListener(textChangeListener);
  }

  @Override
  public final Object getInitialValue() {
    // This is the text as it stands at subscription time, before any edit.
    return this.textView.getText();
  }

  public static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
    public final TextView textView;
    public final Observer2<? super CharSequence> observer;

    public TextChangeListener(TextView textView, Observer2<? super CharSequence> observer) {
      this.textView = textView;
      this.observer = observer;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      // Drops changes that arrive after dispose but before onDispose has detached the listener.
      if (isDisposed()) {
        return;
      }
      this.observer.onNext(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onDispose() {
      this.textView.removeTextChangedListener(this);
    }
  }
}
