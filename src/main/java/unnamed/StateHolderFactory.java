/*
 * Ignores the variable map and returns the value of a ViewModelHolder that wraps a
 * PlayerFactoryHolder built from the stored LabelHolder.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolderFactory implements Expression3 {

    public final LabelHolder value;

    public StateHolderFactory(LabelHolder labelHolder) {
        this.value = labelHolder;
    }

    @Override
    public TypedValue2 evaluate(Map<String, TypedValue2> map) {
        LabelHolder value = this.value;
        // Null is rejected here, on each evaluate, rather than at construction.
        Intrinsics.checkNotNullParameter(value, "value");
        PlayerFactoryHolder playerFactoryHolder = new PlayerFactoryHolder(value);
        return (TypedValue2) new ViewModelHolder<>(playerFactoryHolder).value;
    }
}
