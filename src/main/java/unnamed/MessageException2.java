/*
 * An exception that only passes its message to BaseMessageException.
 */
package unnamed;

public final class MessageException2 extends BaseMessageException {
    public MessageException2(String str) {
        super(str);
    }
}
