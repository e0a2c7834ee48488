/*
 * A descriptor, extending the lifecycle interface, that exposes its type parameters.
 */
package unnamed;

import java.util.ArrayList;

public interface GenericDescriptor extends Lifecycle2 {
    ArrayList getTypeParameters();
}
