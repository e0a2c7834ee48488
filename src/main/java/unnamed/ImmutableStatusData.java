/*
 * Value object for a status code with a fixed empty description; both fields take part in
 * equality, hashing and the text form.
 */
package unnamed;

public final class ImmutableStatusData extends StatusData {
  public final int statusCode;
  public final String description;

  public ImmutableStatusData(int statusCode) {
    // Zero is rejected with a NullPointerException, and any other int, negatives included, is
    // accepted.
    if (statusCode == 0) {
      throw new NullPointerException("Null statusCode");
    }
    this.statusCode = statusCode;
    this.description = "";
  }

  @Override
  public final String toString() {
    return "ImmutableStatusData{"
        + "statusCode="
        + Utils.describeStatus(statusCode)
        + ", "
        + "description="
        + description
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatusData) {
      ImmutableStatusData that = (ImmutableStatusData) (StatusData) o;
      return HashUtils.areEqual(this.statusCode, that.statusCode)
          && (this.description.equals(that.description));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, so equal code and
    // description always give equal hashes, matching equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= HashUtils.hash(this.statusCode);
    h$ *= 1000003;
    h$ ^= this.description.hashCode();
    return h$;
  }
}
