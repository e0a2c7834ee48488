/*
 * One Dagger factory class serves four bindings chosen by caseId. Cases 0 to 2 combine values from
 * two providers. Case 3 null-checks an ApplicationModule and returns the provided Subject as it
 * is.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import io.reactivex.subjects.Subject;

public final class SwitchFactory implements dagger.internal.Factory {
    public final int caseId;
    public final Provider first;
    public final Object second;

    /**
     * For these cases second must also be a Provider, since get() casts it to one.
     */
    public SwitchFactory(Provider first, Provider second, int id) {
        this.caseId = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Always uses caseId 3, which reaches the default branch.
     */
    public SwitchFactory(ApplicationModule module, Provider provider) {
        this.caseId = 3;
        this.second = module;
        this.first = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId)
        {
            case 0: {
                Context context = (Context) this.first.get();
                ContextFeatureConfig config = (ContextFeatureConfig) ((Provider) this.second).get();
                Intrinsics.checkNotNullParameter(context, "context");
                if (config != null) {
                    new ContextFeature(context, config);
                    throw null;
                }
                return null;
            }
            case 1: {
                MetricaEventReporter reporter = (MetricaEventReporter) this.first.get();
                LoHolder holder = (LoHolder) ((Provider) this.second).get();
                // Each get builds a new FeatureAction from freshly provided values.
                return new FeatureAction(reporter, holder);
            }
            case 2: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.first.get();
                ErrorReporter errorReporter = (ErrorReporter) ((Provider) this.second).get();
                // Each get builds a new CoroutineScopeRef from the dispatchers and error reporter.
                return new CoroutineScopeRef(dispatchers, errorReporter);
            }
            // Any caseId besides 0, 1 and 2 lands here, where second must be an ApplicationModule.
            default: {
                ApplicationModule module = (ApplicationModule) this.second;
                Subject subject = (Subject) this.first.get();
                // The module is only null-checked; the subject is returned unchanged.
                module.getClass();
                Intrinsics.checkNotNullParameter(subject, "subject");
                return subject;
            }
        }
    }
}
