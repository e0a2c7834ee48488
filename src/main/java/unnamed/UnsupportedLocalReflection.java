/*
 * Singleton container for declarations that Kotlin reflection cannot introspect. Every lookup that
 * would return a class or a collection throws MessageError with the same fixed message, while the
 * type parameter lookup returns null for any id.
 */
package unnamed;

import java.util.Collection;

public final class UnsupportedLocalReflection extends Container {
   public static final UnsupportedLocalReflection INSTANCE = new UnsupportedLocalReflection();

   @Override
   public Class<?> getJavaClass() {
      throw new MessageError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public Collection<FunctionDescriptor> getConstructors() {
      throw new MessageError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public Collection<DivDescriptor> getFunctions(PropertyName name) {
      throw new MessageError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public Collection<PropertyDescriptor> getProperties(PropertyName name) {
      throw new MessageError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public PropertyDescriptor getTypeParameter(int id) {
      // Unlike the other lookups, this one returns null instead of throwing, so callers must
      // handle a missing result.
      return null;
   }
}
