/*
 * Drives the metrics lifecycle. initialize builds every collaborator, restores saved unsent logs,
 * bumps the persisted session number and then either calls start or halts the upload scheduler.
 * start marks the session unclean, counts a resume, registers the network receiver and arms
 * rotation and upload. stop reverses this, does a last rotation, writes both log buffers back and
 * forces any pending state save. rotateLogs turns histogram deltas into MetricsLog entries: one
 * for the host component when componentParams is set, plus one per library in heapSnapshot that
 * has data. All persisted counters live in MetricsState data and are written through scheduleSave.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.DeadSystemException;

import androidx.collection.SimpleArrayMap;

import com.google.protobuf.nano.ym.MessageNano;
import com.yandex.pulse.ComponentParams;
import com.yandex.pulse.DefaultMetricsLogUploaderClient;
import com.yandex.pulse.utils.RunnableScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.BackoffScheduler;
import unnamed.ConnectionTypeListener;
import unnamed.DispatchingCallback;
import unnamed.HistogramBuilder;
import unnamed.HistogramData;
import unnamed.HistogramFactory;
import unnamed.HistogramRecorder;
import unnamed.HistogramRegistry;
import unnamed.ListenerAdapter;
import unnamed.LogReadMetrics;
import unnamed.MetricsReporter;
import unnamed.PersistedState;
import unnamed.ProtoPayloadMessage;
import unnamed.RotationTask;
import unnamed.StabilityData;
import unnamed.ThrottleState;
import unnamed.UploadTask;

public final class MetricsManager {
    public static final long SHORT_DELAY_MS;
    public static final long LONG_DELAY_MS;
    public NetworkChangeDetector networkChangeDetector;
    public NetworkState networkState;
    public MetricsState metricsState;
    public ReportingService reportingService;
    public MetricsReporter metricsReporter;
    public ThrottleState throttleState;
    public UuidInitializer uuidInitializer;
    public RotationScheduler rotationScheduler;
    public CleanExitBeacon cleanExitBeacon;
    public StatusHolder statusHolder;
    public boolean isEnabled;
    /**
     * Set by initialize to the persisted session number plus one and stamped into every log built
     * here.
     */
    public int sessionCount;
    public ComponentParams componentParams;
    public ComponentReportParams reportParams;
    /**
     * Keyed by histogram library name; the same keys select entries in mPackageParams and in the
     * snapshot map, and an empty key makes snapshotHistograms throw.
     */
    public final HashMap<String, ComponentParams> heapSnapshot = new HashMap<>();
    /**
     * updatePackageName casts every value to ComponentReportParams, so values stored here must be
     * of that type.
     */
    public final HashMap<String, ReportParams> mPackageParams = new HashMap<>();
    /**
     * Rewritten by each library pass in snapshotHistograms, so afterwards it holds the prefix of
     * the last library iterated.
     */
    public String histogramPrefix = "";
    public HistogramBuilder histogramBuilder = null;
    public final Context context;
    public final Executor mExecutor;
    public final MetricsLogUploaderClient uploaderClient;

    static {
        // The short delay is 300000 ms and the long one 900000 ms.
        TimeUnit unit = TimeUnit.MINUTES;
        SHORT_DELAY_MS = unit.toMillis(5L);
        LONG_DELAY_MS = unit.toMillis(15L);
    }

    /**
     * Only stores its arguments; every other field is built in initialize, which must run before
     * start, stop or rotateLogs.
     */
    public MetricsManager(Context context, Executor mExecutor, DefaultMetricsLogUploaderClient uploaderClient) {
        this.context = context;
        this.mExecutor = mExecutor;
        this.uploaderClient = uploaderClient;
    }

    /**
     * Example: connection type 4 returns 900000 ms, while type 0 or 1 returns 300000 ms.
     */
    public static long getUploadIntervalMs(MetricsManager manager) {
        int connectionType = manager.networkChangeDetector.connectionType;
        // Cellular connections are uploaded less often.
        boolean cellular = connectionType == 3 || connectionType == 4 || connectionType == 5;
        return cellular ? LONG_DELAY_MS : SHORT_DELAY_MS;
    }

    /**
     * Finishes the current logs into the reporting service's log store. Each new MetricsLog
     * replaces the reporter's currentLog, so every log must be finished before the next one is
     * created.
     */
    public final void rotateLogs() {
        HashMap<String, ArrayList<HistogramData>> map;
        if (componentParams != null) {
            MetricsReporter reporter = metricsReporter;
            ComponentReportParams params = reportParams;
            // The client id was generated or loaded by UuidInitializer during initialize.
            String clientId = uuidInitializer.state.data.clientId;
            int session = this.sessionCount;
            reporter.currentLog = new MetricsLog(context, clientId, session, params);
            metricsReporter.currentLog.recordEnvironment(networkState);
            StatusHolder holder = statusHolder;
            Integer resumes = holder.getStatus().resumeCount;
            // A missing persisted count is treated as zero here and below.
            int resumeCount = resumes == null ? 0 : resumes;
            // Counts are reset to a boxed zero, so later reads see 0 rather than null.
            Integer zero = 0;
            boolean changed = false;
            // Example: resumeCount 2 and crashCount 0 add 2 to bucket 0, reset resumeCount to 0
            // and schedule one save; when both are zero the histogram is not created and nothing
            // is saved.
            if (resumeCount != 0) {
                if (holder.statusSink == null) {
                    holder.statusSink = HistogramFactory.enumeration(2, "AppResumeStatus");
                }
                holder.statusSink.addCount(0, resumeCount);
                holder.getStatus().resumeCount = zero;
                changed = true;
            }
            Integer crashes = holder.getStatus().crashCount;
            int crashCount = crashes == null ? 0 : crashes;
            if (crashCount != 0) {
                if (holder.statusSink == null) {
                    holder.statusSink = HistogramFactory.enumeration(2, "AppResumeStatus");
                }
                holder.statusSink.addCount(1, crashCount);
                holder.getStatus().crashCount = zero;
                changed = true;
            }
            if (changed) {
                holder.metricsState.scheduleSave();
            }
            // Takes the host component's prefix before its own registry is snapshotted.
            histogramPrefix = componentParams.histogramPrefix;
            HistogramRegistry registry = HistogramRegistry.getDefault();
            ThrottleState throttle = this.throttleState;
            String libraryName = registry.name;
            // The instance check and the snapshot of the default registry's library run under one
            // shared lock.
            synchronized (HistogramRecorder.LOCK) {
                if (HistogramRecorder.instance == null) {
                    new HistogramRecorder();
                }
                HistogramRecorder.forLibrary(libraryName).snapshot(throttle);
            }
            // Library deltas are collected before the host log is finished; the loop below
            // consumes this map.
            map = snapshotHistograms();
            metricsReporter.finishCurrentLog(reportingService.logStore);
        } else {
            map = snapshotHistograms();
        }
        // Libraries whose delta list is missing or empty produce no log. Each other library gets
        // its own log built with its mPackageParams entry, holding only that library's histograms.
        for (Map.Entry<String, ComponentParams> entry : heapSnapshot.entrySet()) {
            ArrayList<HistogramData> list = map.get(entry.getKey());
            if (list != null && !list.isEmpty()) {
                MetricsReporter reporter = metricsReporter;
                ReportParams params = mPackageParams.get(entry.getKey());
                String clientId = uuidInitializer.state.data.clientId;
                int session = this.sessionCount;
                reporter.currentLog = new MetricsLog(context, clientId, session, params);
                metricsReporter.currentLog.recordEnvironment(networkState);
                MetricsLog log = metricsReporter.currentLog;
                for (HistogramData data : list) {
                    log.logProto.histograms.add(data);
                }
                metricsReporter.finishCurrentLog(reportingService.logStore);
            }
        }
    }

    /**
     * Order matters: NetworkState copies the detector's connection type, and the reporting
     * service, UUID initializer, beacon and status holder all read the MetricsState created first.
     */
    public final void initialize(boolean start) {
        ConnectionTypeListener listener = new ConnectionTypeListener(this, 1);
        Context context = this.context;
        NetworkChangeDetector detector = this.networkChangeDetector = new NetworkChangeDetector(context, listener);
        networkState = new NetworkState(detector);
        MetricsState state = this.metricsState = new MetricsState(context.getFilesDir(), mExecutor);
        MetricsLogUploaderClient client = this.uploaderClient;
        reportingService = new ReportingService(client, state);
        metricsReporter = new MetricsReporter();
        ListenerAdapter adapter = new ListenerAdapter(this, 2);
        throttleState = new ThrottleState(adapter);
        uuidInitializer = new UuidInitializer(this.metricsState);
        rotationScheduler = new RotationScheduler(new RotationTask(this, 0), new DispatchingCallback(this, 3));
        MetricsState beaconState = this.metricsState;
        CleanExitBeacon beacon = cleanExitBeacon = new CleanExitBeacon(beaconState);
        statusHolder = new StatusHolder(this.metricsState);
        // The previous session did not exit cleanly, so the flag is set back to true, the crash
        // count is raised (null becomes 1, 3 becomes 4), and skipNextResume stops the next start
        // from also counting a resume.
        if (!beacon.exitedCleanly) {
            PersistedState data = beaconState.data;
            if (data.stability == null) {
                data.stability = new StabilityData();
            }
            beaconState.data.stability.exitedCleanly = Boolean.TRUE;
            beaconState.scheduleSave();
            StatusHolder holder = statusHolder;
            StabilityData status = holder.getStatus();
            Integer crashes = holder.getStatus().crashCount;
            status.crashCount = (crashes == null ? 0 : crashes.intValue()) + 1;
            holder.metricsState.scheduleSave();
            statusHolder.skipNextResume = true;
        }
        ReportingService service = reportingService;
        UnsentLogStore store = service.logStore;
        UploadBuffer initialLogs = store.initialLogs;
        // takeBatches returning null records 1 in the read histogram; otherwise the saved batches
        // are appended and 0 is recorded. The ongoing buffer below follows the same rule.
        ProtoPayloadMessage[] savedInitial = initialLogs.callback.takeBatches();
        if (savedInitial == null) {
            LogReadMetrics.readResult.record(1);
        } else {
            Collections.addAll(initialLogs.batches, savedInitial);
            LogReadMetrics.readResult.record(0);
        }
        UploadBuffer ongoingLogs = store.ongoingLogs;
        ProtoPayloadMessage[] savedOngoing = ongoingLogs.callback.takeBatches();
        if (savedOngoing == null) {
            LogReadMetrics.readResult.record(1);
        } else {
            Collections.addAll(ongoingLogs.batches, savedOngoing);
            LogReadMetrics.readResult.record(0);
        }
        // stop writes the buffers back only once this flag is set.
        store.loaded = true;
        service.scheduler = new BackoffScheduler(new UploadTask(service, 2));
        Integer previous = this.metricsState.data.sessionNumber;
        // Example: no persisted number gives session 1; a persisted 4 gives 5, which is saved for
        // the next run.
        int session = sessionCount = (previous != null ? previous.intValue() : 0) + 1;
        this.metricsState.data.sessionNumber = session;
        this.metricsState.scheduleSave();
        ReportingService reporting = reportingService;
        // Arms the upload scheduler once with the default delay, only if no run is already queued
        // or in progress; start repeats this pattern.
        if (!reporting.started) {
            reporting.started = true;
            RunnableScheduler scheduler = reporting.scheduler;
            long delay = BackoffScheduler.DEFAULT_DELAY_MS;
            scheduler.active = true;
            if (!scheduler.scheduled && !scheduler.running) {
                scheduler.scheduled = true;
                scheduler.handler.sendEmptyMessageDelayed(0, delay);
            }
        }
        if (start) {
            start();
        } else {
            // Without start, the scheduler armed just above is halted again, so uploads wait for a
            // later start call.
            RunnableScheduler scheduler = reportingService.scheduler;
            if (scheduler != null) {
                scheduler.stop();
            }
        }
    }

    /**
     * Marks a clean exit, detaches from network changes, halts both schedulers, rotates logs one
     * last time, writes both buffers back and flushes any pending state save.
     */
    public final void stop() {
        MetricsState beaconState = cleanExitBeacon.metricsState;
        PersistedState data = beaconState.data;
        if (data.stability == null) {
            data.stability = new StabilityData();
        }
        beaconState.data.stability.exitedCleanly = Boolean.TRUE;
        beaconState.scheduleSave();
        NetworkChangeDetector detector = this.networkChangeDetector;
        if (detector.registered) {
            Context detectorContext = detector.context;
            try {
                detectorContext.unregisterReceiver(detector);
            } catch (RuntimeException e) {
                // DeadSystemException exists only from API 24, so only that cause on 24 or later
                // is swallowed; any other failure is rethrown before registered is cleared.
                if (Build.VERSION.SDK_INT < 24 || !(e.getCause() instanceof DeadSystemException)) {
                    throw e;
                }
            }
            detector.registered = false;
        }
        // Schedulers stop before the final rotation so the logs it finishes go out with the
        // buffers written just below.
        rotationScheduler.stop();
        RunnableScheduler scheduler = reportingService.scheduler;
        if (scheduler != null) {
            scheduler.stop();
        }
        rotateLogs();
        UnsentLogStore store = reportingService.logStore;
        if (store.loaded) {
            store.initialLogs.sendBatches();
            store.ongoingLogs.sendBatches();
        }
        MetricsState state = this.metricsState;
        // A delayed save is cancelled and run immediately through the same checksum writer that
        // StateSaveHandler uses, so the state is written now rather than after the handler delay.
        if (state.saveScheduled) {
            state.saveScheduled = false;
            state.handler.removeMessages(0);
            File file = state.file;
            byte[] bytes = MessageNano.toByteArray(state.data);
            ChecksumFileWriter writer = new ChecksumFileWriter(file, bytes);
            state.executor.execute(writer);
        }
    }

    /**
     * The exit flag stays FALSE until stop sets it back, which is the condition initialize's
     * beacon check acts on.
     */
    public final void start() {
        MetricsState beaconState = cleanExitBeacon.metricsState;
        PersistedState data = beaconState.data;
        if (data.stability == null) {
            data.stability = new StabilityData();
        }
        beaconState.data.stability.exitedCleanly = Boolean.FALSE;
        beaconState.scheduleSave();
        StatusHolder holder = statusHolder;
        // The skip flag is consumed once, so only the first start after a detected crash leaves
        // the resume count unchanged.
        if (holder.skipNextResume) {
            holder.skipNextResume = false;
        } else {
            StabilityData status = holder.getStatus();
            Integer resumes = holder.getStatus().resumeCount;
            status.resumeCount = (resumes == null ? 0 : resumes.intValue()) + 1;
            holder.metricsState.scheduleSave();
        }
        NetworkChangeDetector detector = this.networkChangeDetector;
        if (!detector.registered) {
            // sendEmptyMessage only queues the message, so by the time NetworkChangeHandler
            // handles it registered is already true and onNetworkChanged runs.
            if (detector.notifyOnRegister) {
                detector.handler.sendEmptyMessage(1);
            }
            IntentFilter filter = detector.intentFilter;
            Context detectorContext = detector.context;
            Intent intent = null;
            try {
                // registerReceiver returns the current sticky intent if one exists; a non-null
                // result makes the handler drop one what-0 message, and a registration failure
                // leaves intent null.
                intent = detectorContext.registerReceiver(detector, filter);
            } catch (IllegalArgumentException e) {
                // Registration failures leave the detector without a sticky intent.
            }
            detector.ignoreStickyBroadcast = intent != null;
            detector.registered = true;
        }
        // Rotation is armed with its initial interval, but only if no rotation is already queued
        // or running.
        RunnableScheduler rotation = rotationScheduler;
        long rotationDelay = RotationScheduler.INITIAL_INTERVAL_MS;
        rotation.active = true;
        if (!rotation.scheduled && !rotation.running) {
            rotation.scheduled = true;
            rotation.handler.sendEmptyMessageDelayed(0, rotationDelay);
        }
        ReportingService service = reportingService;
        // Uploads are re-armed only after initialize has started the reporting service.
        if (service.started) {
            RunnableScheduler scheduler = service.scheduler;
            long delay = BackoffScheduler.DEFAULT_DELAY_MS;
            scheduler.active = true;
            if (!scheduler.scheduled && !scheduler.running) {
                scheduler.scheduled = true;
                scheduler.handler.sendEmptyMessageDelayed(0, delay);
            }
        }
    }

    /**
     * Builds a map from library name to that library's histogram delta, using a fresh builder on
     * each call. Registries are looked up or created in the shared registry map under its lock; an
     * empty library name throws and aborts the whole snapshot.
     */
    public final HashMap<String, ArrayList<HistogramData>> snapshotHistograms() {
        HashMap<String, ArrayList<HistogramData>> map = new HashMap<>();
        histogramBuilder = new HistogramBuilder();
        for (Map.Entry<String, ComponentParams> entry : heapSnapshot.entrySet()) {
            histogramPrefix = entry.getValue().histogramPrefix;
            String key = entry.getKey();
            HistogramRegistry registry;
            synchronized (HistogramRegistry.LOCK) {
                if (key.equals("")) {
                    throw new IllegalArgumentException("Wrong library name");
                }
                SimpleArrayMap<String, HistogramRegistry> registries = HistogramRegistry.registries;
                if (!registries.containsKey(key)) {
                    registries.put(key, new HistogramRegistry(key));
                }
                registry = registries.get(key);
            }
            ArrayList<HistogramData> list = registry.snapshotDelta(throttleState);
            map.put(entry.getKey(), list);
        }
        return map;
    }

    /**
     * Adds the host package name as an extra parameter to every library's params and rebuilds
     * their variations as the base ones followed by the extras. Example: 2 base variations and one
     * extra give an array of 3 with the package entry at index 2. Repeated calls overwrite the
     * same key, so the length stays stable.
     */
    public final void updatePackageName() {
        if (componentParams != null) {
            for (ReportParams item : mPackageParams.values()) {
                ComponentReportParams params = (ComponentReportParams) item;
                String packageName = componentParams.packageName;
                HashMap<String, String> extras = params.extraParams;
                extras.put("app_package_name", packageName);
                ReportParams.Variation[] base = params.baseVariations;
                int length = base.length;
                params._variations = new ReportParams.Variation[extras.size() + length];
                int index;
                for (index = 0; index < base.length; index++) {
                    params._variations[index] = base[index];
                }
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    params._variations[index] = new ReportParams.Variation(entry.getKey(), entry.getValue());
                    index++;
                }
            }
        }
    }

    /**
     * Adapts ComponentParams to ReportParams; the getters read the wrapped params live, while
     * variations are copied once in the constructor.
     */
    public static final class ComponentReportParams implements ReportParams {
        public final HashMap<String, String> extraParams = new HashMap<>();
        public final ComponentParams componentParams;
        public final ReportParams.Variation[] baseVariations;
        public ReportParams.Variation[] _variations;

        public ComponentReportParams(ComponentParams componentParams) {
            this.componentParams = componentParams;
            // Copies the variations map into an array at construction, so later changes to that
            // map are not seen.
            baseVariations = new ReportParams.Variation[componentParams.variations.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : componentParams.variations.entrySet()) {
                baseVariations[i] = new ReportParams.Variation(entry.getKey(), entry.getValue());
                i++;
            }
            // Starts as the very same array as baseVariations until updatePackageName swaps in a
            // larger one.
            _variations = baseVariations;
        }

        @Override
        public final String getMetricaDeviceId() {
            return this.componentParams.metricaDeviceId;
        }

        @Override
        public final int getChannel() {
            return this.componentParams.channel;
        }

        @Override
        public final String getVersionString() {
            return this.componentParams.versionString;
        }

        @Override
        public final ReportParams.Variation[] getVariations() {
            return this._variations;
        }

        @Override
        public final String getMetricaApiKey() {
            return this.componentParams.metricaApiKey;
        }

        @Override
        public final String getPackageName() {
            return this.componentParams.packageName;
        }
    }
}
