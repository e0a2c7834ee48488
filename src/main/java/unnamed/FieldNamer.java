/*
 * Strategy interface that maps a reflected field to a name string.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNamer {
    String nameOf(Field field);
}
