/*
 * Keeps a DelegateImpl, exposed through its Delegate type.
 */
package unnamed;

public final class DelegateHolder {

    public final Delegate delegate;

    public DelegateHolder(DelegateImpl delegateDisposable) {
        this.delegate = delegateDisposable;
    }
}
