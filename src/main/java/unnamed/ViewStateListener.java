/*
 * A ResultCallback fixed to RawLogListResult that adds no methods of its own.
 */
package unnamed;

public interface ViewStateListener extends ResultCallback<RawLogListResult> {
}
