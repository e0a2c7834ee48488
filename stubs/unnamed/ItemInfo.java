// Stand-in for the payment SDK's list items (the SDK is not served): a bank of the bank payment.
package unnamed;

public abstract class ItemInfo {
    private ItemInfo() {
    }

    public static final class Bank extends ItemInfo {
        public final String name;

        public Bank(String name) {
            this.name = name;
        }
    }
}
