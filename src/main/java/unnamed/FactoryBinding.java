/*
 * Runtime-visible annotation for types that names a KSerializer class through with. If with is
 * omitted, it defaults to the KSerializer interface itself.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FactoryBinding {
	@SuppressWarnings("rawtypes")
	Class<? extends KSerializer> with() default KSerializer.class;
}
