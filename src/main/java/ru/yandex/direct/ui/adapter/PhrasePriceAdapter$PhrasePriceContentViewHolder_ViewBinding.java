/*
 * Wires the nine view fields of a PhrasePriceAdapter.PhrasePriceContentViewHolder to views found
 * by resource ID under a source view, and clears them again on unbind. Construction fails through
 * ButterKnife's required-view lookup if any ID is missing or, for typed fields, has the wrong
 * class. After unbind every bound field of the holder is null, and unbind can run only once.
 */
package ru.yandex.direct.ui.adapter;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.PhrasePricesView;
import ru.yandex.direct.ui.view.PriceAmountFieldView;

public class PhrasePriceAdapter$PhrasePriceContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private PhrasePriceAdapter.PhrasePriceContentViewHolder target;

  @UiThread
  public PhrasePriceAdapter$PhrasePriceContentViewHolder_ViewBinding(
      PhrasePriceAdapter.PhrasePriceContentViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the view is absent or is not of the given class; the quoted text
    // names the field in that error message.
    target.searchPrice = Utils.findRequiredViewAsType(source, R.id.phrase_price_on_search_amount, "field 'searchPrice'", PriceAmountFieldView.class);
    target.searchPricesHint = Utils.findRequiredViewAsType(source, R.id.phrase_price_on_search_hint, "field 'searchPricesHint'", TextView.class);
    target.searchPricesView = Utils.findRequiredViewAsType(source, R.id.phrase_price_on_search_prices, "field 'searchPricesView'", PhrasePricesView.class);
    target.adNetworkPrice = Utils.findRequiredViewAsType(source, R.id.phrase_price_on_network_field, "field 'adNetworkPrice'", PriceAmountFieldView.class);
    target.adNetworkPricesHint = Utils.findRequiredViewAsType(source, R.id.phrase_price_on_network_hint, "field 'adNetworkPricesHint'", TextView.class);
    target.adNetworkPricesView = Utils.findRequiredViewAsType(source, R.id.phrase_price_on_network_prices, "field 'adNetworkPricesView'", PhrasePricesView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.phrase_price_title, "field 'title'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is checked, not its class.
    target.bottomDivider = Utils.findRequiredView(source, R.id.phrase_price_bottom_divider, "field 'bottomDivider'");
    target.bottomSpace = Utils.findRequiredViewAsType(source, R.id.phrase_price_bottom_space, "field 'bottomSpace'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhrasePriceAdapter.PhrasePriceContentViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchPrice = null;
    target.searchPricesHint = null;
    target.searchPricesView = null;
    target.adNetworkPrice = null;
    target.adNetworkPricesHint = null;
    target.adNetworkPricesView = null;
    target.title = null;
    target.bottomDivider = null;
    target.bottomSpace = null;
  }
}
