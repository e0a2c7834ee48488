/*
 * Works out a type's nullability from its bounds and collects the annotation states of a type
 * tree. computeTypeNullability inspects the bounds of a resolvable type and falls back to expanded
 * types when no bound has a definite nullability. It reports NULLABLE only when every bound it
 * judges is nullable. resolveTypeAnnotations builds a root state from the type's annotations and
 * the scope's default qualifiers, then gathers child states depth-first through collectReachable.
 * It reads its scope owner by casting this to TypeNullabilityResolver, so it only works on that
 * subclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class NullabilityResolver<TAnnotation> {

    /**
     * Immutable record for one node of the walk; the root created by resolveTypeAnnotations has a
     * null type.
     */
    public static final class ResolutionState {

        public final TypeNode annotation;

        public final ElementQualifiers annotationDescriptor;

        public final TypeSource type;

        public ResolutionState(TypeNode annotation, ElementQualifiers annotationDescriptor, TypeSource type) {
            this.annotation = annotation;
            this.annotationDescriptor = annotationDescriptor;
            this.type = type;
        }
    }

    /**
     * Returns null for non-resolvable types, for bound lists with no non-error entry, and when
     * neither a bound nor an expanded type gives anything to judge.
     */
    public final NullabilityInfo computeTypeNullability(TypeSource type) {
        if (!(type instanceof ResolvableTypeSource)) {
            return null;
        }
        List bounds = SdkHelpers.instance.getBounds(type);

        // Nothing can be derived when every bound is an error type (or there are no bounds)
        boolean allErrors = true;
        for (Object bound : bounds) {
            if (!SdkHelpers.instance.isErrorType((TypeNode) bound)) {
                allErrors = false;
                break;
            }
        }
        if (allErrors) {
            return null;
        }

        // A bound counts when getNullability gives a definite answer, and one such bound is enough
        // to judge the original bounds.
        boolean anyQualified = false;
        for (Object bound : bounds) {
            if (getNullability((TypeNode) bound) != null) {
                anyQualified = true;
                break;
            }
        }

        List mostSpecific;
        if (anyQualified) {
            mostSpecific = bounds;
        } else {
            // Otherwise the expanded forms are used, and bounds without one are dropped, so the
            // list can be shorter than bounds.
            boolean anyExpanded = false;
            for (Object bound : bounds) {
                TypeNode typeNode = (TypeNode) bound;
                Intrinsics.checkNotNullParameter(typeNode, "<this>");
                if (CommonUtilsKt.getExpandedType((ResolvedType) typeNode) != null) {
                    anyExpanded = true;
                    break;
                }
            }
            if (!anyExpanded) {
                return null;
            }
            ArrayList expandedTypes = new ArrayList();
            mostSpecific = expandedTypes;
            for (Object bound : bounds) {
                TypeNode typeNode = (TypeNode) bound;
                Intrinsics.checkNotNullParameter(typeNode, "<this>");
                ResolvedType expandedType = CommonUtilsKt.getExpandedType((ResolvedType) typeNode);
                if (expandedType != null) {
                    expandedTypes.add(expandedType);
                }
            }
        }

        // Every bound must be nullable for NULLABLE: bounds [String?, Int?] give NULLABLE, while
        // [String?, Int] give NOT_NULL.
        boolean allNullable = true;
        for (Object bound : mostSpecific) {
            if (!SdkHelpers.instance.isNullable((TypeNode) bound)) {
                allNullable = false;
                break;
            }
        }
        Nullability nullability = allNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;
        // The flag is true only when expanded types were used, since only that path builds a list
        // distinct from bounds.
        return new NullabilityInfo(nullability, mostSpecific != bounds);
    }

    /**
     * A nullable lower bound gives NULLABLE. Otherwise, a non-nullable upper bound gives NOT_NULL.
     * A type with a non-null lower bound and a nullable upper bound gives null.
     */
    public static Nullability getNullability(TypeNode typeNode) {
        TypeContext context = TypeContext.DEFAULT;
        if (SdkHelpers.instance.isMarkedNullable(SdkHelpers.instance.lowerBound(context, typeNode))) {
            return Nullability.NULLABLE;
        }
        if (!SdkHelpers.instance.isMarkedNullable(SdkHelpers.instance.upperBound(context, typeNode))) {
            return Nullability.NOT_NULL;
        }
        return null;
    }

    // Depth-first: adds the state, then everything reachable through the children function
    public static void collectReachable(Object state, ArrayList collected, ChildStatesFunction children) {
        // A null child list ends that branch. A state reachable along two paths is added twice,
        // and recursion depth grows with the depth of the tree.
        collected.add(state);
        Iterable childStates = (Iterable) children.invoke(state);
        if (childStates != null) {
            for (Object child : childStates) {
                collectReachable(child, collected, children);
            }
        }
    }

    public final ArrayList resolveTypeAnnotations(TypeNode typeNode) {
        ScopeOwner c = ((TypeNullabilityResolver) this).c;
        // The scope's default qualifiers are combined with the type's own annotations to form the
        // root state's qualifiers.
        ElementQualifiers value = (ElementQualifiers) c.defaultQualifiers.getValue();
        QualifierResolver qualifierResolver = c.components.qualifierResolver;
        Intrinsics.checkNotNullParameter(typeNode, "<this>");
        ElementQualifiers qualifiers = qualifierResolver.resolve(value, ((ResolvedType) typeNode).getAnnotations());
        ResolutionState state = new ResolutionState(typeNode, qualifiers, null);
        ChildStatesFunction children = new ChildStatesFunction(this);
        ArrayList collected = new ArrayList(1);
        collectReachable(state, collected, children);
        return collected;
    }
}
