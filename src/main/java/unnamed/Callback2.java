/*
 * Single-method event callback, with one shared NoopListener instance as its default.
 */
package unnamed;

public interface Callback2 {
    NoopListener DEFAULT = new NoopListener();

    void onEvent();
}
