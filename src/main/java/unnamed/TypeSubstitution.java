/*
 * The base for type substitutions. Subclasses supply get to map a key to a projection, and the
 * other hooks leave things unchanged by default. A substitution is not a placeholder and not raw,
 * and top-level types and annotations are returned as given. Empty is the shared substitution that
 * maps every key to null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypeSubstitution {
    public static final Empty EMPTY = new Empty();

    public boolean isPlaceholder() {
        return false;
    }

    public boolean isRaw() {
        return false;
    }

    public boolean isEmpty() {
        // Unless a subclass overrides it, this is true only for Empty instances.
        return this instanceof Empty;
    }

    public abstract TypeProjection get(ReceiverInfo key);

    public ReceiverInfo prepareTopLevelType(ReceiverInfo topLevelType, TypePosition position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return topLevelType;
    }

    public Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return annotations;
    }

    public static final class Empty extends TypeSubstitution {

        @Override
        public final TypeProjection get(ReceiverInfo key) {
            // Null means there is no projection for any key.
            return null;
        }

        @Override
        public final String toString() {
            return "Empty TypeSubstitution";
        }
    }
}
