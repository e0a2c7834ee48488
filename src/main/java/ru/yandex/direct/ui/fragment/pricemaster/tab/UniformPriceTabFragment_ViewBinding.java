/*
 * Fills the fragment's four annotated view fields from the inflated layout by id, and Butter
 * Knife's Utils fails if a view is absent or of the wrong type. unbind nulls those same fields
 * once the view is gone.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.PriceAmountFieldView;

public class UniformPriceTabFragment_ViewBinding implements Unbinder {
  private UniformPriceTabFragment target;

  @UiThread
  public UniformPriceTabFragment_ViewBinding(UniformPriceTabFragment target, View source) {
    this.target = target;

    target.valueView = Utils.findRequiredViewAsType(source, R.id.uniform_price_input, "field 'valueView'", PriceAmountFieldView.class);
    target.forKeywords = Utils.findRequiredViewAsType(source, R.id.uniform_price_for_keywords, "field 'forKeywords'", Switch.class);
    target.forAudienceTargets = Utils.findRequiredViewAsType(source, R.id.uniform_price_for_audience_targets, "field 'forAudienceTargets'", Switch.class);
    target.modeSwitcher = Utils.findRequiredViewAsType(source, R.id.uniform_price_mode_switcher, "field 'modeSwitcher'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniformPriceTabFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.valueView = null;
    target.forKeywords = null;
    target.forAudienceTargets = null;
    target.modeSwitcher = null;
  }
}
