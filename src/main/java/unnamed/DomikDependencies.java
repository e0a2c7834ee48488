/*
 * Groups the login properties, the common view model, the frozen experiments and an extra
 * dependency into one holder with final fields, built for a Domik activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.DomikActivity;

public final class DomikDependencies {
    public final DomikViewModel2 commonViewModel;
    public final FrozenExperiments experiments;
    public final ExtraDependency extraDependency;
    public final LoginProperties loginProperties;

    /**
     * The activity, login properties and view model are checked for null and throw at once if
     * missing. The experiments and extra dependency are stored without a check.
     */
    public DomikDependencies(DomikActivity domikActivity, LoginProperties loginProperties, DomikViewModel2 domikViewModel2, FrozenExperiments frozenExperiments, ExtraDependency extraDependency) {
        Intrinsics.checkNotNullParameter(domikActivity, "activity");
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        Intrinsics.checkNotNullParameter(domikViewModel2, "commonViewModel");
        this.loginProperties = loginProperties;
        this.commonViewModel = domikViewModel2;
        this.experiments = frozenExperiments;
        this.extraDependency = extraDependency;
    }
}
