/*
 * Declares three constants with no fields or methods; what each one means is decided by the code
 * that reads it.
 */
package unnamed;

public enum FetchPolicy {
    CACHED,
    ACTUAL,
    RELEVANCE_CHECK;
}
