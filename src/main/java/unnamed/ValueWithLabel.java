/*
 * Base type for items that expose an integer id and a title string.
 */
package unnamed;

public abstract class ValueWithLabel {
   public abstract int getId();

   public abstract String getTitle();
}
