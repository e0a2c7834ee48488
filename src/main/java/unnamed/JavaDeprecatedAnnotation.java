/*
 * Annotation descriptor for a Java deprecation annotation whose value arguments are computed
 * lazily: the constructor registers DefaultArguments with the storage manager, and
 * getAllValueArguments reads that lazy value through the property metadata kept in
 * DELEGATED_PROPERTIES.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class JavaDeprecatedAnnotation
extends LazyAnnotationDescriptor {
    public static final ValueContainer[] DELEGATED_PROPERTIES;
    public final ValueSupplier allValueArguments;

    public JavaDeprecatedAnnotation(JavaAnnotation javaAnnotation, ScopeOwner scopeOwner) {
        super(scopeOwner, javaAnnotation, BuiltinNames.Annotations.deprecated);
        // The owner is null-checked only after the super call, so the superclass constructor sees
        // it first.
        Intrinsics.checkNotNullParameter(scopeOwner, "c");
        this.allValueArguments = scopeOwner.components.storageManager.createLazyValue(JavaDeprecatedAnnotation$DefaultArguments.INSTANCE);
    }

    static {
        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(ReflectionFactories.descriptorOf(JavaDeprecatedAnnotation.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;");
        ValueContainer[] valueContainerArray = new ValueContainer[]{ReflectionFactories.property1(functionReferenceAdapter)};
        DELEGATED_PROPERTIES = valueContainerArray;
    }

    @Override
    public final Map<PropertyName, ConstantValue<?>> getAllValueArguments() {
        ValueSupplier valueSupplier = this.allValueArguments;
        // Index 0 is the only entry: the metadata for allValueArguments built in the static block.
        ValueContainer<Object> valueContainer = DELEGATED_PROPERTIES[0];
        return (Map)FunctionInvoker.getValue(valueSupplier, valueContainer);
    }
}
