package unnamed;

public final class TimedSample {

  /**
   * Timestamp
   */
  public final long timestamp;

  /**
   * Value
   */
  public final double value;

  /**
   * Instantiate a TimedSample
   *
   * @param timestamp sample timestamp
   * @param value     sample value
   */
  public TimedSample(final long timestamp,
                     final double value) {
    this.timestamp = timestamp;
    this.value = value;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || o.getClass() != TimedSample.class) return false;

    TimedSample that = (TimedSample) o;

    // Exact double comparison: a sample holding NaN equals only itself, and samples with 0.0 and
    // -0.0 compare equal.
    return this.timestamp == that.timestamp && this.value == that.value;
  }

  @Override
  public int hashCode() {
    // 0.0 and -0.0 compare equal, so both hash as 0.0.
    final double v = value == 0.0 ? 0.0 : value;
    return 31 * Long.hashCode(timestamp) + Double.hashCode(v);
  }
}
