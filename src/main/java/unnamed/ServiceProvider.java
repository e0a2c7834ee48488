/*
 * A dependency factory whose get() builds one of two objects, chosen by the case index given at
 * construction. Case 0 turns the provided Context into the system ClipboardManager. Any other
 * index builds a telemetry SDK from the provided build config: a tracer provider that sends each
 * span both to a logging exporter and, in batches, to an HTTP exporter at the config's base URL
 * plus the traces path. Building that exporter validates the endpoint, finds a sender
 * implementation through ServiceLoader, and sets up a default TLS context, so a bad URL, an
 * unknown preferred sender, or no sender at all makes get() throw.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;

public final class ServiceProvider implements dagger.internal.Factory {

    /**
     * Chooses the product: 0 gives the clipboard service, and every other value gives the
     * telemetry SDK.
     */
    public final int caseIndex;
    public final Object owner;
    /**
     * Supplies the Context in case 0 and the build config in every other case.
     */
    public final Provider provider;

    @Override
    public Object get() {
        switch (this.caseIndex) {
            case 0: {
                AccountModule module = (AccountModule) owner;
                Context context = (Context) provider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                return ContextCompat.getSystemService(context, ClipboardManager.class);
            }
            default: {
                PaymentConfig config = (PaymentConfig) owner;
                LibraryBuildConfig buildConfig = (LibraryBuildConfig) provider.get();
                Intrinsics.checkNotNullParameter(buildConfig, "libraryBuildConfig");
                // concat inserts no separator, so the base URL must end in a slash for the path to
                // join cleanly.
                String endpoint = buildConfig.getBaseUrl().concat("tracing/v1/traces");
                // The service-name and endpoint attributes are merged over the default resource;
                // only the tracer provider receives this merged resource, while the metrics and
                // log providers below use the default one.
                TraceResource resource = TraceResource.DEFAULT.merge(TraceResource.create(
                        AttributeMap.of(ResourceKeys.SERVICE_NAME, "payment-sdk", ResourceKeys.ENDPOINT, endpoint), null));
                TracingProviderBuilder tracingBuilder = new TracingProviderBuilder();
                LoggingExporter loggingExporter = new LoggingExporter();
                ExportingSpanProcessor loggingProcessor = new ExportingSpanProcessor(loggingExporter);
                ArrayList spanProcessors = tracingBuilder.spanProcessors;
                // The logging processor is added first, so spans are logged before they reach the
                // batch processor that is added later.
                spanProcessors.add(loggingProcessor);
                ExporterBuilder exporterBuilder = new ExporterBuilder<>();
                ExporterDefaults.apply(new BuilderCallback(exporterBuilder, 1));
                Objects.requireNonNull(endpoint, "endpoint");
                URI uri;
                try {
                    uri = new URI(endpoint);
                } catch (URISyntaxException e) {
                    throw new IllegalArgumentException("Invalid endpoint, must be a URL: ".concat(endpoint), e);
                }
                // A relative endpoint has a null scheme and is rejected here too; for example, an
                // empty base URL leaves just the bare path and throws.
                if (uri.getScheme() == null || !uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
                    throw new IllegalArgumentException("Invalid endpoint, must start with http:// or https://: " + uri);
                }
                exporterBuilder.endpoint = uri.toString();
                Map headers = exporterBuilder.headers;
                // A null header map is swapped for an empty one so the header provider always has
                // a map to read.
                HeaderProvider headerProvider = new HeaderProvider(headers == null ? Collections.emptyMap() : headers);
                // Sender providers found on the classpath, keyed by implementation class name
                HashMap senderProviders = new HashMap<>();
                for (SenderProvider candidate : ServiceLoader.load(SenderProvider.class, ExporterBuilder.class.getClassLoader())) {
                    senderProviders.put(candidate.getClass().getName(), candidate);
                }
                // Finding no sender implementation is fatal, because the exporter has nothing to
                // send through.
                if (senderProviders.isEmpty()) {
                    throw new IllegalStateException("No HttpSenderProvider found on classpath. Please add dependency on opentelemetry-exporter-sender-okhttp or opentelemetry-exporter-sender-jdk");
                }
                int size = senderProviders.size();
                Logger logger = ExporterBuilder.LOGGER;
                SenderProvider senderProvider;
                // With exactly one sender it is used directly; with several and no preference, the
                // first value of a HashMap is taken, and its iteration order is not defined, so
                // the choice can differ between builds.
                if (size == 1) {
                    senderProvider = (SenderProvider) senderProviders.values().stream().findFirst().get();
                } else {
                    String preferred = ConfigUtil.getString("io.opentelemetry.exporter.internal.http.HttpSenderProvider", "");
                    if (preferred.isEmpty()) {
                        logger.log(Level.WARNING,
                                "Multiple HttpSenderProvider found. Please include only one, or specify preference setting io.opentelemetry.exporter.internal.http.HttpSenderProvider to the FQCN of the preferred provider.");
                        senderProvider = (SenderProvider) senderProviders.values().stream().findFirst().get();
                    } else {
                        // A configured preference must match a provider class name exactly, or the
                        // build fails instead of falling back.
                        if (!senderProviders.containsKey(preferred)) {
                            throw new IllegalStateException(
                                    "No HttpSenderProvider matched configured io.opentelemetry.exporter.internal.http.HttpSenderProvider: ".concat(preferred));
                        }
                        senderProvider = (SenderProvider) senderProviders.get(preferred);
                    }
                }
                String senderEndpoint = exporterBuilder.endpoint;
                long timeoutNanos = exporterBuilder.timeoutNanos;
                SSLContext sslContext;
                try {
                    sslContext = SSLContext.getInstance("TLS");
                    // Passing nulls to init makes JSSE use its default key managers, trust
                    // managers and random source.
                    sslContext.init(null, null, null);
                } catch (NoSuchAlgorithmException | KeyManagementException e) {
                    throw new IllegalArgumentException(e);
                }
                Sender sender = senderProvider.createSender(senderEndpoint, false, "application/x-protobuf", timeoutNanos, headerProvider, null, null, sslContext, null);
                logger.log(Level.FINE, "Using HttpSender: ".concat(sender.getClass().getName()));
                ExportDelegate exportDelegate = new ExportDelegate<>(exporterBuilder.exporterName, exporterBuilder.type, sender, exporterBuilder.meterProviderSupplier);
                HttpSpanExporter spanExporter = new HttpSpanExporter(exporterBuilder, exportDelegate);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // 5000 ms converts to 5,000,000,000 ns and 30000 ms to 30,000,000,000 ns, the
                // units the batch processor expects.
                long scheduleDelayNanos = unit.toNanos(5000L);
                long exportTimeoutNanos = unit.toNanos(30000L);
                spanProcessors.add(new BatchProcessor(spanExporter, NoopMetrics.INSTANCE, scheduleDelayNanos, 2048, 512, exportTimeoutNanos));
                // The resource has to be set on the builder before the provider is built, because
                // the provider reads it from the builder fields.
                tracingBuilder.resource = resource;
                TracingProvider tracingProvider = new TracingProvider(tracingBuilder.clock, tracingBuilder.idGenerator, tracingBuilder.resource,
                        tracingBuilder.limitsSupplier, tracingBuilder.sampler, spanProcessors);
                // With the no-op text propagator, no trace context is written to or read from
                // carriers.
                TextPropagator textPropagator = TextPropagator.NOOP;
                Objects.requireNonNull(textPropagator, "textPropagator");
                Propagators propagators = new Propagators(textPropagator);
                IdentityHashMap metricReaders = new IdentityHashMap<>();
                ArrayList metricProducers = new ArrayList<>();
                ArrayList registeredViews = new ArrayList<>();
                // The metrics and log providers get empty reader, producer, view and processor
                // lists, so nothing is registered with them.
                MetricsProvider metricsProvider = new MetricsProvider(registeredViews, metricReaders, metricProducers, TraceResource.DEFAULT, ExemplarPolicy.DEFAULT);
                ArrayList logProcessors = new ArrayList<>();
                LogsProvider logsProvider = new LogsProvider(TraceResource.DEFAULT, new LogLimitSettings(), logProcessors, AppClock.DEFAULT);
                return new TelemetrySdk(tracingProvider, metricsProvider, logsProvider, propagators);
            }
        }
    }

    /**
     * The argument order is owner, provider, then index.
     */
    public ServiceProvider(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.provider = provider;
    }

}
