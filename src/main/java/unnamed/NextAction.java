/*
 * Set of next steps a payment flow can take: show a 3DS page at a URL, show a challenge, do
 * nothing, or report a polling result. Every variant except Empty defines value equality, hashing,
 * and a toString that names the action and its field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.SbpChallengeInfo;

public abstract class NextAction {

    public static final class Show3ds extends NextAction {

        public final String url;

        public Show3ds(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final String toString() {
            // Renders as "SHOW_3DS(url=" followed by the url and a closing parenthesis.
            return StringConcat.concat(new StringBuilder("SHOW_3DS(url="), this.url, ")");
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Show3ds)) return false;
            Show3ds show3ds = (Show3ds) o;
            return Intrinsics.areEqual(this.url, show3ds.url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }
    }

    public static final class ShowChallenge extends NextAction {

        public final SbpChallengeInfo challengeInfo;

        /**
         * Unlike url in Show3ds, challengeInfo is not null-checked, yet hashCode dereferences it,
         * so it must be non-null before hashing.
         */
        public ShowChallenge(SbpChallengeInfo sbpChallengeInfo) {
            this.challengeInfo = sbpChallengeInfo;
        }

        @Override
        public final String toString() {
            return "SHOW_CHALLENGE(challengeInfo=" + this.challengeInfo + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowChallenge)) return false;
            ShowChallenge showChallenge = (ShowChallenge) o;
            return Intrinsics.areEqual(this.challengeInfo, showChallenge.challengeInfo);
        }

        @Override
        public final int hashCode() {
            return this.challengeInfo.hashCode();
        }
    }

    public static final class Empty extends NextAction {
        /**
         * Singleton with no fields, so it relies on identity equality from Object.
         */
        public static final Empty INSTANCE = new Empty();
    }

    public static final class PollingNone extends NextAction {
        public final ProcessStatus pollingResult;

        public PollingNone(ProcessStatus processStatus) {
            this.pollingResult = processStatus;
        }

        @Override
        public final String toString() {
            return "NONE(pollingResult=" + this.pollingResult + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PollingNone)) return false;
            PollingNone pollingNone = (PollingNone) o;
            // Unlike the other variants' areEqual, this compares pollingResult by identity with
            // ==. hashCode requires pollingResult to be non-null.
            return this.pollingResult == pollingNone.pollingResult;
        }

        @Override
        public final int hashCode() {
            return this.pollingResult.hashCode();
        }
    }
}
