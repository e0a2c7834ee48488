/*
 * Contract for a scope that lists the names of its functions, variables and classifiers, and that
 * looks up the functions and variables contributed under a name at a LookupLocation.
 * EmptyMemberScope answers every name set with the shared empty set. Companion exposes the
 * AlwaysTrue filter, which accepts every name.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptySet;

public interface MemberScope extends PackageProvider {

    /**
     * COMPANION gives users of the interface a static handle to the shared Companion.
     */
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        public static final AlwaysTrue ALWAYS_TRUE = AlwaysTrue.INSTANCE;
    }

    public static final class EmptyMemberScope extends AbstractMemberScope {

        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override
        public final Set<PropertyName> getFunctionNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final Set<PropertyName> getVariableNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final Set<PropertyName> getClassifierNames() {
            return EmptySet.INSTANCE;
        }
    }

    public Set<PropertyName> getClassifierNames();
    public Collection getContributedFunctions(PropertyName variableType, LookupLocation lookupLocation);
    public Collection getContributedVariables(PropertyName variableName, LookupLocation lookupLocation);
    public Set<PropertyName> getFunctionNames();
    public Set<PropertyName> getVariableNames();
}
