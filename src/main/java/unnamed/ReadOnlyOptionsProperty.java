package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class ReadOnlyOptionsProperty extends ObservableProperty<Object> {
    public final DescriptorRendererOptions options;

    public ReadOnlyOptionsProperty(Object obj, DescriptorRendererOptions descriptorRendererOptions) {
        super(obj);
        this.options = descriptorRendererOptions;
    }

    @Override
    public final void afterChange(ValueContainer2 property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs after the change, so the new value is already stored when this throws.
        if (this.options.readOnly) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
    }
}
