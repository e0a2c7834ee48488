/*
 * Declaration descriptors that expose their Visibility through getVisibility.
 */
package unnamed;

public interface HasVisibility extends DeclarationDescriptor {
    Visibility getVisibility();
}
