/*
 * Binds a RecentCampaignAdapter.ViewHolder's title TextView and divider to views found by ID under
 * a source view, and sets both to null on unbind, which throws if called a second time.
 */
package ru.yandex.direct.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class RecentCampaignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentCampaignAdapter.ViewHolder target;

  @UiThread
  public RecentCampaignAdapter$ViewHolder_ViewBinding(RecentCampaignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.campaign_recent_title, "field 'mTitleTextView'", TextView.class);
    // The divider is taken as a plain View, so only its presence is checked.
    target.mDivider = Utils.findRequiredView(source, R.id.campaign_recent_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentCampaignAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mDivider = null;
  }
}
