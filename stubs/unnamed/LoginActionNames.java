// Stand-in for the sign-in SDK's login actions (the SDK is not served): how an account got signed
// in, as an int value per action. The stand-in sign-in screen knows one, a plain login.
package unnamed;

public final class LoginActionNames {
    private static final String[] NAMES = {"LOGIN"};

    private LoginActionNames() {
    }

    /** The action values, by their index in a screen result. */
    public static int[] _values() {
        int[] values = new int[NAMES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static String nameOf(int value) {
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "null";
    }
}
