/*
 * Runnable wrapper whose run calls onConfirmSelection on the stored payment options view model.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
  public final PaymentOptionsViewModel presenter;

  public DelegatingRunnable(PaymentOptionsViewModel presenter) {
    super();

    this.presenter = presenter;
  }

  @Override
  public final void run() {
    this.presenter.onConfirmSelection();
  }
}
