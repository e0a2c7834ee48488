/*
 * Contract for objects that expose a PropertyName through getName.
 */
package unnamed;

public interface Named {
  PropertyName getName();
}
