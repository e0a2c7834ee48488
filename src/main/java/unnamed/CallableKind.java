/*
 * Enumerates four kinds of callable: a plain function, a property, and a property's getter or
 * setter.
 */
package unnamed;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER;

    private CallableKind() {
    }
}
