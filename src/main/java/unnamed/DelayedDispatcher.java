/*
 * Abstract dispatcher whose delayed scheduling always goes to
 * DelaySupport.Defaults.scheduleWithDefault.
 */
package unnamed;

public abstract class DelayedDispatcher extends DispatcherBase implements DelaySupport {
  @Override
  public CancelHandle scheduleDelayed(long j, Runnable runnable, v51 context) {
    return DelaySupport.Defaults.scheduleWithDefault(j, runnable, context);
  }
}
