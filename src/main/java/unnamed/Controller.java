/*
 * Adds two members to the inherited v51.b contract: an update callback, and a factory that builds
 * state S from a v51.
 */
package unnamed;

public interface Controller<S> extends v51.b {
    void onUpdate(Object obj);

    S createState(v51 context);
}
