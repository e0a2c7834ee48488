/*
 * Name-based lookup of the functions, variables, type aliases and classifiers that a scope
 * declares, with EmptyMemberScope as a shared instance that declares nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Set;

public interface MemberScope2 {
    /**
     * Methods that take a name reject null through Intrinsics before returning null or the shared
     * empty collection. The three name-set getters take no argument and just return
     * EmptySets.EMPTY.
     */
    final class EmptyMemberScope implements MemberScope2 {
        public static final EmptyMemberScope instance;
        static {
            instance=new EmptyMemberScope();
        }

        @Override
        public CancellableTask2 getClassifier(PropertyName propertyName) {
            Intrinsics.checkNotNullParameter(propertyName, "name");
            return null;
        }

        @Override
        public Set<PropertyName> getClassifierNames() {
            // One shared empty set answers all three name queries.
            return EmptySets.EMPTY;
        }

        @Override
        public Collection getFunctions(PropertyName name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return Collections2.EMPTY;
        }

        @Override
        public Set<PropertyName> getFunctionNames() {
            return EmptySets.EMPTY;
        }

        @Override
        public Set<PropertyName> getVariableNames() {
            return EmptySets.EMPTY;
        }

        @Override
        public TypeAlias getTypeAlias(PropertyName name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Returns null for every name, once the null check passes.
            return null;
        }


    }

    Collection<FunctionMember> getFunctions(PropertyName name);


    Set<PropertyName> getFunctionNames();

    Set<PropertyName>  getVariableNames();

    TypeAlias getTypeAlias(PropertyName name);

    Set<PropertyName> getClassifierNames();

    CancellableTask2 getClassifier(PropertyName name);



}
