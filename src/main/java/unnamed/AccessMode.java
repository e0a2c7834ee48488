/*
 * Declares two access modes, READ_ONLY and MUTABLE, with no fields or behaviour.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
