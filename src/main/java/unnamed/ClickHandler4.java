/*
 * Dispatches a click to one of three handlers chosen by the action code, each acting on the owner
 * passed with it. Code 0 flips the boolean m of an ExperimentsInternalTestActivity and copies it
 * to every flag group. Code 1 opens BottomSheetActivity from a LiteTrackFragment. Any other code
 * posts a fixed value through a fragment's c. The owner must have the type its branch casts to, or
 * the click throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;
import com.yandex.passport.internal.ui.base.BottomSheetActivity;
import com.yandex.passport.internal.ui.domik.LiteTrack;

import java.util.Set;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Branch selector fixed at construction; only 0 and 1 are matched explicitly, so every other
     * value, negative ones included, takes the default branch.
     */
    public final int action;
    public final Object owner;


    @Override
    public final void onClick(final View view) {
        int i = action;
        Object obj = owner;
        switch (i) {
            case 0:
                ExperimentsInternalTestActivity activity = (ExperimentsInternalTestActivity) obj;
                int experimentsMarker = ExperimentsInternalTestActivity.n;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The toggle happens once, before the loop, so every key of
                // FeatureFlags.getFlagGroups() gets the same new value in l; with an empty key set
                // only m changes before t() runs.
                activity.m = !activity.m;
                for (String flag : (Set<String>) FeatureFlags.getFlagGroups().keySet()) {
                    activity.l.put(flag, activity.m);
                }

                activity.t();
                return;
            case 1:
                LiteTrackFragment webCasesFragment = (LiteTrackFragment) obj;
                String tag = LiteTrackFragment.TAG;
                Intrinsics.checkNotNullParameter(webCasesFragment, "this$0");
                int sheetMarker = BottomSheetActivity.d;
                Context requireContext = webCasesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                BottomSheetActivity.a dialogType = BottomSheetActivity.a.OPEN_WITH;
                // The theme comes from the fragment's track cast to LiteTrack, so a track of
                // another type throws ClassCastException before any intent is built.
                ThemeMode themeMode = ((LiteTrack) webCasesFragment.track).f.e;
                Bundle bundle = new Bundle();
                Intrinsics.checkNotNullParameter(themeMode, "theme");
                Intent intent = new Intent(requireContext, BottomSheetActivity.class);
                intent.putExtra("extra_dialog_type", dialogType);
                intent.putExtras(bundle);
                intent.putExtra("extra_theme", themeMode);
                webCasesFragment.startActivity(intent);
                return;
            default:
                com.yandex.payment.sdk.ui.payment.sbp.a sbpFragment = (com.yandex.payment.sdk.ui.payment.sbp.a) obj;
                int sbpMarker = com.yandex.payment.sdk.ui.payment.sbp.a.g;
                Intrinsics.checkNotNullParameter(sbpFragment, "this$0");
                com.yandex.payment.sdk.ui.payment.sbp.c sbpViewModel = sbpFragment.c;
                // c is read as it stands; while it is still null, the Kotlin helper throws
                // UninitializedPropertyAccessException naming viewModel and nothing is posted.
                if (sbpViewModel != null) {
                    sbpViewModel.h.postValue(com.yandex.payment.sdk.ui.payment.sbp.c.a.c_2.a);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }

    public ClickHandler4(Object obj, int i) {
        super();
        this.action = i;
        this.owner = obj;
    }
}
