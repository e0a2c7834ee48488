/*
 * Connects the event row's views to the fields of EventContentViewHolder and clears them later.
 * The constructor looks up each id in the given row view and assigns the view to the matching
 * field. unbind nulls the same fields and may run only once.
 */
package ru.yandex.direct.newui.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class EventsListAdapter$EventContentViewHolder_ViewBinding implements Unbinder {
  private EventsListAdapter.EventContentViewHolder target;

  @UiThread
  public EventsListAdapter$EventContentViewHolder_ViewBinding(EventsListAdapter.EventContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // is used in that error.
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.event_type_icon, "field 'typeIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'description'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'time'", TextView.class);
    target.clickIndicator = Utils.findRequiredView(source, R.id.event_click_indicator, "field 'clickIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsListAdapter.EventContentViewHolder target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeIcon = null;
    target.title = null;
    target.description = null;
    target.time = null;
    target.clickIndicator = null;
  }
}
