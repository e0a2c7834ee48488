/*
 * Callback2 implementation whose onEvent has an empty body.
 */
package unnamed;

public final class NoopListener implements Callback2 {
    @Override
    public final void onEvent()
    {
    }
}
