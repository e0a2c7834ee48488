/*
 * Passport exception that always carries the fixed message "Challenge required".
 */
package unnamed;

public final class ChallengeRequiredException extends PassportException {
   public ChallengeRequiredException() {
      super("Challenge required");
   }
}
