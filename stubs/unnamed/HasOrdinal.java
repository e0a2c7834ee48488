// Stand-in for the sign-in SDK's interface of enums that expose their ordinal (the SDK is not served).
package unnamed;

public interface HasOrdinal {
    int getOrdinalValue();
}
