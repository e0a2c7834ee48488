/*
 * HTTP transport for a single endpoint, built on OkHttp. The constructor sets up a client with a
 * per-call timeout, its own dispatcher thread pool and, when given, custom TLS, and it parses the
 * endpoint URL and media type. ConsumerRequestBody streams a body of known length through a writer
 * callback, and GzipRequestBody wraps one to send the same bytes gzip-compressed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class OkHttpTransport implements ContentSource {
   public final OkHttpClient client;
   public final HttpUrl url;
   public final Supplier<Map<String, String>> headers;
   public final boolean verbose;
   public final MediaType mediaType;

   public OkHttpTransport(String endpoint, boolean verbose, String protocol, long timeoutNanos, Supplier<Map<String, String>> headers, @Nullable SSLContext sslContext, @Nullable X509TrustManager trustManager) {
      // The timeout arrives in nanoseconds and caps each whole call.
      Duration callTimeout = Duration.ofNanos(timeoutNanos);
      // Threads are created on demand and end after 60 seconds idle; the SynchronousQueue hands
      // each call straight to a thread rather than queueing it.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 2147483647, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new DispatchThreadFactory());
      Dispatcher dispatcher = new Dispatcher(executor);
      okhttp3.OkHttpClient.Builder builder = (new okhttp3.OkHttpClient.Builder()).dispatcher(dispatcher).callTimeout(callTimeout);
      // Custom TLS needs both values; if either is null the client keeps its default TLS setup.
      if (sslContext != null && trustManager != null) {
         builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
      }

      this.client = builder.build();
      // HttpUrl.get throws IllegalArgumentException for a malformed endpoint, and MediaType.parse
      // returns null for an unparsable protocol string.
      this.url = HttpUrl.get(endpoint);
      this.verbose = verbose;
      this.mediaType = MediaType.parse(protocol);
      this.headers = headers;
   }

   public static final class ConsumerRequestBody extends RequestBody {
      public final Consumer<OutputStream> writer;
      public final int length;
      public final MediaType contentType;

      public ConsumerRequestBody(StreamWriter writer, int length, MediaType contentType) {
         this.writer = writer;
         this.length = length;
         this.contentType = contentType;
      }

      @Override
      public long contentLength() {
         // OkHttp trusts this length, so the writer must write exactly that many bytes.
         return (long)this.length;
      }

      @Override
      public MediaType contentType() {
         return this.contentType;
      }

      @Override
      public void writeTo(BufferedSink bufferedSink) {
         // The writer sees the sink as a plain OutputStream.
         this.writer.accept(bufferedSink.outputStream());
      }
   }

   public static final class GzipRequestBody extends RequestBody {
      public final RequestBody delegate;

      public GzipRequestBody(ConsumerRequestBody requestBody) {
         this.delegate = requestBody;
      }

      @Override
      public void writeTo(BufferedSink bufferedSink) throws IOException {
         // Closing the gzip sink after the body writes the gzip trailer; without it the compressed
         // body would be incomplete.
         BufferedSink gzipSink = Okio.buffer(new GzipSink(bufferedSink));
         this.delegate.writeTo(gzipSink);
         gzipSink.close();
      }

      @Override
      public long contentLength() {
         // -1 means unknown length, since the compressed size is only known after writing.
         return -1L;
      }

      @Override
      public MediaType contentType() {
         return this.delegate.contentType();
      }
   }
}
