/*
 * Copies SplashActivity's two @State flags into a Bundle on save and back onto the activity on
 * restore, keyed by the field names. SplashActivity reaches this class through StateSaver in
 * onSaveInstanceState and onRestoreInstanceState, so both methods must use the same keys.
 */
package ru.yandex.direct.newui.splash;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class SplashActivity$$StateSaver<T extends ru.yandex.direct.newui.splash.SplashActivity> extends Injector.Object<T> {
  /**
   * No custom bundlers are registered, because both fields go through the helper's boolean
   * accessors.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.splash.SplashActivity$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    target.isDeepLinkProcessed = HELPER.getBoolean(state, "isDeepLinkProcessed");
    target.onResumeShouldBeginLoading = HELPER.getBoolean(state, "onResumeShouldBeginLoading");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putBoolean(state, "isDeepLinkProcessed", target.isDeepLinkProcessed);
    HELPER.putBoolean(state, "onResumeShouldBeginLoading", target.onResumeShouldBeginLoading);
  }
}
