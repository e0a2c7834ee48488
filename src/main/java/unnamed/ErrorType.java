/*
 * Lists six error categories. Ordinals follow declaration order, so reordering the constants
 * changes their ordinal values.
 */
package unnamed;

public enum ErrorType {

   MISSING_TEMPLATE,
   MISSING_VALUE,
   MISSING_VARIABLE,
   TYPE_MISMATCH,
   INVALID_VALUE,
   DEPENDENCY_FAILED;
}
