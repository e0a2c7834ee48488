/*
 * Immutable result of a challenge check: a Correct or Incorrect status plus the number of attempts
 * left, with value equality over both fields and a readable debug string.
 */
package unnamed;

public final class ChallengeResultInfo {
    public final ChallengeStatus status;
    public final int attemptsLeft;

    public ChallengeResultInfo(ChallengeStatus status, int attemptsLeft) {
        this.status = status;
        this.attemptsLeft = attemptsLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeResultInfo)) {
            return false;
        }
        ChallengeResultInfo other = (ChallengeResultInfo) obj;
        // Status is compared by identity, which is enough because each enum constant is a single
        // instance.
        return this.status == other.status && this.attemptsLeft == other.attemptsLeft;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when status is null; for example Incorrect with 2 attempts
        // left gives Incorrect.hashCode() * 31 + 2.
        return (this.status.hashCode() * 31) + this.attemptsLeft;
    }

    @Override
    public final String toString() {
        return "SbpChallengeResultInfo(status=" + this.status + ", attemptsLeft=" + this.attemptsLeft + ")";
    }

    public enum ChallengeStatus {
        /**
         * toString returns these lowercase strings, so the debug string prints status=correct
         * rather than the constant name.
         */
        Correct("correct"),
        Incorrect("incorrect");
        
        public final String value;

        @Override
        public final String toString() {
            return this.value;
        }

        ChallengeStatus(String value) {
            this.value = value;
        }
    }
}
