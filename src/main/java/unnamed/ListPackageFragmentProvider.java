/*
 * Serves package fragments from a fixed collection and matches each fragment by the name its e()
 * returns. a answers whether no fragment has a name, b returns the matches as a new list, and c
 * appends them to a list the caller supplies. k turns the fragments into a collection of names
 * using FqNameGetter and a ChildNameMatcher built for the requested fqName.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListPackageFragmentProvider implements vq5 {
   public final Collection<rq5> fragments;

   public ListPackageFragmentProvider(ArrayList fragments) {
      this.fragments = fragments;
   }

   // True when no fragment has the given package name
   @Override
   public final boolean a(n93 fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Iterable<rq5> fragments = (Iterable)this.fragments;
      boolean isCollection = fragments instanceof Collection;
      boolean noneFound = true;
      boolean result;
      // An empty collection returns true without iterating. Otherwise the scan stops at the first
      // fragment whose name equals fqName and returns false, or returns true once the scan runs
      // out.
      if (isCollection && ((Collection)fragments).isEmpty()) {
         result = true;
      } else {
         Iterator<rq5> iterator = fragments.iterator();

         while(true) {
            result = noneFound;
            if (!iterator.hasNext()) {
               break;
            }

            rq5 fragment = iterator.next();
            if (Intrinsics.areEqual(fragment.e(), fqName)) {
               result = false;
               break;
            }
         }
      }

      return result;
   }

   @Override
   public final List<rq5> b(n93 fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Iterable<rq5> fragments = (Iterable)this.fragments;
      // Matches keep the collection's iteration order. When nothing matches, the result is a new
      // empty list, not null.
      ArrayList matches = new ArrayList<>();
      Iterator<rq5> iterator = fragments.iterator();

      while(iterator.hasNext()) {
         rq5 fragment = iterator.next();
         if (Intrinsics.areEqual(fragment.e(), fqName)) {
            matches.add(fragment);
         }
      }

      return matches;
   }

   @Override
   public final void c(n93 fqName, ArrayList packageFragments) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Matches are appended after whatever packageFragments already holds, because the list is
      // never cleared.
      Iterator<rq5> iterator = this.fragments.iterator();

      while(iterator.hasNext()) {
         rq5 fragment = iterator.next();
         if (Intrinsics.areEqual(fragment.e(), fqName)) {
            packageFragments.add(fragment);
         }
      }

   }

   @Override
   public final Collection<n93> k(n93 fqName, Function1<? super k85, Boolean> nameFilter) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
      // Combines the fragments with FqNameGetter and a ChildNameMatcher for fqName through the kw0
      // and h27 helpers, and returns the outcome as a Collection of names.
      return (Collection)h27.S0(h27.K0(h27.O0(kw0.H((Iterable)this.fragments), FqNameGetter.INSTANCE), new ChildNameMatcher(fqName)));
   }
}
