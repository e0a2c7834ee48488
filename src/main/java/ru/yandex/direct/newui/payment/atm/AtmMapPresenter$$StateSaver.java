/*
 * Copies AtmMapPresenter's four @State fields into a Bundle and back. Each value is stored under
 * its field's name, so presenter state can be restored after recreation. save writes the values
 * and restore reads them back under the same keys.
 */
package ru.yandex.direct.newui.payment.atm;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.atmmap.Position;

public class AtmMapPresenter$$StateSaver
                <T extends ru.yandex.direct.newui.payment.atm.AtmMapPresenter>
        extends Injector.Object<T> {
  /**
   * No custom bundler is registered here, so every field uses the helper's built-in Bundle types.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.payment.atm.AtmMapPresenter$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // The keys must match the ones in save exactly. A mismatch would leave the field with whatever
    // the helper returns for an absent key.
    target.isFirstLoad = HELPER.getBoolean(state, "isFirstLoad");
    target.terminalCode = HELPER.getLong(state, "terminalCode");
    // The two positions are saved as Parcelables and cast back to Position. They may be null,
    // since both fields are nullable.
    target.positionRightBottom = (Position) HELPER.getParcelable(state, "positionRightBottom");
    target.positionLeftTop = (Position) HELPER.getParcelable(state, "positionLeftTop");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putBoolean(state, "isFirstLoad", target.isFirstLoad);
    HELPER.putLong(state, "terminalCode", target.terminalCode);
    HELPER.putParcelable(state, "positionRightBottom", target.positionRightBottom);
    HELPER.putParcelable(state, "positionLeftTop", target.positionLeftTop);
  }
}
