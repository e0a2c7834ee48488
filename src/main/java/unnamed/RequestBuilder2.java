/*
 * Builds an OkHttp request from a base URL string. The constructor takes scheme, host and an
 * optional port from the string and sets a User-Agent header. Callers then add headers, path
 * segments and query parameters, and build joins the URL to the headers in a Request. Both
 * builders persist between calls, so everything added before build appears in the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RequestBuilder2 {
    public final Request.Builder requestBuilder;
    public final HttpUrl.Builder urlBuilder;

    public RequestBuilder2(String str) {
        Request.Builder header = new Request.Builder().header("User-Agent", UserAgent.VALUE);
        this.requestBuilder = header;
        HttpUrl2.Companion companion = HttpUrl2.Companion;
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.host(HttpUrl2.getHost(str));
        String hostAndPort = HttpUrl2.getHostAndPort(str);
        int separatorIndex = HttpUrl2.indexOfPortSeparator(hostAndPort);
        int port = -1;
        // The port is whatever follows the separator; an unparsable port is logged and ignored
        if (separatorIndex != -1) {
            String substring = hostAndPort.substring(separatorIndex + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            // The text after the separator is percent-decoded before parsing, so an encoded port
            // can still parse as a number.
            String portString = Uri.decode(substring);
            try {
                Intrinsics.checkNotNullExpressionValue(portString, "portString");
                port = Integer.parseInt(portString);
            } catch (NumberFormatException e) {
                if (Logger6.isEnabled()) {
                    Logger6.log(LogLevel.WARN, null, "Error parsing port string: " + portString, e);
                }
            }
        }
        // Only a positive port is set: a parsed 8080 is applied, while a missing, unparsable or
        // zero port stays -1 or 0 and leaves OkHttp's default port for the scheme.
        Number number = port;
        if (number.intValue() > 0) {
            builder.port(number.intValue());
        }
        builder.scheme(HttpUrl2.getScheme(str));
        this.urlBuilder = builder;
    }

    public Request build() {
        Request.Builder builder = this.requestBuilder;
        // The URL is attached only at this point, so a second build call uses the same builders
        // and includes anything added since the first.
        builder.url(this.urlBuilder.build());
        return builder.build();
    }

    public final void addHeader(String str, String str2) {
        // A null value adds nothing; a non-null value replaces any earlier header of the same
        // name, because header sets rather than appends.
        if (str2 != null) {
            this.requestBuilder.header(str, str2);
        }
    }

    public final void addPathSegment(String str) {
        // One leading slash is removed before the rest is split into segments, so "/a/b" is added
        // as segments a and b.
        if (StringBlankKt.startsWith(str, "/", false)) {
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            str = substring;
        }
        this.urlBuilder.addPathSegments(str);
    }

    public final void addQueryParam(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        // A null value is skipped rather than sent as an empty parameter; addQueryParams relies on
        // this for map entries whose value is null.
        if (str2 != null) {
            this.urlBuilder.addQueryParameter(str, str2);
        }
    }

    public final void addQueryParams(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            addQueryParam(entry.getKey(), entry.getValue());
        }
    }
}
