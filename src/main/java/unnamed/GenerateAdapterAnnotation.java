/*
 * Runtime-retained, documented annotation whose generateAdapter flag has no default, so every use
 * must set it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface GenerateAdapterAnnotation {

    public boolean generateAdapter();
}
