/*
 * Enum with two constants, SUCCESS and WAIT_FOR_PROCESSING, and no other members.
 */
package unnamed;

public enum ProcessStatus {
    SUCCESS,
    WAIT_FOR_PROCESSING
}
