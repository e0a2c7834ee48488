/*
 * Two payment method types; toString returns the stored string, so CREDIT prints "credit" rather
 * than its constant name.
 */
package unnamed;

public enum PaymentMethodType {
    FORM_3DS("form_3ds"),
    CREDIT("credit");
    
    public final String value;

    PaymentMethodType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
