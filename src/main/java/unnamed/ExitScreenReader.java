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

    public ExitScreenReader(Context context2) {
        this.context = context2;
    }

    @Override
    public final JSONObject read() throws IOException, JSONException {
        // Reads the whole exit_screen.json asset as one JSON object. A missing asset throws
        // IOException and bad content throws JSONException.
        InputStream open = this.context.getAssets().open("exit_screen.json");
        Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(filename)");
        char[] cArr = new char[2048];
        Reader bufferedReader = new BufferedReader(new InputStreamReader(open));
        try {
        // available() is only a capacity hint; the loop reads until -1 regardless.
        StringBuilder sb = new StringBuilder(open.available());
        while (true) {
            int read = bufferedReader.read(cArr);
            if (read != -1) {
                sb.append(cArr, 0, read);
            } else {
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
                return new JSONObject(sb2);
            }
        }
        } finally {
            bufferedReader.close();
        }
    }
}
