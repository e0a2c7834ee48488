/*
 * A lookup contract for finding a class by name and location, and for listing package fragments
 * filtered by kind and by name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public interface PackageProvider {
   st0 findClass(k85 name, cd5 location);

   Collection<fd1> getPackageFragments(jj1 kindFilter, Function1<? super k85, Boolean> nameFilter);

   final class PackageProviderDefaults {
      // Applies the default arguments selected by the bit mask
      public static Collection getPackageFragments(PackageProvider provider, jj1 kindFilter, int mask) {
         // Bit 1 of mask replaces kindFilter with jj1.m. Bit 2 sets nameFilter to ly4.a.b, and
         // without it nameFilter is null. For example, mask 3 applies both defaults, and mask 0
         // keeps the given kindFilter with a null nameFilter.
         if ((mask & 1) != 0) {
            kindFilter = jj1.m;
         }

         Function1 nameFilter;
         if ((mask & 2) != 0) {
            nameFilter = ly4.a.b;
         } else {
            nameFilter = null;
         }

         return provider.getPackageFragments(kindFilter, nameFilter);
      }
   }
}
