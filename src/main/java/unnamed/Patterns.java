/*
 * Pattern matching any single character that is neither letter nor digit.
 */
package unnamed;

public final class Patterns {
	public static final RegexPattern NON_ALPHANUMERIC_PATTERN = new RegexPattern("[^\\p{L}\\p{Digit}]");
}
