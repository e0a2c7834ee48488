/*
 * Describes an annotation whose argument map is computed on demand. The constructor wraps the
 * computation in a value from the scope owner's storage, and getAllValueArguments reads the result
 * through that value together with a property handle. The computation looks up an enum argument's
 * entry name among the known retention kinds. If the name is found, it yields a one-entry map from
 * the default member name to an enum value; in every other case it yields the empty map.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.EnumSet;
import java.util.Map;

public final class LazyAnnotationDescriptor2 extends LazyAnnotationDescriptor {
    /**
     * A single reflective handle for allValueArguments, passed with the cache to
     * ViewUtils2.getValue whenever the arguments are read.
     */
    public static final KProperty<Object>[] PROPERTIES = {ReflectionFactories.property(new FunctionReferenceAdapter(ReflectionFactories.descriptorOf(LazyAnnotationDescriptor2.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public final ValueSupplier2 allValueArgumentsCache;

    public LazyAnnotationDescriptor2(AnnotationSource annotation, ScopeOwner c) {
        super(c, annotation, StandardNameTable.Names.annotationName);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(c, "c");
        this.allValueArgumentsCache = c.components.storage.createLazyValue(new AllValueArgumentsComputation());
    }

    @Override
    public final Map<PropertyName, ArgumentValue<?>> getAllValueArguments() {
        return (Map) ViewUtils2.getValue(this.allValueArgumentsCache, PROPERTIES[0]);
    }

    public final class AllValueArgumentsComputation extends Lambda implements Function0 {
        public AllValueArgumentsComputation() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Map<String, EnumSet<AnnotationTargetKind>> targetsByName = AnnotationArgumentMapper.targetsByName;
            AnnotationArgument argument = LazyAnnotationDescriptor2.this.argument;
            // Non-enum arguments, and a null argument, skip the lookup and leave enumValue null.
            EnumAnnotationArgument enumArgument = argument instanceof EnumAnnotationArgument ? (EnumAnnotationArgument) argument : null;
            EnumValue enumValue;
            if (enumArgument != null) {
                Map<String, RetentionPolicyKind> map = AnnotationArgumentMapper.retentionsByName;
                PropertyName name = enumArgument.getEntryName();
                // Only names that are keys of retentionsByName produce a value; for example, an
                // entry whose name is not a key there ends with the empty map.
                RetentionPolicyKind retentionPolicyKind = map.get(name != null ? name.asString() : null);
                if (retentionPolicyKind != null) {
                    // The enum class is recorded by its top-level class id, and the entry is named
                    // by the matched kind's name() rather than by the argument's own text.
                    enumValue = new EnumValue(ClassIdFactory.topLevel(StandardNameTable.Names.enumClassName), PropertyName.identifier(retentionPolicyKind.name()));
                } else {
                    enumValue = null;
                }
            } else {
                enumValue = null;
            }
            if (enumValue != null) {
                PropertyName memberName = AnnotationNames.DEFAULT_MEMBER;
                return MapFactory.mapOf(new TypedPair<>(memberName, enumValue));
            }
            return EmptyMap.INSTANCE;
        }
    }
}
