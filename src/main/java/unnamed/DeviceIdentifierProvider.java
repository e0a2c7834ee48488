/*
 * Concrete MetricsHolder that only forwards its Context to the parent constructor.
 */
package unnamed;

import android.content.Context;

public final class DeviceIdentifierProvider extends MetricsHolder {
    public DeviceIdentifierProvider(Context context) {
        super(context);
    }
}
