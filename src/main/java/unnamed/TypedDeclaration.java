/*
 * Interface for declarations that expose their Java reflection Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedDeclaration extends TypedParent {
    Type getReflectType();
}
