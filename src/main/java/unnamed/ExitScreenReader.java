/*
 * Loads the bundled exit_screen.json asset and parses its whole text into a JSONObject. It reads
 * in 2048-char chunks through a buffered reader, which is closed whether parsing succeeds or
 * throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExitScreenReader implements JsonReader2 {
    public final Context context;

    public ExitScreenReader(Context context) {
        this.context = context;
    }

    @Override
    public final JSONObject read() throws IOException, JSONException {
        InputStream stream = this.context.getAssets().open("exit_screen.json");
        Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(filename)");
        char[] buffer = new char[2048];
        Reader bufferedReader = new BufferedReader(new InputStreamReader(stream));
        try {
        // available() only sizes the builder's starting capacity; the loop reads until end of
        // stream regardless.
        StringBuilder sb = new StringBuilder(stream.available());
        while (true) {
            int read = bufferedReader.read(buffer);
            if (read != -1) {
                sb.append(buffer, 0, read);
            } else {
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "builder.toString()");
                // Malformed JSON raises JSONException here, after the full text is read, and the
                // finally block still closes the reader.
                return new JSONObject(text);
            }
        }
        } finally {
            bufferedReader.close();
        }
    }
}
