/*
 * One callback object implements several listener interfaces. Each method casts the stored target
 * to the type that interface needs and forwards to it. kind is read only in run, where 3 saves
 * push settings and any other value starts the splash agency check. The other methods ignore kind,
 * so each instance's target must match the interface it is registered under.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.List;

import ru.yandex.direct.newui.push.PushSettingsPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.newui.statistics.LifoChoiceStrategy;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;

public final class PresenterCallback3 implements TextEvents.Listener, Observer3, TaskQueue.Task, ResultCallback, LifoChoiceStrategy.OnMetricsSelectionChangedListener {
    public final int kind;
    public final Object target;

    public PresenterCallback3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        ((AccountListViewModel) this.target).onAccountSelected((MasterAccount) obj);
    }

    @Override
    public final void onText(String str) {
        // A target of any other type throws ClassCastException here.
        BaseLoginFragment2 fragment = (BaseLoginFragment2) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        fragment.getMessageView().setText(str);
        fragment.stateController.switchState(5, 8);
    }

    @Override
    public final void onMetricsSelectionChanged(List list) {
        StatisticsChartPresenter.forwardShowMetrics((StatisticsChartPresenter) this.target, list);
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                PushSettingsPresenter.onSaveSuccess((PushSettingsPresenter) obj);
                return;
            // Every kind other than 3 lands here, so this cast fails unless the target is a
            // SplashPresenter.
            default:
                SplashPresenter.startAgencyCheck((SplashPresenter) obj);
                return;
        }
    }
}
