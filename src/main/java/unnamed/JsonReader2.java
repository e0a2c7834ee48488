/*
 * Supplies a JSONObject, and may fail with an I/O or JSON parsing error.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonReader2 {
    JSONObject read() throws IOException, JSONException;
}
