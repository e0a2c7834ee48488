/*
 * An immutable value that pairs an optional email with a cvvValid flag, with value-based equals,
 * hashCode and toString. Both the no-argument and int constructors give a null email and false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserInput {
    public final boolean cvvValid;
    public final String email;

    public UserInput(String email, boolean cvvValid) {
        this.email = email;
        this.cvvValid = cvvValid;
    }

    public UserInput(int i) {
        this(null, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInput)) {
            return false;
        }
        UserInput userInput = (UserInput) other;
        // areEqual treats two null emails as equal.
        return Intrinsics.areEqual(this.email, userInput.email) && this.cvvValid == userInput.cvvValid;
    }

    @Override
    public final int hashCode() {
        // Example: a null email with cvvValid true gives 0 * 31 + 1 = 1.
        int hashCode = (this.email == null ? 0 : this.email.hashCode()) * 31;
        int flag = this.cvvValid ? 1 : 0;
        return hashCode + flag;
    }

    @Override
    public final String toString() {
        return "UserInput(email=" + this.email + ", cvvValid=" + this.cvvValid + ')';
    }

    public UserInput() {
        this(0);
    }
}
