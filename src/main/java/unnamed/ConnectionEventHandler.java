/*
 * Single-argument Kotlin lambda that turns each card-input event into an analytics event, passes
 * it to connection.release and returns Unit. Focus, input and validation-completed events carry
 * the listener's index from ordinalToIndex; validation failures carry only their error, and other
 * event types send nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionEventHandler extends Lambda implements SingleArgFunction {
    public final RequestDecorator connection;
    public final PaymentBindMode listener;

    public ConnectionEventHandler(RequestDecorator connection, PaymentBindMode listener) {
        super(1);
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-CardInputEvent argument fails this cast with ClassCastException; a null one passes
        // the cast and fails the null check.
        CardInputEvent event = (CardInputEvent) value;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof CardInputEvent.FocusChanged) {
            CardInputEvent.FocusChanged focusEvent = (CardInputEvent.FocusChanged) event;
            this.connection.release(PaymentAnalytics.textFieldFocusEvent(focusEvent.focused, focusEvent.field, ViewUtilsKt.ordinalToIndex(this.listener)));
        } else if (event instanceof CardInputEvent.InputChanged) {
            CardInputEvent.InputChanged inputEvent = (CardInputEvent.InputChanged) event;
            this.connection.release(PaymentAnalytics.cardDataFormInputEvent(inputEvent.input, ViewUtilsKt.ordinalToIndex(this.listener)));
        } else if (event instanceof CardInputEvent.ValidationCompleted) {
            // Field ordinal 0 sends the card validation event, 1 the date event and 2 the CVN
            // event; any other ordinal sends nothing.
            int fieldIndex = HashUtils.ordinalOf(((CardInputEvent.ValidationCompleted) event).field);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex == 2) {
                        this.connection.release(PaymentAnalytics.cvnValidationCompletedEvent(ViewUtilsKt.ordinalToIndex(this.listener)));
                    }
                } else {
                    this.connection.release(PaymentAnalytics.dateValidationCompletedEvent(ViewUtilsKt.ordinalToIndex(this.listener)));
                }
            } else {
                this.connection.release(PaymentAnalytics.cardValidationCompletedEvent(ViewUtilsKt.ordinalToIndex(this.listener)));
            }
        } else if (event instanceof CardInputEvent.ValidationFailed) {
            this.connection.release(PaymentAnalytics.validationErrorEvent(((CardInputEvent.ValidationFailed) event).error));
        }

        // Unit is returned on every path, including events that sent nothing.
        return UnitValue.INSTANCE;
    }
}
