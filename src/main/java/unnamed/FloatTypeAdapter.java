/*
 * Converts JSON numbers to Float and back, passing null through in both directions.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

public final class FloatTypeAdapter extends w18 {

    @Override
    public Object a(b84 reader) {
        // 9 is the null token
        if (reader.M() == 9) {
            reader.E();
            return null;
        }
        return Float.valueOf((float) reader.x());
    }

    @Override
    public void b(f94 writer, Object value) throws IOException {
        Number number2 = (Number) value;
        if (number2 == null) {
            writer.r();
            return;
        }
        float floatValue = number2.floatValue();
        Gson.a(floatValue);
        // Non-Float numbers are rewrapped, so an Integer 3 is written as Float 3.0, while a Float
        // is written as given.
        writer.y(!(number2 instanceof Float) ? Float.valueOf(floatValue) : number2);
    }
}
