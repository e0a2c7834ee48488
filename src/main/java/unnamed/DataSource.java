/*
 * Declares an asynchronous lookup of payment method parameters from two string arguments.
 */
package unnamed;

public interface DataSource {
    AsyncResult<PaymentMethodParams> fetch(String str, String str2);

}
