/*
 * A flow collector adapter that forwards each emitted value to the delegate's render method and
 * returns Unit at once. equals and hashCode both go through a function reference to
 * ValueConsumer.render that is built again on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class RenderCollector implements x73, vb3 {
   public final ValueConsumer<Object> delegate;

   public RenderCollector(ValueConsumer<Object> delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object emit(Object value, Continuation<? super Unit> continuation) {
      this.delegate.render(value);
      return Unit.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // Only an object that is both an x73 and a vb3 can be equal. Anything else, null included,
      // yields false.
      if (other instanceof x73) {
         if (other instanceof vb3) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((vb3)other).getFunctionDelegate());
         }
      }

      return result;
   }

   @Override
   public final gb3<?> getFunctionDelegate() {
      return new ec(2, this.delegate, ValueConsumer.class, "render", "render(Ljava/lang/Object;)V", 4);
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
