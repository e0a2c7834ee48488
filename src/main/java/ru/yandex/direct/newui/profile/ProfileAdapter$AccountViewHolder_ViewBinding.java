/*
 * Wires the avatar, login and action views of an account row into a
 * ProfileAdapter.AccountViewHolder, and clears them again. The constructor finds each view by id
 * in source and casts it to the declared type, and it fails if a view is missing or has another
 * type. unbind nulls the holder's three fields and drops the holder reference. A second unbind
 * therefore throws IllegalStateException.
 */
package ru.yandex.direct.newui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class ProfileAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private ProfileAdapter.AccountViewHolder target;

  @UiThread
  public ProfileAdapter$AccountViewHolder_ViewBinding(ProfileAdapter.AccountViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_account_avatar, "field 'avatar'", ImageView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.profile_account_login, "field 'login'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.profile_account_action, "field 'action'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAdapter.AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.login = null;
    target.action = null;
  }
}
