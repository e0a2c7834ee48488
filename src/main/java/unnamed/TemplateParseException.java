/*
 * Exception for a failed template parse, carrying only a message.
 */
package unnamed;

public final class TemplateParseException extends PassportException {
    public TemplateParseException(String message) {
        super(message);
    }
}
