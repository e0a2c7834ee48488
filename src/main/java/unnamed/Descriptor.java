/*
 * Declares a descriptor that carries annotations and a name. It exposes its overridden
 * descriptors, its kind and its original, and it can be copied under a type substitution for a new
 * owner.
 */
package unnamed;

import java.util.Collection;

public interface Descriptor extends Annotated, Named {

    @Override
    Collection<? extends Descriptor> getOverriddenDescriptors();

    Kind getKind();

    Descriptor getOriginal();

    Descriptor substitute(DeclarationDescriptor owner, TypeSubstitution substitution, SubstitutionContext context);

    void setOverriddenDescriptors(Collection<? extends Descriptor> originalOverriddens);

    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        Kind() {
        }
    }
}
