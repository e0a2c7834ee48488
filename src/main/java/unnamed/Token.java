/*
 * An immutable string wrapper with equality and hashing based on its value. EMPTY is a shared
 * instance for the empty string.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Token {
  public static final Token EMPTY = new Token("");
  @NonNull
  public final String value;

  public Token(@NonNull String value) {
    this.value = value;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || Token.class != other.getClass()) {
      return false;
    }
    // Two tokens are equal exactly when their strings are equal.
    return this.value.equals(((Token) other).value);
  }

  public int hashCode() {
    // Hashes the same as the wrapped string, which keeps it consistent with equals.
    return this.value.hashCode();
  }
}
