/*
 * Joins AnnotationHolder and Resettable into one type without adding members.
 */
package unnamed;

public interface CombinedApi extends AnnotationHolder, Resettable {
}
