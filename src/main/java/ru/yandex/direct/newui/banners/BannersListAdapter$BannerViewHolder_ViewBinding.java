/*
 * Fills the seven view fields of a banner list row holder by resource id and clears them again on
 * unbind. The constructor looks up each id under source and casts it to the field's type. A
 * missing view or a wrong type makes the lookup throw, so a layout without any of these ids fails
 * when the holder is created. unbind drops the held target before it nulls the fields, so a second
 * unbind throws instead of running again.
 */
package ru.yandex.direct.newui.banners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.LimitedAdapterView;

public class BannersListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private BannersListAdapter.BannerViewHolder target;

  @UiThread
  public BannersListAdapter$BannerViewHolder_ViewBinding(BannersListAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is missing or is not an
    // ImageView.
    target.optionsIcon = Utils.findRequiredViewAsType(source, R.id.banner_item_option_icon, "field 'optionsIcon'", ImageView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.banner_item_type_icon, "field 'typeIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.banner_item_title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.banner_item_text, "field 'text'", TextView.class);
    target.siteLink = Utils.findRequiredViewAsType(source, R.id.banner_item_site_link, "field 'siteLink'", TextView.class);
    // The divider is bound as a plain View, so no cast and no type check happen here.
    target.divider = Utils.findRequiredView(source, R.id.banner_item_bottom_divider, "field 'divider'");
    target.statistics = Utils.findRequiredViewAsType(source, R.id.banner_item_statistics, "field 'statistics'", LimitedAdapterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannersListAdapter.BannerViewHolder target = this.target;
    // A repeated unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.optionsIcon = null;
    target.typeIcon = null;
    target.title = null;
    target.text = null;
    target.siteLink = null;
    target.divider = null;
    target.statistics = null;
  }
}
