/*
 * Anything that can hand out a TypeVariableBase descriptor on request.
 */
package unnamed;

public interface DescriptorProvider {
    TypeVariableBase getDescriptor();
}
