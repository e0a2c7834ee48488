/*
 * Sends app events and upload requests into one trace. The constructor starts a "NewSession" span,
 * makes it current, ends it at once and keeps it as the root. onEvent records each event as an
 * ended span carrying the event attributes and the baggage. injectTraceparent records a span named
 * after the request and adds a traceparent header that pairs the root trace id with that span's
 * id, and getPairs offers the root span's own traceparent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TraceContextPropagator implements DivEventListener, TraceInjector, PairListSource {

   public final Tracer tracer;
   public final StringMap baggage;
   public final Span rootSpan;

   public TraceContextPropagator(Tracer tracer, StringMap baggage) {
      this.tracer = tracer;
      this.baggage = baggage;
      Span parentSpan = tracer.spanBuilder("NewSession").startSpan();
      parentSpan.makeCurrent();
      // The root ends immediately; only its trace and span ids are used afterwards.
      parentSpan.end();
      this.rootSpan = parentSpan;
   }

   @Override
   public void onEvent(EventPayload event) {
      // The root is made current again before each event span is built.
      this.rootSpan.makeCurrent();
      KeyValueList kvListBuilder = new KeyValueList();

      for (Map.Entry entry : event.attributes.entrySet()) {
         String key = (String)entry.getKey();
         // Attribute values are stored through toString, so a null value throws here.
         String value = entry.getValue().toString();
         kvListBuilder.put(AuctionBidSortKey.of(key), value);
      }

      for (Map.Entry entry : (Set<Map.Entry>)this.baggage.get().entrySet()) {
         String key = (String)entry.getKey();
         String val = (String)entry.getValue();
         kvListBuilder.put(AuctionBidSortKey.of(key), val);
      }

      String name = event.name;
      String spanName = StringUtils2.withPrefix(name, "EVENTUS_", name);
      Span childSpan = this.tracer.spanBuilder(spanName).setParent(ArgumentChecker.currentContext()).startSpan();
      childSpan.setAttributes(kvListBuilder.build());
      // Each event span is ended as soon as its attributes are set, so it marks a point in time
      // rather than a duration.
      childSpan.end();
   }

   @Override
   public RequestResult<UploadParams> injectTraceparent(UploadParams originalRequest) {
      Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
      KeyValueList kvValues = new KeyValueList();

      for (Map.Entry entry : (Set<Map.Entry>)this.baggage.get().entrySet()) {
         String key = (String)entry.getKey();
         String val = (String)entry.getValue();
         kvValues.put(AuctionBidSortKey.of(key), val);
      }

      Span childSpan = this.tracer.spanBuilder(originalRequest.getName()).setParent(ArgumentChecker.currentContext()).startSpan();
      childSpan.makeCurrent();
      // The header takes its trace id from the root span but its parent id from the new request
      // span.
      String traceId = ((SpanContextData)this.rootSpan.getSpanContext()).traceId;
      Intrinsics.checkNotNullExpressionValue(traceId, "parentSpan.spanContext.traceId");
      String parentId = ((SpanContextData)childSpan.getSpanContext()).spanId;
      Intrinsics.checkNotNullExpressionValue(parentId, "it.spanContext.spanId");
      childSpan.setAttributes(kvValues.build());
      childSpan.end();
      int size = originalRequest.getSize();
      String name = originalRequest.getName();
      HeaderMap preview = originalRequest.getPreview();
      HeaderMap source = originalRequest.getSource();
      HeaderMap fallback = originalRequest.getFallback();
      // W3C traceparent: version-traceId-parentId-flags
      fallback.put("traceparent", "00-" + traceId + "-" + parentId + "-01");
      Sized encoding = originalRequest.encoding();
      return Results.success(new UploadParamsImpl(size, name, preview, source, fallback, encoding));
   }

   @Override
   public List<TypedPair<String, String>> getPairs() {
      Span it = this.rootSpan;
      // Same format as the request header but with the root span's own id as parent, for example
      // 00-<traceId>-<rootSpanId>-01.
      String traceparent = "00-" + ((SpanContextData)it.getSpanContext()).traceId + "-" + ((SpanContextData)it.getSpanContext()).spanId + "-01";
      return ViewBindingUtils.singletonList2(new TypedPair<>("traceparent", traceparent));
   }
}
