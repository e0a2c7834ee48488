/*
 * A request parameter named "type" whose value is fixed at construction from a FetchPolicy and
 * then only read back through the RequestParam getters.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CacheTypeParam implements RequestParam {
   public final String typeName;
   public final String typeValue;

   public CacheTypeParam(FetchPolicy policy) {
      this.typeName = "type";
      // The mapping follows declaration order: ordinal 0 gives "cached", 1 "actual" and 2
      // "relevance_check". Any other ordinal throws, so reordering FetchPolicy changes what is
      // sent.
      int ordinal = policy.ordinal();
      String value;
      switch (ordinal) {
         case 0:
            value = "cached";
            break;
         case 1:
            value = "actual";
            break;
         case 2:
            value = "relevance_check";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      this.typeValue = value;
   }

   @Override
   public final boolean isPersistent() {
      // Returns true for every policy.
      return true;
   }

   @Override
   public final String getName() {
      return this.typeName;
   }

   @Override
   public final String getValue() {
      return this.typeValue;
   }
}
