// Stand-in for the payment SDK's names of the bank list kinds in analytics (the payment SDK is not served).
package unnamed;

public final class BankListTypeNames {
    private BankListTypeNames() {
    }

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "favorite";
            case 2:
                return "searched";
            case 3:
                return "all";
            default:
                throw new NoMatchingBranchException();
        }
    }
}
