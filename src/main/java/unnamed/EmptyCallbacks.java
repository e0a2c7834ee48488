/*
 * Member-less interface whose EMPTY constant serves as a shared default instance.
 */
package unnamed;

public interface EmptyCallbacks {
    public static final EmptyCallbacks EMPTY = new EmptyCallbacks() {
    };
}
