/*
 * Finds the splash content and text views by id in a root view and assigns them to the activity's
 * fields; the root defaults to the window's decor view. unbind nulls the fields again. A missing
 * view makes findRequiredView fail, and a second unbind throws IllegalStateException.
 */
package ru.yandex.direct.newui.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashContent = Utils.findRequiredView(source, R.id.splash_content, "field 'splashContent'");
    target.splashText = Utils.findRequiredView(source, R.id.splash_text, "field 'splashText'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashContent = null;
    target.splashText = null;
  }
}
