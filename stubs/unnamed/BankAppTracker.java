// Stand-in for the payment SDK's tracker of the bank apps the user opened (the payment SDK is not served): the last one.
package unnamed;

public final class BankAppTracker {
    public static final BankAppTracker instance = new BankAppTracker();

    public String lastClickedBank;

    public void onBankAppClicked(String bankName) {
        lastClickedBank = bankName;
    }
}
