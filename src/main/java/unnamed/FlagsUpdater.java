/*
 * Applies a flags response to a flags storage and then publishes that storage. It saves the
 * response's configurations and reloads local overrides from stored preferences. Next it gathers
 * the flags of every configuration and keeps only registered flag names. It merges the kept maps,
 * then serializes, transforms and logs them. It also logs the accumulated flag history and the
 * response's own logs before making the storage current.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FlagsUpdater extends Lambda implements Function1 {
    public final FlagsStorage store;

    @Override
    public final java.lang.Object invoke(java.lang.Object response) {
        FlagsResponse flagsResponse = (FlagsResponse) response;
        Intrinsics.checkNotNullParameter(flagsResponse, "flagsResponse");
        FlagsStorage storage = this.store;
        // Configurations must be stored first, because the collection loop further down reads them
        // back from the storage rather than from the response.
        storage.configurations = flagsResponse.configurations;
        // Reload local overrides from the stored preferences
        LocalFlagOverrides overrides = storage.overrides;
        // The override values are emptied before rereading, so an override whose preference no
        // longer exists does not survive the reload.
        overrides.values.clear();
        LinkedHashMap storedValues = new LinkedHashMap<>();
        // Overrides are loaded in two passes: every preference entry is first read into a
        // temporary map, and only then is that map applied to the overrides.
        MapUtils.forEach(overrides.preferences.getAll(), new OverrideReader(overrides, storedValues));
        MapUtils.forEach(storedValues, new OverrideApplier(overrides));
        List<FlagConfiguration> configurations = storage.configurations;
        LinkedHashMap configurationFlags = new LinkedHashMap<>();
        for (FlagConfiguration configuration : configurations) {
            MapUtils.forEach(configuration.flags, new ConfigurationFlagCollector(configuration, configurationFlags));
        }
        FlagsProcessor processor = storage.processor;
        FlagCollection<String> registeredFlags = processor.registeredFlags;
        // Keep only flags that are registered, then merge them into one map
        ArrayList list = new ArrayList<>();
        // Flags from configurations whose names are absent from the processor's registered set are
        // dropped here, before any merging or logging.
        MapUtils.forEach(configurationFlags, new RegisteredFlagFilter(registeredFlags, list));
        LinkedHashMap flags = new LinkedHashMap<>();
        for (Map flagMap : (ArrayList<Map>) list) {
            MapUtils.forEach(flagMap, new FlagMapMerger(flags));
        }
        FlagSerializer serializer = processor.serializer;
        LinkedHashMap serializedFlags = new LinkedHashMap<>();
        MapUtils.forEach(flags, new FlagSerializingCollector(serializer, serializedFlags));
        FlagTransform transform = FlagTransform.INSTANCE;
        LinkedHashMap<String, String> transformedFlags = new LinkedHashMap<>();
        MapUtils.forEach(serializedFlags, new MapTransformer(transformedFlags, transform));
        FlagLogger logger = processor.logger;
        logger.log(transformedFlags);
        FlagLogMerger flagLogs = processor.flagLogs;
        // The current flags are added to the history before it is merged, so the merged log
        // already includes this update.
        flagLogs.add(flags);
        LinkedHashMap mergedFlagLogs = flagLogs.merged();
        LinkedHashMap<String, String> serializedLogs = new LinkedHashMap<>();
        MapUtils.forEach(mergedFlagLogs, new FlagSerializingCollector(serializer, serializedLogs));
        logger.log(serializedLogs);
        Map<String, String> logs = flagsResponse.logs;
        logger.log(logs);
        // Swapping the current holder comes last, after every log call, so the storage becomes
        // current only when the whole update has run.
        FlagsHolder.current = storage;
        return Unit.INSTANCE;
    }

    public FlagsUpdater(FlagsStorage flagsStorage) {
        super(1);
        this.store = flagsStorage;
    }
}
