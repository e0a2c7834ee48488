/*
 * Lazy wrapper around a value that is already known: it reports itself as initialized from the
 * start and prints as its value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class ResolvedLazy<T> implements Lazy<T>, Serializable {
   public final T value;

   public ResolvedLazy(T value) {
      this.value = value;
   }

   @Override
   public T getValue() {
      return this.value;
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public String toString() {
      // String.valueOf gives "null" for a null value instead of throwing.
      return String.valueOf(this.value);
   }
}
