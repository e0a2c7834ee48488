/*
 * Exports spans over HTTP in OTLP protobuf form using OkHttp. export groups the spans into a
 * two-level map and wraps each group in message objects whose sizes are known upfront. It then
 * counts the spans as seen, posts the body asynchronously and returns a Completion that the
 * response or failure consumers finish later. shutdown tears down the OkHttp client once, guarded
 * by the tracker's started flag, and after it export fails at once. close is shutdown plus a
 * bounded wait.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.annotation.concurrent.ThreadSafe;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@ThreadSafe
public final class OtlpHttpSpanExporter implements TraceExporter {
    public final ExporterBuilder<CompositeRequestBody> exportPool;
    public final ExportTracker<CompositeRequestBody> exportTracker;

    public OtlpHttpSpanExporter(ExporterBuilder<CompositeRequestBody> exportPool, ExportTracker<CompositeRequestBody> exportTracker) {
        this.exportPool = exportPool;
        this.exportTracker = exportTracker;
    }

    @Override
    public final Completion export(List list) {
        // The extractors and mapper tell groupByResourceAndScope how to read keys and values from
        // each span. The result is an IdentityHashMap, so groups are split by key object identity,
        // not equals.
        KeyExtractor keyExtractor = new KeyExtractor(0);
        ValueExtractor valueExtractor = new ValueExtractor();
        ProtoMapper protoMapper = new ProtoMapper(1);
        IdentityHashMap groupedSpans = ProtoUtils.groupByResourceAndScope(list, keyExtractor, valueExtractor, protoMapper);
        // One message per outer key, so 3 spans under 2 outer keys give an array of length 2.
        ResourceSpansMessage[] resourceSpansResults = new ResourceSpansMessage[groupedSpans.size()];
        Iterator entriesByKey = groupedSpans.entrySet().iterator();
        int i = 0;
        while (true) {
            if (!entriesByKey.hasNext()) {
                break;
            }
            Map.Entry scopeEntry = (Map.Entry) entriesByKey.next();
            // One inner message per inner key, each carrying the inner key's proto form, its
            // schema URL bytes and its list of spans.
            BytesListMessage[] tmpSpanBytes = new BytesListMessage[((Map) scopeEntry.getValue()).size()];
            int serializedSpansLength = 0;
            Iterator entriesByKey2 = ((Map) scopeEntry.getValue()).entrySet().iterator();
            while (true) {
                if (!entriesByKey2.hasNext()) {
                    break;
                }
                Map.Entry resourceEntry = (Map.Entry) entriesByKey2.next();
                ScopeInfoMessage protoResource = ScopeInfoMessage.create((RequestInput) resourceEntry.getKey());
                byte[] schemaUrlBytes = ProtoUtils.toBytes(((RequestInput) resourceEntry.getKey()).getSchemaUrl());
                List spanBytes = (List) resourceEntry.getValue();
                tmpSpanBytes[serializedSpansLength] = new BytesListMessage(protoResource, schemaUrlBytes, spanBytes);
                serializedSpansLength++;
            }
            SerializedPayload protoScope = SerializedPayload.create((ProtoSource) scopeEntry.getKey());
            byte[] schemaUrlBytes2 = ProtoUtils.toBytes(((ProtoSource) scopeEntry.getKey()).getSchemaUrl());
            // Each outer message combines the outer key's proto form and schema URL bytes with the
            // inner messages built above.
            resourceSpansResults[i] = new ResourceSpansMessage(protoScope, schemaUrlBytes2, tmpSpanBytes);
            i++;
        }
        CompositeRequestBody requestBody = new CompositeRequestBody(resourceSpansResults);
        ExportTracker<CompositeRequestBody> tracker = this.exportTracker;
        int spanCount = list.size();
        // Once shutdown has set the flag, export fails at once without sending or counting.
        if (tracker.started.get()) {
            return Completion.FAILED;
        }
        ExportMetrics reporter = tracker.reporter;
        CountRecorder seenExportCounter = reporter.seenCounter;
        // The seen counter is created on first use from the meter, named prefix plus
        // ".exporter.seen", then cached on the reporter. It is incremented by the span count
        // before the request is sent.
        if (seenExportCounter == null) {
            seenExportCounter = reporter.meter().counterBuilder(reporter.prefix + ".exporter.seen").build();
            reporter.seenCounter = seenExportCounter;
        }
        seenExportCounter.add(spanCount, reporter.attributes);
        Completion result = new Completion();
        MarshalWriter sender = new MarshalWriter(tracker, requestBody);
        HttpSender transport = tracker.transport;
        int contentLength = requestBody.size;
        ExportResponseConsumer exportResponseConsumer = new ExportResponseConsumer(tracker, spanCount, result);
        ExportFailureConsumer exportFailureConsumer = new ExportFailureConsumer(tracker, spanCount, result);
        OkHttpTransport okHttpTransport = (OkHttpTransport) transport;
        Request.Builder builder = new Request.Builder().url(okHttpTransport.endpoint);
        // Headers are fetched from the supplier on every export, so changes take effect on the
        // next request.
        Map headers = okHttpTransport.headersSupplier.get();
        headers.forEach(new HeaderAdder(builder));
        MediaType mediaType = okHttpTransport.mediaType;
        // The raw body writes the request through MarshalWriter and declares requestBody.size as
        // its length.
        OkHttpTransport.RawRequestBody rawBody = new OkHttpTransport.RawRequestBody(sender, contentLength, mediaType);
        // With compression on, the raw body is wrapped in a gzip body and the Content-Encoding
        // header tells the server.
        if (okHttpTransport.compressionEnabled) {
            builder.addHeader("Content-Encoding", "gzip");
            builder.post(new OkHttpTransport.GzipRequestBody(rawBody));
        } else {
            builder.post(rawBody);
        }
        // enqueue returns at once, so result is still pending here; the consumers finish it when
        // OkHttp reports a response or a failure.
        okHttpTransport.client.newCall(builder.build()).enqueue(new ResponseCallback(exportFailureConsumer, exportResponseConsumer));
        return result;
    }

    @Override
    public final Completion shutdown() {
        Completion completion;
        ExportTracker<CompositeRequestBody> tracker = this.exportTracker;
        // compareAndSet lets only the first call tear down the client: it cancels queued and
        // running calls, stops the dispatcher's executor and drops pooled connections.
        if (tracker.started.compareAndSet(false, true)) {
            OkHttpClient httpClient = ((OkHttpTransport) tracker.transport).client;
            httpClient.dispatcher().cancelAll();
            httpClient.dispatcher().executorService().shutdownNow();
            httpClient.connectionPool().evictAll();
            completion = Completion.SUCCEEDED;
        } else {
            // Later calls only log, and they still report success.
            tracker.listeners.log(Level.INFO, "Calling shutdown() multiple times.", null);
            completion = Completion.SUCCEEDED;
        }
        return completion;
    }

    @Override
    public final void close() {
        // Waits at most ten seconds for shutdown's completion.
        shutdown().join(10L, TimeUnit.SECONDS);
    }

    @Override
    public final String toString() {
        String exportString = this.exportPool.describe(false);
        return "OtlpHttpSpanExporter{" + exportString + "}";
    }
}
