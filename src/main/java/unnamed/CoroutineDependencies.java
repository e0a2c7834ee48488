/*
 * Groups the coroutine dispatchers, an error adapter and an AccountsFeatureGate held as reporter.
 * Construction rejects null for any of the three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineDependencies {
   public final CoroutineDispatchers coroutineDispatchers;
   public final ErrorAdapter adapter;
   public final AccountsFeatureGate reporter;

   /**
    * Each check throws on null before any field is assigned.
    */
   public CoroutineDependencies(CoroutineDispatchers coroutineDispatchers, ErrorAdapter adapter, AccountsFeatureGate reporter) {
      Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(reporter, "reporter");
      this.coroutineDispatchers = coroutineDispatchers;
      this.adapter = adapter;
      this.reporter = reporter;
   }
}
