/*
 * Exception that only passes a message to its superclass; a fixed serialVersionUID pins its
 * serialized form.
 */
package unnamed;

public final class JsonParseFailure extends com.fasterxml.jackson.core.a {
    private static final long serialVersionUID = 123;

    public JsonParseFailure(String msg) {
        super(msg);
    }
}
