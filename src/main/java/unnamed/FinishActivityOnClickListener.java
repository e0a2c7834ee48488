/*
 * Dialog click listener that triggers the held activity's back-press handling rather than
 * finishing it directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class FinishActivityOnClickListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;

    public FinishActivityOnClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String tag = DialogTags.TAG;
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The clicked button index is ignored, so every button has the same effect.
        activity.onBackPressed();
    }

}
