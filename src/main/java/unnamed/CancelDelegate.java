/*
 * Adapts a Cancelable to Preloader.Handle by forwarding cancel() to it.
 */
package unnamed;

public final class CancelDelegate implements Preloader.Handle {
	public final Cancelable cancelable;

	public CancelDelegate(Cancelable cancelable){
		this.cancelable = cancelable;
	}

	@Override
	public final void cancel(){
		cancelable.cancel();
	}
}
