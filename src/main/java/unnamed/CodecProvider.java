/*
 * Interface with a single getter that returns a PaymentController.
 */
package unnamed;

public interface CodecProvider {
    PaymentController getCodec();
}
