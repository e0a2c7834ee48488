/*
 * Binds the header holder's five TextView fields to views in the inflated row by id, after the
 * parent binding has bound its own views, and clears them again on unbind. unbind may run only
 * once for a given binding.
 */
package ru.yandex.direct.ui.fragment.group.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.util.ActionHeaderViewHolder_ViewBinding;

public class GroupHeaderViewHolder_ViewBinding extends ActionHeaderViewHolder_ViewBinding {
  private GroupHeaderViewHolder target;

  @UiThread
  public GroupHeaderViewHolder_ViewBinding(GroupHeaderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.group_info_title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.group_info_count, "field 'count'", TextView.class);
    target.geo = Utils.findRequiredViewAsType(source, R.id.group_info_geo, "field 'geo'", TextView.class);
    target.campaignName = Utils.findRequiredViewAsType(source, R.id.group_info_campaign, "field 'campaignName'", TextView.class);
    target.bidModifierTypesTextView = Utils.findRequiredViewAsType(source, R.id.group_info_bid_modifier_types, "field 'bidModifierTypesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.title = null;
    target.count = null;
    target.geo = null;
    target.campaignName = null;
    target.bidModifierTypesTextView = null;

    super.unbind();
  }
}
