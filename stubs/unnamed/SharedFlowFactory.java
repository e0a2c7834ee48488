// Stand-in for the marker of a lazy value not computed yet (named by its decompiled holder).
package unnamed;

public final class SharedFlowFactory {
    public static final Object UNINITIALIZED = new Object();

    private SharedFlowFactory() {
    }
}
