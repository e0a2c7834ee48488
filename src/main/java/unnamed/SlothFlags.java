/*
 * Value object holding three registration settings, with equality, hash code and string form all
 * built from every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SlothFlags {
    public final boolean isNeoPhonishRegistrationAllowed;
    public final List<String> supportedLanguages;
    public final PhonishKind registrationType;

    public SlothFlags(boolean isNeoPhonishRegistrationAllowed, List<String> supportedLanguages, PhonishKind registrationType) {
        // Only the language list is checked for null; registrationType may be null.
        Intrinsics.checkNotNullParameter(supportedLanguages, "supportedLanguages");
        this.isNeoPhonishRegistrationAllowed = isNeoPhonishRegistrationAllowed;
        this.supportedLanguages = supportedLanguages;
        this.registrationType = registrationType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlothFlags)) {
            return false;
        }
        SlothFlags slothFlags = (SlothFlags) other;
        // The boolean and registrationType are compared with !=, and the list with areEqual, so
        // two lists with the same elements in the same order match.
        if (this.isNeoPhonishRegistrationAllowed != slothFlags.isNeoPhonishRegistrationAllowed || !Intrinsics.areEqual(this.supportedLanguages, slothFlags.supportedLanguages) || this.registrationType != slothFlags.registrationType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flag = this.isNeoPhonishRegistrationAllowed ? 1 : 0;
        // The hash is computed as (flag*31 + listHash)*31 + typeHash, with a null type counting as
        // 0. For example, true with list hash 5 and a null type gives (31+5)*31 = 1116.
        return (this.registrationType == null ? 0 : this.registrationType.hashCode()) + ((this.supportedLanguages.hashCode() + (flag * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SlothFlags(isNeoPhonishRegistrationAllowed=" + this.isNeoPhonishRegistrationAllowed + ", supportedLanguages="
                + this.supportedLanguages + ", registrationType=" + this.registrationType + ")";
    }
}
