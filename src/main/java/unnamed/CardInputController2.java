/*
 * Contract for a card input controller that is started and stopped, exposes its bind mode, and
 * reports moves between four input states to a listener.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface CardInputController2 {
    enum CardInputState {
        CARD_NUMBER,
        CARD_NUMBER_VALID,
        CARD_DETAILS,
        CARD_DETAILS_VALID
    }

    void setOnStateChangeListener(Function1<? super CardInputState, Unit> callback);

    void start();

    void stop();

    PaymentBindMode getMode();
}
