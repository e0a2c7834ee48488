/*
 * A TimeoutPolicy fixed to TimeoutPolicy.DEFAULT with the constant 10000000L as its second
 * argument.
 */
package unnamed;

public final class LongTimeoutSpec extends TimeoutPolicy {
    public LongTimeoutSpec() {
        super(TimeoutPolicy.DEFAULT, 10000000L);
    }
}
