/*
 * Abstract use-case base that sets the superclass result type to Result4 of TResult and takes a
 * dispatcher that must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCoroutineUseCase<TParams, TResult> extends BadgeInfoUseCase<TParams, Result4<? extends TResult>> {

   public BaseCoroutineUseCase(y51 dispatcher) {
      super(dispatcher);
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
   }
}
