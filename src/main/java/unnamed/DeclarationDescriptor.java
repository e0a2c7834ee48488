/*
 * Declaration node with a name, an enclosing declaration, an original form and visitor dispatch.
 */
package unnamed;

public interface DeclarationDescriptor extends Annotated {
    <R, D> R accept(DeclarationVisitor<R, D> visitor, D data);

    DeclarationDescriptor getContainingDeclaration();

    PropertyName getName();

    DeclarationDescriptor getOriginal();
}
