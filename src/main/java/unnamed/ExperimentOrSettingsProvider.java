/*
 * Dagger factory whose kind selects what get() returns. Kind 0 reads frozen experiments from domik
 * dependencies, kind 1 reads the activity from activity components, and any other value reads the
 * additional settings from a payment config.
 */
package unnamed;

import android.app.Activity;

import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.payment.sdk.model.data.AdditionalSettings;

public final class ExperimentOrSettingsProvider implements dagger.internal.Factory {

    public final Object source;
    public final int kind;

    public ExperimentOrSettingsProvider(Object obj, int i) {
        kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // The source is cast to a different type for each kind, so it must match the kind passed
        // to the constructor or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                FrozenExperiments experiments = ((DomikDependencies) this.source).experiments;
                ActivityResultsKt.requireNotNull(experiments);
                return experiments;
            case 1:
                Activity activity = ((ActivityComponents) this.source).activity;
                ActivityResultsKt.requireNotNull(activity);
                return activity;
            default:
                AdditionalSettings additionalSettings = ((PaymentConfig) this.source).additionalSettings;
                ActivityResultsKt.requireNotNull(additionalSettings);
                return additionalSettings;
        }
    }
}
