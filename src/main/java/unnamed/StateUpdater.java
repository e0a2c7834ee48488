package unnamed;

/**
 * Runnable that holds the PaymentState whose stateData it sets when run.
 */
public final class StateUpdater implements Runnable {

    public final PaymentState owner;

    public StateUpdater(PaymentState paymentState) {
        this.owner = paymentState;
    }

    @Override
    public final void run() {
        this.owner.stateData.setValue(((PaymentState.Event.Update) null).value);
    }
}
