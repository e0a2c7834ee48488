/*
 * Describes a field by its name, its type and whether it is required.
 */
package unnamed;

public interface FieldDescriptor extends AnnotationHolder {
    PropertyName getName();

    SyncListener getType();

    boolean isRequired();
}
