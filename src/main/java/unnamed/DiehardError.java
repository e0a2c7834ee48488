/*
 * An error built from a status response. ErrorFactory.fromResponse turns the HTTP code, status,
 * status code, 3DS status and description into one message. The constructor hands kind, a fixed
 * trigger of 3, the code, the message and the status to ExternalError. toReport copies the
 * inherited kind, trigger, code, description and message into an ErrorInfo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DiehardError extends ExternalError {
   public static final int DEFAULT_KIND = 0;

   public DiehardError(int kind, Integer code, String status, String message) {
      super(kind, 3, code, message, status, 32);
      Preconditions2.checkNotNull(kind, "kind");
      // The trigger is always 3, the same constant passed to super above.
      Preconditions2.checkNotNull(3, "trigger");
      Intrinsics.checkNotNullParameter(message, "message");
   }

   @Override
   public final ErrorInfo toReport() {
      return new ErrorInfo(this.kind, this.trigger, this.code, this.description, this.message);
   }

   public static final class ErrorFactory {
      public static DiehardError fromResponse(StatusWithDetails response, int httpCode) {
         Intrinsics.checkNotNullParameter(response, "response");
         int kind = PassportHelpers.kindOf(response);
         Integer code = httpCode;
         // A null status code, 3DS status or description each becomes "N/A" in the message. The
         // plain status gets no such fallback.
         String value = response.statusCode;
         String statusCodeText = value;
         if (value == null) {
            statusCodeText = "N/A";
         }

         value = response.status3ds;
         String detailsText = value;
         if (value == null) {
            detailsText = "N/A";
         }

         value = response.description;
         String descriptionText = value;
         if (value == null) {
            descriptionText = "N/A";
         }

         StringBuilder builder = CryptoAndSocialHelpers.buildMessage
                 ("Diehard Error: http_code - ", httpCode, ", status - ");
         // The raw status, which may be null, is appended to the message as it is. When null,
         // StringBuilder writes "null". The same value is also passed on as the error's status
         // field.
         value = response.status;
         String message = Preconditions2.appendAndBuild(builder.append
                 (value).append(", status_code - ").append(statusCodeText).append(", status_3ds - "), detailsText, ", description - ", descriptionText);
         return new DiehardError(kind, code, value, message);
      }
   }
}
