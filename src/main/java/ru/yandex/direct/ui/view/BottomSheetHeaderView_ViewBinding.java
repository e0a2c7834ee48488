/*
 * Sets the header's package-visible view fields from the views with matching ids under a source
 * view, and clears them again on unbind. ButterKnife.bind in the header's constructor creates this
 * binding.
 */
package ru.yandex.direct.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class BottomSheetHeaderView_ViewBinding implements Unbinder {
  private BottomSheetHeaderView target;

  @UiThread
  public BottomSheetHeaderView_ViewBinding(BottomSheetHeaderView target) {
    // The one-argument form looks for the views inside the target itself.
    this(target, target);
  }

  @UiThread
  public BottomSheetHeaderView_ViewBinding(BottomSheetHeaderView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws instead of leaving
    // the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_header_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_header_subtitle, "field 'subtitle'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_header_back_btn, "field 'backButton'", ImageView.class);
    target.shadowCompat = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_header_shadow_compat, "field 'shadowCompat'", ImageView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_header_btn_container, "field 'buttonContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetHeaderView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.backButton = null;
    target.shadowCompat = null;
    target.buttonContainer = null;
  }
}
