/*
 * Fills a list row holder's login, name and divider fields from its item view and nulls them on
 * unbind; a lookup fails if a view id is missing.
 */
package ru.yandex.direct.newui.clients;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class AgencyClientsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgencyClientsAdapter.ViewHolder target;

  @UiThread
  public AgencyClientsAdapter$ViewHolder_ViewBinding(AgencyClientsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLogin = Utils.findRequiredViewAsType(source, R.id.client_item_login, "field 'mLogin'", TextView.class);
    target.mClientInfo = Utils.findRequiredViewAsType(source, R.id.client_item_fio, "field 'mClientInfo'", TextView.class);
    // The divider needs no cast, so it is fetched as a plain View.
    target.mDivider = Utils.findRequiredView(source, R.id.client_item_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyClientsAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogin = null;
    target.mClientInfo = null;
    target.mDivider = null;
  }
}
