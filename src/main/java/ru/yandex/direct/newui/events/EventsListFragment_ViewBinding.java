/*
 * Binds the search bar view to its fragment and clears that field on unbind, after the base class
 * binds the list views.
 */
package ru.yandex.direct.newui.events;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseListFragment_ViewBinding;
import ru.yandex.direct.ui.view.SearchBar;

public class EventsListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private EventsListFragment target;

  @UiThread
  public EventsListFragment_ViewBinding(EventsListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.abstract_list_search_bar, "field 'searchBar'", SearchBar.class);
  }

  @Override
  public void unbind() {
    EventsListFragment target = this.target;
    // A second unbind throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;

    super.unbind();
  }
}
