/*
 * Two step kinds, login and skip, given as a StepKind enum.
 */
package unnamed;

public enum LoginStep implements StepKind {
    login,
    skip;
}
