/*
 * Converts between payment method type codes and names: 1 is SbpToken and 2 is Card. It also
 * creates an empty ArrayMap.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class PaymentMethodTypes {
    public static ArrayMap createMap(EventReporter eventReporter) {
        // getClass() throws NullPointerException for a null reporter before the empty map is
        // created.
        eventReporter.getClass();
        return new ArrayMap<>();
    }

    public static String nameOf(int typeCode) {
        if (typeCode == 1) {
            return "SbpToken";
        }
        if (typeCode != 2) {
            // Any code other than 1 or 2 reaches throw null, which raises NullPointerException.
            throw null;
        }
        return "Card";
    }

    public static int typeCodeOf(String str) {
        if (str == null) {
            // Names match case-sensitively; any other name throws IllegalArgumentException.
            throw new NullPointerException("Name is null");
        } else if (str.equals("SbpToken")) {
            return 1;
        } else {
            if (str.equals("Card")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant com.yandex.xplat.payment.sdk.PaymentMethodType." + str);
        }
    }
}
