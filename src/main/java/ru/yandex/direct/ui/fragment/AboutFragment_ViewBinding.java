/*
 * Binds AboutFragment's three views and sends taps on three rows to its click handlers, keeping
 * those rows so unbind can detach their listeners. `source` must contain all six ids, or the
 * constructor throws. unbind clears the fragment's fields and the listeners, and may be called
 * only once.
 */
package ru.yandex.direct.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View aboutOtherAppView;

  private View aboutLicenseView;

  private View privacyPolicyView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.version = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'version'", TextView.class);
    target.copyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'copyright'", TextView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.about_tool_bar, "field 'searchBar'", SearchBar.class);
    // The error text names the handler method, because this view is looked up only to attach a
    // click listener.
    view = Utils.findRequiredView(source, R.id.about_other_app_view, "method 'onOtherAppClick'");
    aboutOtherAppView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_license_view, "method 'onLicenseClick'");
    aboutLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLicenseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_view, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrivacyPolicyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.copyright = null;
    target.searchBar = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the fragment and would otherwise still call into it.
    aboutOtherAppView.setOnClickListener(null);
    aboutOtherAppView = null;
    aboutLicenseView.setOnClickListener(null);
    aboutLicenseView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
