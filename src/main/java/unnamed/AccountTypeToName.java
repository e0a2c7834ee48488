/*
 * Maps an AccountType to a fixed lowercase string tag by the constant's ordinal, as a stateless
 * one-argument function; any ordinal outside 0 to 7 throws InvalidValueException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTypeToName extends Lambda implements Function1 {

    /**
     * Shared stateless instance that callers reuse instead of constructing new ones.
     */
    public final static AccountTypeToName INSTANCE = new AccountTypeToName();

    public AccountTypeToName() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AccountType accountType = (AccountType) obj;
        Intrinsics.checkNotNullParameter(accountType, "it");

        String name;
        // Because the switch is on ordinal, each string is tied to the constant's declaration
        // position, so reordering or inserting AccountType constants changes the mapping.
        switch (accountType.ordinal()) {
            case 0:
                name = "yandex";
                break;
            case 1:
                name = "lite";
                break;
            case 2:
                name = "social";
                break;
            case 3:
                name = "pdd";
                break;
            case 4:
                name = "phone";
                break;
            case 5:
                name = "mail";
                break;
            case 6:
                name = "music_phonish";
                break;
            case 7:
                name = "children";
                break;
            default:
                throw new InvalidValueException();
        }

        return name;
    }
}
