/*
 * Builds a query string from named parameters, prefixed by base and "?" when a base is set.
 * Parameters are kept in a TreeMap, so output is sorted by name and a repeated name keeps its last
 * value. Values are percent-encoded with Uri.encode, names are appended as given, and null values
 * become empty.
 */
package ru.yandex.direct.util;

import android.net.Uri;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class UrlPathBuilder {

    private final Map<String, Object> params;
    private String base;

    public UrlPathBuilder() {
        // With no base, build returns only the pairs, such as "a=1&b=2".
        this(null);
    }

    public UrlPathBuilder(String base) {
        this.base = base;
        this.params = new TreeMap<>();
    }

    public UrlPathBuilder add(String paramName, Object paramValue) {
        params.put(paramName, paramValue);
        return this;
    }

    public String build() {
        final StringBuilder sb = new StringBuilder();

        if (base != null) {
            sb.append(base).append("?");
        }

        final Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, Object> entry = iterator.next();
            // With base "/x", add("q", "a b") and add("id", 5), this yields "/x?id=5&q=a%20b".
            String value = entry.getValue() == null ? "" : Uri.encode(entry.getValue().toString());
            sb.append(entry.getKey()).append("=").append(value);

            if (iterator.hasNext()) {
                sb.append("&");
            }
        }

        return sb.toString();
    }

    public byte[] getUtf8Bytes() {
        // UTF-8 bytes of the same text that build returns.
        return this.build().getBytes(Charset.forName("UTF-8"));
    }

    public UrlPathBuilder setBase(String base) {
        this.base = base;
        return this;
    }
}
