/*
 * Read-only List of JSON elements that is itself a JsonElement, serialized through
 * JsonArraySerializer. Queries, iteration, equality and hashing delegate to the wrapped list,
 * which is stored as given, so later changes to that list show through. Every mutator throws
 * UnsupportedOperationException. contains, indexOf and lastIndexOf answer false or -1 for
 * arguments that are not JsonElement instead of casting them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

@Serializable(
   with = JsonArraySerializer.class
)
public final class JsonArrayList extends JsonElement implements List, KMappedMarker {
   public static final Companion Companion = new Companion();
   /**
    * Backing list: the caller's own object cast to List<JsonElement>, not a copy.
    */
   public final List<JsonElement> elements;

   public JsonArrayList(List<? extends JsonElement> content) {
      super();
      Intrinsics.checkNotNullParameter(content, "content");
      this.elements = (List<JsonElement>) content;
   }

   @Override
   public final void add(int index, Object o) {
      // The cast runs before the throw, so an argument that is not a JsonElement fails with
      // ClassCastException instead.
      JsonElement element = (JsonElement) o;
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object o) {
      // Null and non-JsonElement arguments return false without reaching the backing list.
      if (!(o instanceof JsonElement)) {
         return false;
      }
      JsonElement element = (JsonElement) o;
      Intrinsics.checkNotNullParameter(element, "element");
      return this.elements.contains(element);
   }

   @Override
   public final int indexOf(Object o) {
      if (!(o instanceof JsonElement)) {
         return -1;
      }
      JsonElement element = (JsonElement) o;
      Intrinsics.checkNotNullParameter(element, "element");
      return this.elements.indexOf(element);
   }

   @Override
   public final int lastIndexOf(Object o) {
      if (!(o instanceof JsonElement)) {
         return -1;
      }
      JsonElement element = (JsonElement) o;
      Intrinsics.checkNotNullParameter(element, "element");
      return this.elements.lastIndexOf(element);
   }

   @Override
   public final Object set(int index, Object o) {
      JsonElement element = (JsonElement) o;
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean add(Object o) {
      JsonElement element = (JsonElement) o;
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // containsAll delegates directly, with no JsonElement type filtering.
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.elements.containsAll(elements);
   }

   @Override
   public final boolean equals(Object o) {
      // Compares the backing list with o, so this equals any List holding equal elements in the
      // same order; hashCode below keeps the matching contract.
      return Intrinsics.areEqual(this.elements, o);
   }

   @Override
   public final Object get(int index) {
      // Index range checks come from the backing list's get.
      return (JsonElement) this.elements.get(index);
   }

   @Override
   public final int hashCode() {
      return this.elements.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.elements.isEmpty();
   }

   @Override
   public final Iterator<JsonElement> iterator() {
      // Iterators and subList come straight from the backing list, so the read-only guards in this
      // class do not cover them.
      return this.elements.iterator();
   }

   @Override
   public final ListIterator<JsonElement> listIterator() {
      return this.elements.listIterator();
   }

   @Override
   public final ListIterator<JsonElement> listIterator(int index) {
      return this.elements.listIterator(index);
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void replaceAll(UnaryOperator operator) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.elements.size();
   }

   @Override
   public final void sort(Comparator comparator) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final List<JsonElement> subList(int fromIndex, int toIndex) {
      return this.elements.subList(fromIndex, toIndex);
   }

   @Override
   public final Object[] toArray() {
      // Conversion goes through this list's size and iterator.
      return CollectionToArray.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final String toString() {
      // Joins elements with a comma and no space inside brackets; e.g. elements a and b give
      // [a,b].
      return ArrayConversionsKt.joinToString((Iterable) this.elements, ",", "[", "]", null, 56);
   }

   /**
    * Hands kotlinx.serialization the JsonArraySerializer for this type.
    */
   public static final class Companion {
      public final KSerializer<JsonArrayList> serializer() {
         return JsonArraySerializer.INSTANCE;
      }
   }
}
