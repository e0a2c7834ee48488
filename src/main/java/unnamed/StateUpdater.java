package unnamed;

/**
 * Runnable that holds the PaymentState whose stateData it sets when run, and the update it sets.
 */
public final class StateUpdater implements Runnable {

    public final PaymentState owner;
    public final PaymentState.Event.Update update;

    public StateUpdater(PaymentState paymentState, PaymentState.Event.Update update) {
        this.owner = paymentState;
        this.update = update;
    }

    @Override
    public final void run() {
        this.owner.stateData.setValue(this.update.value);
    }
}
