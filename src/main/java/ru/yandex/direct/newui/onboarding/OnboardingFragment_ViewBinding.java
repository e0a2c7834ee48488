/*
 * Connects OnboardingFragment to its inflated views. The constructor looks up each required view,
 * stores it in the fragment's fields, and routes page selection and button clicks to the
 * fragment's handler methods. The view references kept here let unbind detach those same listeners
 * and clear the fragment's fields. Each binding can be unbound only once.
 */
package ru.yandex.direct.newui.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.yandex.direct.R;

public class OnboardingFragment_ViewBinding implements Unbinder {
  private OnboardingFragment target;

  /**
   * Held so that unbind can remove the listener from the same pager instance.
   */
  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  private View backwardButtonView;

  private View forwardButtonView;

  private View closeButtonView;

  @UiThread
  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, quoting the description string, when the id is absent from
    // the layout, so renaming a view id breaks binding at this point.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_root, "field 'rootLayout'", ViewGroup.class);
    target.yellowBackground = Utils.findRequiredView(source, R.id.onboarding_background, "field 'yellowBackground'");
    view = Utils.findRequiredView(source, R.id.onboarding_view_pager, "field 'viewPager' and method 'onPageChanged'");
    target.viewPager = Utils.castView(view, R.id.onboarding_view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded, so onPageChanged runs when a new position is selected, not
    // on each scroll step or state change.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChanged(position);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_tab_dots, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.onboarding_backward, "field 'backwardButton' and method 'onBackwardButtonClick'");
    target.backwardButton = Utils.castView(view, R.id.onboarding_backward, "field 'backwardButton'", TextView.class);
    backwardButtonView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been processed, so rapid taps do not each run the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackwardButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_forward, "field 'forwardButton' and method 'onForwardButtonClick'");
    target.forwardButton = Utils.castView(view, R.id.onboarding_forward, "field 'forwardButton'", TextView.class);
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForwardButtonClick();
      }
    });
    // The close button has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.onboarding_close, "method 'onCloseButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any fragment handler that ran would find its views null.
    target.rootLayout = null;
    target.yellowBackground = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.backwardButton = null;
    target.forwardButton = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    // Removing the click listeners means the views no longer reference the fragment through them.
    backwardButtonView.setOnClickListener(null);
    backwardButtonView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
