/*
 * Pairs a key with a value, either a String with a PartBody or a Map with an okhttp RequestBody,
 * and stores both as Object.
 */
package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

public final class RequestPart {

    public final Object key;

    public final Object value;

    public RequestPart(String key, PartBody value) {
        this.key = key;
        this.value = value;
    }

    public RequestPart(Map key, RequestBody value) {
        this.key = key;
        this.value = value;
    }

}
