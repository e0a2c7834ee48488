// Stand-in for the payment SDK's event counter arithmetic (the payment SDK is not served).
package unnamed;

public final class Increments {
    private Increments() {
    }

    public static int add(int step, int count) {
        return count + step;
    }
}
