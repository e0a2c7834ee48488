/*
 * Describes a type parameter: whether it is reified or nullable, its index, its bounds, and a way
 * to copy it.
 */
package unnamed;

import java.util.List;

public interface TypeParameter extends TypeVariableBase, TypeSource {
    
    boolean isReified();

    TypeParameter copy();

    int getIndex();

    List<ParamScope> getUpperBounds();

    @Override
    ClassDescriptor getDefaultType();

    ComponentFactory6 getBounds();

    boolean isNullable();

    TypeVariance getOwner();
}
