/*
 * Three states: the original source, a transformed one, or none.
 */
package unnamed;

public enum SourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
