/*
 * An interface for objects with a transient flag that can be read and set.
 */
package unnamed;

public interface TransientState {

  boolean isTransient();

  void setTransient(boolean isTransient);
}
