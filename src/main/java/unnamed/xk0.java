/*
 * An interface that combines r28 and bl0 and adds getProjection, which returns an s38.
 */
package unnamed;

public interface xk0 extends r28, bl0 {
    s38 getProjection();
}
