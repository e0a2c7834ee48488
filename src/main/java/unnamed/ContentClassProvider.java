/*
 * A content descriptor that also names a target Class.
 */
package unnamed;

public interface ContentClassProvider extends ContentDescriptor {
    Class<?> getTargetClass();
}
