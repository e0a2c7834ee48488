/*
 * Three constants whose ordinals are 0, 1 and 2 in declaration order; reordering them changes
 * ordinal() and compareTo results.
 */
package unnamed;

public enum RetentionPolicyKind {
    RUNTIME, BINARY, SOURCE;
}
