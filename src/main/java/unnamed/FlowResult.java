/*
 * Models a flow outcome as one of four cases: the shared Empty instance, SuccessItem with an item
 * and optional params, SuccessUrl with a URL and its purpose, and Failure wrapping a throwable.
 * The data cases compare by field values, so two results built from equal strings are equal and
 * hash alike. Empty has no fields and keeps identity equality, so comparisons with it hold only
 * against this one instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface FlowResult {
  public static final class Empty implements FlowResult {
    public static final Empty instance = new Empty();
  }

  public static final class SuccessItem implements FlowResult {
    public final String item;
    public final String params;

    /**
     * item must be non-null and fails fast with its parameter name, while params may be null.
     */
    public SuccessItem(String item, String params) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.item = item;
      this.params = params;
    }

    @Override
    public final String toString() {
      return ToStringHelper.appendAndBuild(new StringBuilder("SuccessItem(item=").append(this.item).append(", params="), this.params, ')');
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SuccessItem)) {
        return false;
      }
      SuccessItem successItem = (SuccessItem) obj;
      return Intrinsics.areEqual(this.item, successItem.item) &&
          Intrinsics.areEqual(this.params, successItem.params);
    }

    @Override
    public final int hashCode() {
      // The hash is 31 times item's hash plus params' hash, with null params counting as 0; for
      // example item "a" (hash 97) with null params gives 3007.
      int hashCode = this.item.hashCode() * 31;
      return hashCode + (this.params == null ? 0 : this.params.hashCode());
    }
  }

  public static final class SuccessUrl implements FlowResult {
    public final String url;
    public final String purpose;

    public SuccessUrl(String url, String purpose) {
      Intrinsics.checkNotNullParameter(url, "url");
      // Both fields are required, which lets equals and hashCode use them without null checks.
      Intrinsics.checkNotNullParameter(purpose, "purpose");
      this.url = url;
      this.purpose = purpose;
    }

    @Override
    public final String toString() {
      return ToStringHelper.appendAndBuild(new StringBuilder("SuccessUrl(url=").append(this.url).append(", purpose="), this.purpose, ')');
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SuccessUrl)) {
        return false;
      }
      SuccessUrl successUrl = (SuccessUrl) obj;
      return Intrinsics.areEqual(this.url, successUrl.url) &&
          Intrinsics.areEqual(this.purpose, successUrl.purpose);
    }

    @Override
    public final int hashCode() {
      // Uses the same 31-multiplier scheme as SuccessItem, with url first: url's hash times 31
      // plus purpose's hash.
      return this.purpose.hashCode() + (this.url.hashCode() * 31);
    }
  }

  public static final class Failure implements FlowResult {
    public final Throwable throwable;

    public Failure(Throwable throwable) {
      this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Failure)) {
        return false;
      }
      return Intrinsics.areEqual(this.throwable, ((Failure) obj).throwable);
    }

    @Override
    public final int hashCode() {
      return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
      // The printed label is FailedWithException rather than the class name.
      return "FailedWithException(throwable=" + this.throwable + ")";
    }
  }
}
