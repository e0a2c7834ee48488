/*
 * Immutable pair of ints, a status code and a count, set once in the constructor and read through
 * public fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GuessResult {
    public final int guessStatus;
    public final int guessCount;

    public GuessResult(int guessStatus, int guessCount) {
        Intrinsics.checkNotNullParameter(guessStatus, "guessStatus");
        this.guessStatus = guessStatus;
        this.guessCount = guessCount;
    }
}
