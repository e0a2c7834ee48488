/*
 * Abstract base class that only passes the given target object to the TargetHolder constructor.
 */
package unnamed;

public abstract class BaseCallback extends TargetHolder {
  public BaseCallback(Object target) {
    super(target);
  }
}
