/*
 * Butter Knife view binding for a group list row. The constructor finds the row's text views,
 * option icon, statistics view and divider and stores them in the holder's fields. unbind nulls
 * them again and can run only once.
 */
package ru.yandex.direct.newui.groups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.LimitedAdapterView;

public class GroupListAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GroupListAdapter.ContentViewHolder target;

  @UiThread
  public GroupListAdapter$ContentViewHolder_ViewBinding(
      GroupListAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has a different type,
    // naming the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.banner_group_title, "field 'mTitle'", TextView.class);
    target.mAdTitle = Utils.findRequiredViewAsType(source, R.id.banner_group_ad_title, "field 'mAdTitle'", TextView.class);
    target.mAdText = Utils.findRequiredViewAsType(source, R.id.banner_group_ad_text, "field 'mAdText'", TextView.class);
    target.mAdHref = Utils.findRequiredViewAsType(source, R.id.banner_group_href, "field 'mAdHref'", TextView.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.banner_group_region, "field 'mRegion'", TextView.class);
    target.mAdsCount = Utils.findRequiredViewAsType(source, R.id.banner_group_count, "field 'mAdsCount'", TextView.class);
    // mOptionIcon and mDivider are plain View fields, so they are found without a type check.
    target.mOptionIcon = Utils.findRequiredView(source, R.id.banner_group_option_icon, "field 'mOptionIcon'");
    // The statistics area must be a LimitedAdapterView, because the holder sets its adapter.
    target.mStatisticsView = Utils.findRequiredViewAsType(source, R.id.banner_group_statistics, "field 'mStatisticsView'", LimitedAdapterView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.banner_group_bottom_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListAdapter.ContentViewHolder target = this.target;
    // target is cleared on the first unbind, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder release its references to the row's views.
    target.mTitle = null;
    target.mAdTitle = null;
    target.mAdText = null;
    target.mAdHref = null;
    target.mRegion = null;
    target.mAdsCount = null;
    target.mOptionIcon = null;
    target.mStatisticsView = null;
    target.mDivider = null;
  }
}
