/*
 * Models the end of an authorization attempt as a closed set of results. Success carries a Uri.
 * Each failure kind carries a readable reason, which is fixed for the singleton kinds and built
 * from the caller's word for MalformedFailure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public abstract class AuthOutcome {
   public AuthOutcome() {
   }

   /**
    * Base for all failure kinds; reason must be non-null.
    */
   public abstract static class Failure extends AuthOutcome {
      public final String reason;

      public Failure(String reason) {
         Intrinsics.checkNotNullParameter(reason, "reason");
         this.reason = reason;
      }
   }

   public static final class MalformedFailure extends AuthOutcome.Failure {
      public MalformedFailure(String what) {
         // Appends " malformed" to the given word, so "uri" becomes "uri malformed"; a null what
         // fails here, before the superclass check.
         super(what.concat(" malformed"));
      }
   }

   public static final class BrowserAuthFailed extends AuthOutcome.Failure {
      public static final AuthOutcome.BrowserAuthFailed INSTANCE = new AuthOutcome.BrowserAuthFailed();

      public BrowserAuthFailed() {
         super("browser auth failed");
      }
   }

   public static final class TrackIdMissing extends AuthOutcome.Failure {
      public static final AuthOutcome.TrackIdMissing INSTANCE = new AuthOutcome.TrackIdMissing();

      public TrackIdMissing() {
         super("track id missing");
      }
   }

   public static final class PassportSideAuthFailed extends AuthOutcome.Failure {
      public static final AuthOutcome.PassportSideAuthFailed INSTANCE = new AuthOutcome.PassportSideAuthFailed();

      public PassportSideAuthFailed() {
         super("passport side auth failed");
      }
   }

   public static final class Success extends AuthOutcome {
      public final Uri uri;

      public Success(Uri uri) {
         // The uri is stored without a null check, unlike Failure.reason.
         this.uri = uri;
      }
   }
}
