/*
 * A Dagger factory that chooses what to build from the integer type fixed at construction. It
 * creates a fresh object on every get call, using the value of its single stored provider as the
 * argument.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

public final class SwitchingProvider7 implements dagger.internal.Factory {
    public final int type;
    public final Provider provider;

    public SwitchingProvider7(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Cases 0 to 4 each cast the provider's value to a different type, and any other value,
        // including negatives, builds an ActivityFinisher. A provider yielding the wrong type
        // fails with ClassCastException.
        switch (this.type) {
            case 0:
                return new ReporterImpl((ReporterSource) this.provider.get());
            case 1:
                return new StatusReporter((EventTracker) this.provider.get());
            case 2:
                return new SlothEventForwarder((AccountsSource) this.provider.get());
            case 3:
                return new ThemeProvider((AdditionalInfoEventMapper) this.provider.get());
            case 4:
                return new OrientationSensorProvider((SensorSource) this.provider.get());
            default:
                return new ActivityFinisher((Activity) this.provider.get());
        }
    }
}
