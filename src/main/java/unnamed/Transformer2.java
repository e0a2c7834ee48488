/*
 * Single-method interface that maps one Pose to another.
 */
package unnamed;

public interface Transformer2 {

  Pose transform(Pose pose);
}
