package unnamed;

import android.location.Location;

import java.util.function.Consumer;

/**
 * Adapts an androidx Consumer to java.util.function.Consumer. A value that is not a Location
 * throws ClassCastException.
 */
public final class LocationConsumerAdapter implements Consumer {
    public final androidx.core.util.Consumer delegate;

    public LocationConsumerAdapter(androidx.core.util.Consumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        this.delegate.accept((Location) obj);
    }
}
