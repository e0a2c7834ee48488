/*
 * Wraps a host's two-step setup as a Callable: prepare always runs before complete, and the value
 * from complete is what the call returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InitCallable implements Callable<Object> {

   public final MainLooperHost task;


   public InitCallable(MainLooperHost host) {
      this.task = host;
   }

   @Override
   public final Object call() throws Exception {
      MainLooperHost host = this.task;
      host.prepare();
      return host.complete();
   }
}
