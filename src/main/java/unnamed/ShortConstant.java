/*
 * Short constant whose type is the built-in primitive short type and whose text form reads like
 * 5.toShort().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShortConstant extends BaseCallback<Short> {
   @Override
   public final KotlinType getType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      ClassIdHolder builtIns = module.getBuiltIns();
      TypeBase type = builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT);
      // A missing built-in type is reported and then raised as a NullPointerException.
      if (type == null) {
         ClassIdHolder.reportNull(57);
         throw null;
      }
      return type;
   }

   public ShortConstant(short value) {
      super(value);
   }

   @Override
   public final String toString() {
      return ((Number) value).intValue() + ".toShort()";
   }
}
