package unnamed;

import android.content.Context;

/**
 * Adds no behaviour to MetricsHolder, only a Context constructor.
 */
public final class StateLayout extends MetricsHolder {
    public StateLayout(Context context) {
        super(context);
    }
}
