/*
 * Decides whether a function of a class descriptor is included: AcceptAllFilter takes every
 * function, and NotAnnotatedFilter rejects functions that carry the PLATFORM_DEPENDENT annotation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ClassDescriptorFilter {
   boolean isIncluded(ClassDescriptor classDescriptor, FunctionDescriptor function);

   public static final class AcceptAllFilter implements ClassDescriptorFilter {
      public static final ClassDescriptorFilter.AcceptAllFilter INSTANCE = new ClassDescriptorFilter.AcceptAllFilter();

      @Override
      public final boolean isIncluded(ClassDescriptor classDescriptor, FunctionDescriptor function) {
         Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
         // function is ignored here and may be null.
         return true;
      }
   }

   public static final class NotAnnotatedFilter implements ClassDescriptorFilter {
      public static final ClassDescriptorFilter.NotAnnotatedFilter INSTANCE = new ClassDescriptorFilter.NotAnnotatedFilter();

      @Override
      public final boolean isIncluded(ClassDescriptor classDescriptor, FunctionDescriptor function) {
         Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
         // Only classDescriptor is null-checked, but function is dereferenced, so callers must
         // pass a non-null function.
         return !function.getAnnotations().hasAnnotation(PlatformAnnotations.PLATFORM_DEPENDENT);
      }
   }
}
