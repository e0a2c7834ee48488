/*
 * Raised when an OpenUrl authorization result reaches the deprecated API.
 */
package unnamed;

public final class OpenUrlNotSupportedException extends PassportApiException {
   public OpenUrlNotSupportedException() {
      super("Action PassportAuthorizationResult.OpenUrl is not supported on deprecated api");
   }
}
