/*
 * A marker interface that adds no members to AnnotationHolder.
 */
package unnamed;

public interface SyncListener extends AnnotationHolder {
}
