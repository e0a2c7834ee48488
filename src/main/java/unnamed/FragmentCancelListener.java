/*
 * A dialog cancel handler that ends the host fragment's activity with result code 0, the canceled
 * code. Cancelling the dialog therefore closes the whole screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
   public final HostFragment host;

   public FragmentCancelListener(HostFragment host) {
      this.host = host;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      String tag = HostFragment.tag;
      Fragment fragment = this.host;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // requireActivity throws IllegalStateException if the fragment is no longer attached when
      // the dialog is canceled.
      Activity activity = fragment.requireActivity();
      activity.setResult(0);
      activity.finish();
   }
}
