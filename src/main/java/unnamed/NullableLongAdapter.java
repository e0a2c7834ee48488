/*
 * JSON adapter for a nullable Long: it reads a null or a long, and writes a null or the number's
 * toString text.
 */
package unnamed;

import java.io.IOException;

public final class NullableLongAdapter
extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        Long l;
        // When peekToken returns 9, the value is consumed with nextNull and read as null; any
        // other token is read with nextLong.
        if (jsonInput.peekToken() == 9) {
            jsonInput.nextNull();
            l = null;
        } else {
            l = jsonInput.nextLong();
        }
        return l;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object object) throws IOException {
        Number number = (Number)object;
        if (number == null) {
            jsonOutput.nullValue();
            return;
        }
        jsonOutput.value(number.toString());
    }
}
