/*
 * Binds a MetricsAdapter.ViewHolder's checkbox, reorder handle and text fields to views in its
 * item layout and routes touches on the handle to the holder's onReorderTouch. A view id missing
 * from the layout makes the lookup throw. unbind nulls the fields, detaches the touch listener,
 * and can run only once.
 */
package ru.yandex.direct.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class MetricsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetricsAdapter.ViewHolder target;

  /**
   * Kept separately because unbind clears the holder's field but must still remove the listener
   * from this same view.
   */
  private View mReorderView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MetricsAdapter$ViewHolder_ViewBinding(final MetricsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.metric_checkbox, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.metric_reorder, "field 'mReorder' and method 'onReorderTouch'");
    target.mReorder = Utils.castView(view, R.id.metric_reorder, "field 'mReorder'", ImageView.class);
    mReorderView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The holder's return value decides whether the touch is consumed; false lets the view go
        // on handling it.
        return target.onReorderTouch(event);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.metric_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetricsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mReorder = null;
    target.mTextView = null;

    // Detaching drops the anonymous listener, which holds a reference to the holder.
    mReorderView.setOnTouchListener(null);
    mReorderView = null;
  }
}
