/*
 * Declares a host contract whose nested listener receives a single boolean result.
 */
package unnamed;

public interface BooleanResultHost extends LifecycleListener {
    public static interface BooleanResultListener {
    public abstract void onResult(boolean flag);
}
}
