/*
 * Finds the title and value TextViews of an info row by id in source and stores them in a
 * ProfileAdapter.InfoViewHolder, failing on a missing or wrongly typed view. unbind nulls both
 * fields and drops the holder reference. Because that reference is then null, a second call throws
 * IllegalStateException.
 */
package ru.yandex.direct.newui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class ProfileAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  private ProfileAdapter.InfoViewHolder target;

  @UiThread
  public ProfileAdapter$InfoViewHolder_ViewBinding(ProfileAdapter.InfoViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.profile_info_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.profile_info_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
