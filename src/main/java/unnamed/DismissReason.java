/*
 * Two dismissal causes, BACK and CANCEL, declared in that order.
 */
package unnamed;

public enum DismissReason {BACK, CANCEL}
