package unnamed;

public interface Reschedulable {
  /**
   * The delay is in nanoseconds, so callers must convert other units first.
   */
  void scheduleDelay(long delayInNanos);

  void cancel();
}
