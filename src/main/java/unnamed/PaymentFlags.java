/*
 * Read-only queries for availability, title, visibility, editability, requirement and validity.
 */
package unnamed;

public interface PaymentFlags {
    boolean isAvailable();

    String getTitle();

    boolean isVisible();

    boolean isEditable();

    boolean isRequired();

    boolean isValid();

}
