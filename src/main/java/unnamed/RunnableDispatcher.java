/*
 * Runnable that picks one of three actions by kind and casts the shared target to the type that
 * action needs. Kind 0 passes a Function0 to ViewKt.a, kind 1 passes a Context to
 * ProfileInstallerInitializer.b, and any other kind runs a posted refresh on a
 * BaseStatisticsFragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.core.view.ViewKt;
import androidx.profileinstaller.ProfileInstallerInitializer;

import ru.yandex.direct.ui.fragment.statistic.BaseStatisticsFragment;

public final class RunnableDispatcher implements Runnable {
    /**
     * Must match the target type; a mismatch throws ClassCastException in run.
     */
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.target;
                ViewKt.a(action);
                return;
            case 1:
                Context context = (Context) this.target;
                ProfileInstallerInitializer.b(context);
                return;
            default:
                BaseStatisticsFragment fragment = (BaseStatisticsFragment) this.target;
                BaseStatisticsFragment.runPostedRefresh(fragment);
                return;
        }
    }
}
