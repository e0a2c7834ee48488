/*
 * Holds a duration in milliseconds, with equality, hashing and ordering all based on that value,
 * and formats durations as clock-style text. Static helpers add hour, minute, second and
 * millisecond parts into one millisecond count. format first splits a pattern into runs of unit
 * letters and literal text. It then breaks the duration down only into the units the pattern
 * contains, from days down to seconds, keeps the remainder as milliseconds, and renders each token
 * with StringPadUtils.padZeroLong. toString goes through formatAuto.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class Duration2 implements Comparable {
    public final long millis;

    public static long fromComponents(long hours, long minutes, long seconds, long millis) {
        // TimeUnit converts each part, saturating at the long range, and the four results are
        // summed; e.g. 1h 2m 3s 4ms gives 3,723,004.
        return TimeUnit.MILLISECONDS.toMillis(millis) + TimeUnit.SECONDS.toMillis(seconds) + TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.HOURS.toMillis(hours);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Duration2) && this.millis == ((Duration2) obj).millis;
    }

    @Override
    public final int hashCode() {
        long value = this.millis;
        // Same folding as Long.hashCode, which keeps it consistent with equals on millis.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return formatAuto(this.millis);
    }

    public Duration2(long millis) {
        this.millis = millis;
    }

    public static long of(int hours, int minutes, int seconds, int millis) {
        return fromComponents(hours, minutes, seconds, millis);
    }

    /** Bits of {@code defaultsMask} replace the matching argument by zero. */
    public static long ofDefaults(int hours, int seconds, int millis, int defaultsMask) {
        int hoursValue = (defaultsMask & 1) != 0 ? 0 : hours;
        int secondsValue = (defaultsMask & 4) != 0 ? 0 : seconds;
        int millisValue = (defaultsMask & 8) != 0 ? 0 : millis;
        // Minutes are always zero here; e.g. ofDefaults(2, 30, 500, 4) drops the seconds and
        // returns 7,200,500.
        return of(hoursValue, 0, secondsValue, millisValue);
    }

    public static long ofMillis(long millis) {
        // Converts milliseconds to milliseconds, so the input comes back unchanged.
        return fromComponents(0L, 0L, 0L, millis);
    }

    public static final String format(long durationMillis, String pattern) {
        // Each token is a RepeatedValue holding either a unit letter with a repeat count or a
        // StringBuilder of literal text.
        ArrayList tokens = new ArrayList(pattern.length());
        StringBuilder literal = null;
        StringPadUtils.RepeatedValue repeatedValue = null;
        int index = 0;
        boolean inQuote = false;
        // Split the pattern into repeated unit letters and literal text; quoted text is literal.
        while (index < pattern.length()) {
            char ch = pattern.charAt(index);
            // Inside quotes every character except the closing quote is literal, unit letters
            // included.
            if (inQuote && ch != '\'') {
                literal.append(ch);
            } else {
                String token = "y";
                if (ch != '\'') {
                    if (ch == 'H') {
                        token = "H";
                    } else if (ch == 'M') {
                        token = "M";
                    } else if (ch == 'S') {
                        token = "S";
                    } else if (ch == 'd') {
                        token = "d";
                    } else if (ch == 'm') {
                        token = "m";
                    } else if (ch == 's') {
                        token = "s";
                    } else if (ch != 'y') {
                        if (literal == null) {
                            literal = new StringBuilder();
                            tokens.add(new StringPadUtils.RepeatedValue(literal));
                        }
                        literal.append(ch);
                        token = null;
                    }
                } else {
                    // A closing quote ends the literal run; an opening quote always starts a fresh
                    // one.
                    if (inQuote) {
                        inQuote = false;
                        literal = null;
                    } else {
                        literal = new StringBuilder();
                        tokens.add(new StringPadUtils.RepeatedValue(literal));
                        inQuote = true;
                    }
                    token = null;
                }
                if (token != null) {
                    // Consecutive equal letters widen the same token, so "HH" becomes one H token
                    // with count 2; a literal in between starts a separate token.
                    if (repeatedValue != null && repeatedValue.value.equals(token)) {
                        repeatedValue.count++;
                    } else {
                        repeatedValue = new StringPadUtils.RepeatedValue(token);
                        tokens.add(repeatedValue);
                    }
                    // Clearing the literal makes any text after a unit start its own run.
                    literal = null;
                }
            }
            index++;
        }
        // A quote left open throws IllegalArgumentException.
        if (inQuote) {
            throw new IllegalArgumentException("Unmatched quote in format: ".concat(pattern));
        }
        StringPadUtils.RepeatedValue[] repeatedValueArr = (StringPadUtils.RepeatedValue[]) tokens.toArray(new StringPadUtils.RepeatedValue[0]);
        long days;
        // A unit takes time only when it is present, so time from a missing larger unit flows into
        // smaller ones. For example, 3,723,004 ms with "mm:ss" gives 62 minutes and 3 seconds,
        // with 4 ms left over.
        if (StringPadUtils.RepeatedValue.containsIdentity(repeatedValueArr, "d")) {
            days = durationMillis / 86400000L;
            durationMillis -= 86400000L * days;
        } else {
            days = 0L;
        }
        long hours;
        if (StringPadUtils.RepeatedValue.containsIdentity(repeatedValueArr, "H")) {
            hours = durationMillis / 3600000L;
            durationMillis -= 3600000L * hours;
        } else {
            hours = 0L;
        }
        long minutes;
        if (StringPadUtils.RepeatedValue.containsIdentity(repeatedValueArr, "m")) {
            minutes = durationMillis / 60000L;
            durationMillis -= 60000L * minutes;
        } else {
            minutes = 0L;
        }
        long seconds;
        if (StringPadUtils.RepeatedValue.containsIdentity(repeatedValueArr, "s")) {
            seconds = durationMillis / 1000L;
            durationMillis -= 1000L * seconds;
        } else {
            seconds = 0L;
        }
        StringBuilder result = new StringBuilder();
        boolean afterSeconds = false;
        for (StringPadUtils.RepeatedValue part : repeatedValueArr) {
            Object unit = part.value;
            int count = part.count;
            if (!(unit instanceof StringBuilder)) {
                // Year and month tokens are always rendered with a value of zero.
                if (unit.equals("y")) {
                    result.append(StringPadUtils.padZeroLong(count, 0L));
                } else if (unit.equals("M")) {
                    result.append(StringPadUtils.padZeroLong(count, 0L));
                } else if (unit.equals("d")) {
                    result.append(StringPadUtils.padZeroLong(count, days));
                } else if (unit.equals("H")) {
                    result.append(StringPadUtils.padZeroLong(count, hours));
                } else if (unit.equals("m")) {
                    result.append(StringPadUtils.padZeroLong(count, minutes));
                } else if (unit.equals("s")) {
                    result.append(StringPadUtils.padZeroLong(count, seconds));
                    // Milliseconds right after seconds are padded to at least three digits.
                    afterSeconds = true;
                    continue;
                } else if (unit.equals("S")) {
                    // afterSeconds survives literals, so "ss.S" pads the leftover milliseconds to
                    // width 3 even with a single S; any other unit in between clears it.
                    if (afterSeconds) {
                        result.append(StringPadUtils.padZeroLong(Math.max(3, count), durationMillis));
                    } else {
                        result.append(StringPadUtils.padZeroLong(count, durationMillis));
                    }
                } else {
                    continue;
                }
                afterSeconds = false;
            } else {
                result.append(unit.toString());
            }
        }
        String formatted = result.toString();
        Intrinsics.checkNotNullExpressionValue(formatted, "formatDuration(durationMs, format, true)");
        return formatted;
    }

    public static String formatAuto(long millis) {
        // At least one full hour selects "HH:mm:ss", otherwise "mm:ss" is used; e.g. 3,599,999 ms
        // is 59 minutes and uses "mm:ss".
        return TimeUnit.MILLISECONDS.toMinutes(millis) / 60 > 0 ? format(millis, "HH:mm:ss") : format(millis, "mm:ss");
    }

    public static final long millisOf(long millis) {
        // Converts milliseconds to milliseconds and returns its argument.
        return TimeUnit.MILLISECONDS.toMillis(millis);
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by millis; an argument that is not a Duration2 throws ClassCastException.
        return Intrinsics.compare(this.millis, ((Duration2) other).millis);
    }
}
