/*
 * Binds the metrics fragment's recycler view and wires its done button to onDonePressed, after the
 * base binding has bound its own views. The click goes through a debouncing listener, so taps
 * arriving in quick succession do not each reach onDonePressed. unbind clears the field, detaches
 * the listener and drops the button reference; a second call throws because the target is already
 * null.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar_ViewBinding;

public class MetricsSelectorFragment_ViewBinding extends BaseFragmentWithSearchBar_ViewBinding {
  private MetricsSelectorFragment target;

  private View doneButtonView;

  @UiThread
  public MetricsSelectorFragment_ViewBinding(final MetricsSelectorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_selector_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Throws if the done button is missing from the layout; the quoted method name goes into that
    // error message.
    doneButtonView = Utils.findRequiredView(source, R.id.fragment_base_selector_done_button, "method 'onDonePressed'");
    // The anonymous listener holds the target so the click can call onDonePressed.
    doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDonePressed();
      }
    });
  }

  @Override
  public void unbind() {
    MetricsSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // fragment through it.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;

    super.unbind();
  }
}
