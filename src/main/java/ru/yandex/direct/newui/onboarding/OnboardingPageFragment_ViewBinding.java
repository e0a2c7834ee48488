/*
 * Wires the onboarding page fragment's view fields to views inside an inflated layout and clears
 * them later. The constructor looks up each view by resource id under the given source view and
 * stores it on the target. unbind nulls those same fields and drops the target, and it may run
 * only once per binding.
 */
package ru.yandex.direct.newui.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class OnboardingPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private OnboardingPageFragment target;

  @UiThread
  public OnboardingPageFragment_ViewBinding(OnboardingPageFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing under source, and the quoted field name goes into the
    // error message. So the layout must contain all four ids.
    target.rootLayout = Utils.findRequiredView(source, R.id.onboarding_root, "field 'rootLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.onboarding_page_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.onboarding_page_description, "field 'description'", TextView.class);
    target.art = Utils.findRequiredViewAsType(source, R.id.onboarding_page_image, "field 'art'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingPageFragment target = this.target;
    // A second unbind fails loudly here instead of silently nulling fields a later binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.title = null;
    target.description = null;
    target.art = null;
  }
}
