/*
 * Presenter base that holds a binding and runs the subclass's bindData through a BindDataCoroutine
 * once both the binding is set and the presenter is created, whichever comes second.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.view.View;

public abstract class BindablePresenter<V extends View, U extends BindingRoot<V>, B> extends BasePresenter<V, U> implements Bindable<B> {

  public B binding;

  @Override
  public void onCreate() {
    super.onCreate();

    if (this.binding != null) {
      // Covers bind being called before creation, since bind itself starts the coroutine only when
      // already created.
      na1.z(this, null, new BindDataCoroutine((BindablePresenter<View, BindingRoot<Object>, Object>) (BindablePresenter) this, null), 3);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // With the binding cleared, a later onCreate starts nothing until bind is called again.
    this.binding = null;
  }

  @Override
  public final void bind(B binding) {
    this.binding = binding;

    if (state.created) {
      na1.z(this, null, new BindDataCoroutine((BindablePresenter<View, BindingRoot<Object>, Object>) (BindablePresenter) this, null), 3);
    }
  }

  public abstract Object bindData(B binding, Continuation<? super Unit> continuation);
}
