/*
 * Two loop control signals: skip and terminate.
 */
package unnamed;

public enum LoopSignal {
    SKIP,
    TERMINATE
}
