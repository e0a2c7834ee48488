package unnamed;

/**
 * Empty log-list result that carries the exception which stopped loading.
 */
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
    if (!q04.a(error, that.error)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Dereferences error, so error must not be null.
    return error.hashCode();
  }

  @Override
  public String toString() {
    return q04.m(xz.N(error), "log-list.json failed to load with ");
  }
}
