/*
 * Deferred decode step. When invoked, it asks the decoder through i0 whether to decode. If so, it
 * decodes with the stored deserializer; otherwise it yields null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyDeserializedValue extends Lambda<Object> implements Function0<Object> {
   public final au7<Object> decoder;
   public final hk1<Object> deserializer;
   public final Object previousValue;

   public LazyDeserializedValue(au7 decoder, ad4 deserializer, Object previousValue) {
      super(0);
      this.decoder = decoder;
      this.deserializer = deserializer;
      this.previousValue = previousValue;
   }

   @Override
   public Object invoke() {
      au7<Object> decoder = this.decoder;
      Object value;
      if (decoder.i0()) {
         hk1<Object> deserializer = this.deserializer;
         // The deserializer is checked at call time, not at construction, so a null one fails only
         // when invoke runs.
         Intrinsics.checkNotNullParameter(deserializer, "deserializer");
         value = decoder.e(deserializer);
      } else {
         value = null;
      }

      return value;
   }
}
