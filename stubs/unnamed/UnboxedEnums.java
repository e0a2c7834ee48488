// Stand-in for the payment SDK's enum-as-int helper (the payment SDK is not served): states are numbered from 1.
package unnamed;

public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
