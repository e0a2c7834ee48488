/*
 * Empty log-list result that carries the exception which stopped log-list.json from loading, with
 * equality and hash taken from that exception and a text form holding its full stack trace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ExceptionsKt;

public final class LogListLoadError extends RawLogListResult.Empty {
  public final Exception error;

  public LogListLoadError(Exception error) {
    this.error = error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LogListLoadError)) return false;
    LogListLoadError that = (LogListLoadError) o;
    if (!Intrinsics.areEqual(error, that.error)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return error.hashCode();
  }

  @Override
  public String toString() {
    return Intrinsics.stringPlus("log-list.json failed to load with ", ExceptionsKt.stackTraceToString(error));
  }
}
