/*
 * Property delegate that vetoes every assignment once the options object it holds is marked
 * read-only, by throwing from the before-change hook.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ReadOnlyOptionsProperty extends ObservableProperty<Object> {
    public final DescriptorRendererOptions options;

    public ReadOnlyOptionsProperty(Object obj, DescriptorRendererOptions descriptorRendererOptions) {
        super(obj);
        this.options = descriptorRendererOptions;
    }

    @Override
    public final boolean beforeChange(KProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs before the change, so the old value stays stored when this throws.
        if (this.options.readOnly) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        // Returning true lets the new value be stored.
        return true;
    }
}
