/*
 * Models analytics events as a fixed integer code plus a map of string parameters. Each nested
 * subclass fixes its own code and builds its parameter map from its constructor arguments, using
 * one or two pairs under fixed parameter names. EmptyEvent, PauseEvent, ResumeEvent and StartEvent
 * take no arguments, get EmptyMap.INSTANCE through the one-argument constructor, and each expose a
 * shared INSTANCE. Both fields are final and public, so consumers read code and params directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class AnalyticsEvent2 {

    /**
     * Event type number, and each subclass shown passes a different value, so events can be told
     * apart by code alone.
     */
    public final int code;

    /**
     * Stored as given, without copying, and the key names inside it are fixed by each subclass.
     */
    public final Map<String, String> params;

    public AnalyticsEvent2(int i) {
        // Events without parameters share EmptyMap.INSTANCE rather than allocating a new map.
        this(i, EmptyMap.INSTANCE);
    }

    public AnalyticsEvent2(int i, Map map) {
        this.code = i;
        this.params = map;
    }

    public static final class AnalyticsFromEvent extends AnalyticsEvent2 {
        public AnalyticsFromEvent(String analyticsFrom) {
            // A null analyticsFrom is stored as an empty string under "analytics_from".
            super(2, ApplicationModule.mapOf(new TypedPair("analytics_from", analyticsFrom == null ? "" : analyticsFrom)));
        }
    }

    public static final class ErrorCodeEvent extends AnalyticsEvent2 {
        public ErrorCodeEvent(String errorCode) {
            // Shares the "error" key with ErrorEvent but uses code 21 instead of 4, and no null
            // check is made on errorCode here.
            super(21, ApplicationModule.mapOf(new TypedPair("error", errorCode)));
        }
    }

    public static final class ErrorEvent extends AnalyticsEvent2 {
        public ErrorEvent(String message) {
            super(4, ApplicationModule.mapOf(new TypedPair("error", message)));
            // Java requires the super call first, so this check runs only after the map is built,
            // but a null message still throws before the constructor returns.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class EventDataEvent extends AnalyticsEvent2 {
        public EventDataEvent(String eventData) {
            super(14, ApplicationModule.mapOf(new TypedPair("eventData", eventData)));
            Intrinsics.checkNotNullParameter(eventData, "eventData");
        }
    }

    public static final class FromToEvent extends AnalyticsEvent2 {
        public FromToEvent(String from, String to) {
            // Events with two pairs go through MapUtilsKt.mapOf, while single-pair events use
            // ApplicationModule.mapOf.
            super(20, MapUtilsKt.mapOf(new TypedPair("from", from), new TypedPair("to", to)));
        }
    }

    public static final class ModeEvent extends AnalyticsEvent2 {
        public ModeEvent(int mode, PhonishKind regType) {
            // The int mode is stored under "mode" as the name AuthFlowNames.flowName returns, and
            // "reg_type" takes regType.value.
            super(1, MapUtilsKt.mapOf(new TypedPair("mode", AuthFlowNames.flowName(mode)), new TypedPair("reg_type", regType.value)));
            EnumChecks.checkNotNull(mode, "mode");
            Intrinsics.checkNotNullParameter(regType, "regType");
        }
    }

    public static final class MessageEvent extends AnalyticsEvent2 {
        public MessageEvent(String message) {
            super(6, ApplicationModule.mapOf(new TypedPair("message", message)));
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class ReasonEvent extends AnalyticsEvent2 {
        public ReasonEvent(String str) {
            super(5, ApplicationModule.mapOf(new TypedPair("reason", str)));
        }
    }

    public static final class SocialConfigurationEvent extends AnalyticsEvent2 {
        public SocialConfigurationEvent(String socialConfiguration) {
            super(11, ApplicationModule.mapOf(new TypedPair("socialConfiguration", socialConfiguration)));
        }
    }

    public static final class UiActionEvent extends AnalyticsEvent2 {
        public UiActionEvent(AuthState authState) {
            // The stored value is authState.toString(), so its text depends on how AuthState
            // renders itself.
            super(17, ApplicationModule.mapOf(new TypedPair("ui_event", authState.toString())));
        }
    }

    public static final class UiErrorEvent extends AnalyticsEvent2 {
        public UiErrorEvent(String errorDescription) {
            super(18, ApplicationModule.mapOf(new TypedPair("ui_error", errorDescription)));
            Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        }
    }

    public static final class UiWishEvent extends AnalyticsEvent2 {
        public UiWishEvent(String wishData) {
            super(19, ApplicationModule.mapOf(new TypedPair("ui_wish", wishData)));
            Intrinsics.checkNotNullParameter(wishData, "wishData");
        }
    }

    public static final class UrlEvent extends AnalyticsEvent2 {
        public UrlEvent(String str) {
            super(15, ApplicationModule.mapOf(new TypedPair("url", str)));
        }
    }

    public static final class UrlResultEvent extends AnalyticsEvent2 {
        public UrlResultEvent(String str, ProcessResult processResult) {
            // Produces two keys, "url" holding the string as passed and "result" holding
            // processResult.toString().
            super(16, MapUtilsKt.mapOf(new TypedPair("url", str), new TypedPair("result", processResult.toString())));
        }
    }

    public static final class VariantEvent extends AnalyticsEvent2 {
        public VariantEvent(SessionRequests variant) {
            // As with UiActionEvent, the variant is stored through its toString text rather than
            // as an object.
            super(12, ApplicationModule.mapOf(new TypedPair("variant", variant.toString())));
            Intrinsics.checkNotNullParameter(variant, "variant");
        }
    }

    public static final class WarningEvent extends AnalyticsEvent2 {
        public WarningEvent(String message) {
            super(7, ApplicationModule.mapOf(new TypedPair("message", message)));
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class EmptyEvent extends AnalyticsEvent2 {
        /**
         * A shared instance, although the public constructor still allows more; every instance
         * carries code 3 and the same EmptyMap, so they hold identical data.
         */
        public static final EmptyEvent INSTANCE = new EmptyEvent();

        public EmptyEvent() {
            super(3);
        }
    }

    public static final class PauseEvent extends AnalyticsEvent2 {
        public static final PauseEvent INSTANCE = new PauseEvent();

        public PauseEvent() {
            super(10);
        }
    }

    public static final class ResumeEvent extends AnalyticsEvent2 {
        public static final ResumeEvent INSTANCE = new ResumeEvent();

        public ResumeEvent() {
            super(9);
        }
    }

    public static final class StartEvent extends AnalyticsEvent2 {
        public static final StartEvent INSTANCE = new StartEvent();

        public StartEvent() {
            super(13);
        }
    }
}
