/*
 * Lists the payment outcomes. Each constant carries a fixed string code made of a common prefix
 * followed by the constant's name.
 */
package unnamed;

public enum PaymentResultStatus {
    SUCCESS("tinkoff/SUCCESS"),
    APPOINTED("tinkoff/APPOINTED"),
    CANCEL("tinkoff/CANCEL"),
    REJECT("tinkoff/REJECT"),
    ERROR_RESUME("tinkoff/ERROR_RESUME");

    public final String code;

    PaymentResultStatus(String code) {
        this.code = code;
    }

}
