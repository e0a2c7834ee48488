/*
 * Caps how many bytes of a response body can be read, taking the limit from a Max-Size request
 * header. The header is stripped from the request sent onward. It is still read afterwards from
 * the original request, because newBuilder leaves that object unchanged. When the first header
 * value parses to a number, the body stream is wrapped in a LimitedSource with that limit.
 * Otherwise the response passes through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * Перехватчик для лимитирования размера ответа
 */
public final class MaxSizeInterceptor implements Interceptor {

  @Override
  public final Response intercept(Chain chain) {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    builder.removeHeader("Max-Size");
    Response response = chain.proceed(builder.build());
    ResponseBody body = response.body();
    Intrinsics.checkNotNull(body);
    List<String> headers = request.headers("Max-Size");
    Intrinsics.checkNotNullExpressionValue(headers, "request.headers(HEADER)");
    String str = (String) CollectionUtils2.firstOrNull(headers);
    Response response2 = null;
    if (str != null) {
      Long parseNumber = NumberParser.parseNumber(str);
      if (parseNumber != null) {
        long jLongValue = parseNumber.longValue();
        InputStream inputStreamByteStream = body.byteStream();
        Intrinsics.checkNotNullExpressionValue(inputStreamByteStream, "body.byteStream()");
        BufferedSource bufferedSourceBuffer = Okio.buffer(Okio.source(new LimitedSource(inputStreamByteStream, jLongValue)));
        // The rebuilt body keeps the original content type and declared length, so only the
        // readable byte count changes.
        response2 = response.newBuilder().body(ResponseBody.create(body.contentType(), body.contentLength(), bufferedSourceBuffer)).build();
      }
    }
    return response2 != null ? response2 : response;
  }
}
