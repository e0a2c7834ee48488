/*
 * Signals an HTTP failure as an IOException whose message ends with the status code, keeping any
 * underlying exception as cause.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {
  private static final long serialVersionUID = 1L;

  public HttpStatusException(
      String errorMessage,
      int errorCode,
      @Nullable IOException originalException) {
    // For example, "Not found" and 404 give "Not found, status code: 404".
    super(errorMessage + ", status code: " + errorCode, originalException);
  }
}
