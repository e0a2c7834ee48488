/*
 * A parse error whose message names the required fields that are missing for a serial name, worded
 * in singular or plural depending on how many there are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MissingFieldsException extends ParseException2 {
    public MissingFieldsException(ArrayList missingFields, String serialName) {
        super(buildMessage(missingFields, serialName), 0);
    }

    private static String buildMessage(ArrayList missingFields, String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        StringBuilder sb = new StringBuilder();
        // One field gives "Field 'a' is required ... but it was missing". Two give "Fields [a, b]
        // are required ... but they were missing", using the list's own text form. An empty list
        // also takes the plural form.
        if (missingFields.size() == 1) {
            sb.append("Field '");
            sb.append((String) missingFields.get(0));
            sb.append("' is required for type with serial name '");
            sb.append(serialName);
            sb.append("', but it was missing");
        } else {
            sb.append("Fields ");
            sb.append(missingFields);
            sb.append(" are required for type with serial name '");
            sb.append(serialName);
            sb.append("', but they were missing");
        }
        return sb.toString();
    }
}
