/*
 * Holds a parsed data object for a JSON-described layout: a log id, its states, optional timers,
 * variable triggers and variables, a transition animation selector, and the non-fatal errors met
 * while reading. Parser.fromJson reads each field from a JSONObject using the shared static
 * validators and readers, and falls back to a constant selector when none is given. Only after
 * every field is read does it snapshot the errors collected by its wrapping environment into the
 * new instance. DivDataState pairs one element with a numeric state id and is built by
 * DivDataStateCreator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DivData implements Template {
    /**
     * Constant expression for TransitionSelector.NONE. fromJson uses it both as the fallback
     * passed to the reader and as the value kept when the reader returns null.
     */
    public static final Expression2<TransitionSelector> defaultTransitionAnimationSelector;
    /**
     * Built in the static block from TransitionSelectorValidator, which accepts only
     * TransitionSelector instances, together with the value that fl.p0 returns over all selector
     * values.
     */
    public static final PredicateEqualityPolicy transitionAnimationSelectorValidator;
    public static final LogIdValidator logIdValidator;
    public static final StatesValidator statesValidator;
    public static final TimersValidator timersValidator;
    public static final FunctionSwitch variableTriggersValidator;
    public static final MultiFunction variablesValidator;

    public final List<DivTimer> timers;
    public final List<DivTrigger> variableTriggers;
    public final List<DivVariable> variables;
    /**
     * Errors gathered while parsing; fromJson fills this list from its ErrorCollectingEnvironment
     * after every field has been read.
     */
    public final List<Exception> errors;
    public final Expression2<TransitionSelector> transitionAnimationSelector;
    public final String logId;
    public final List<DivDataState> states;

    static {
        ConcurrentHashMap constantCache = Expression2.constantCache;
        defaultTransitionAnimationSelector = ((Expression2.Companion)null).constant(TransitionSelector.NONE);
        Object firstSelector = fl.p0(TransitionSelector.values());
        Intrinsics.checkNotNullParameter(firstSelector, "default");
        TransitionSelectorValidator validator = TransitionSelectorValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(validator, "validator");
        transitionAnimationSelectorValidator = new PredicateEqualityPolicy(validator, firstSelector);
        logIdValidator = new LogIdValidator(9);
        statesValidator = new StatesValidator(9);
        timersValidator = new TimersValidator(10);
        variableTriggersValidator = new FunctionSwitch(10);
        variablesValidator = new MultiFunction(10);
    }

    /**
     * Only transitionAnimationSelector is null-checked, so the other arguments, including logId,
     * may be null. The lists are stored by reference without copying, so later changes to a
     * caller's list show through.
     */
    public  DivData(String logId, List<? extends DivDataState> states, List<? extends DivTimer> timers, Expression2<TransitionSelector> transitionAnimationSelector, List<? extends DivTrigger> variableTriggers, List<? extends DivVariable> variables, List<? extends Exception> errors) {
        super();
        Intrinsics.checkNotNullParameter(transitionAnimationSelector, "transitionAnimationSelector");
        this.logId = logId;
        this.states = ((List)states);
        this.timers = ((List)timers);
        this.transitionAnimationSelector = transitionAnimationSelector;
        this.variableTriggers = ((List)variableTriggers);
        this.variables = ((List)variables);
        this.errors = ((List)errors);
    }

    public static final class Parser {
        // Reads the data object; non-fatal parsing errors are collected into the result.
        public static DivData fromJson(ParsingEnvironment env, JSONObject json) {
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(json, "json");
            // Wraps env in an ErrorCollectingEnvironment. That wrapper and its logger are handed
            // to every list reader below, and its errors field is read once all of them have run.
            ErrorCollectingEnvironment collectingEnv = new ErrorCollectingEnvironment(env);
            ParsingErrorLogger logger = collectingEnv.logger;
            Object defaultSelector = DivData.defaultTransitionAnimationSelector;
            LogIdValidator logIdCheck = DivData.logIdValidator;
            String logId = (String) JsonParsers.read(json, "log_id", JsonParsers.identity, logIdCheck);
            // states is read with readStrictList and its result is asserted non-null. The timers,
            // variable_triggers and variables lists are read with readOptionalList instead and
            // stored as returned.
            List states = JsonParsers.readStrictList(json, "states", DivDataState.CREATOR, DivData.statesValidator, logger, collectingEnv);
            Intrinsics.checkNotNullExpressionValue(states, "readStrictList(json, \"st\u2026S_VALIDATOR, logger, env)");
            List timers = JsonParsers.readOptionalList(json, "timers", DivTimer.CREATOR, DivData.timersValidator, logger, collectingEnv);
            TransitionSelector.StringConverter fromString = TransitionSelector.FROM_STRING;
            Expression2<TransitionSelector> fallbackSelector = DivData.defaultTransitionAnimationSelector;
            Expression2 parsedSelector = JsonParsers.readOptionalExpression(json, "transition_animation_selector", fromString, logger, fallbackSelector, DivData.transitionAnimationSelectorValidator);
            // Keeps the parsed expression when there is one; a null result leaves the NONE
            // constant in place. The selector is therefore never null, and the constructor's check
            // passes.
            Expression2 selector = parsedSelector != null ? parsedSelector : fallbackSelector;
            List variableTriggers = JsonParsers.readOptionalList(json, "variable_triggers", DivTrigger.CREATOR, DivData.variableTriggersValidator, logger, collectingEnv);
            List variables = JsonParsers.readOptionalList(json, "variables", DivVariable.CREATOR, DivData.variablesValidator, logger, collectingEnv);
            // Must stay after every read above, because errors logged later would be missing from
            // the snapshot placed in the result.
            List errors = kw0.r0(collectingEnv.errors);
            return new DivData(logId, states, timers, selector, variableTriggers, variables, errors);
        }
    }

    /**
     * One state of the data object: its element and a long stateId, which CREATOR reads from "div"
     * and "state_id".
     */
    public static final class DivDataState implements Template {
        public static final DivDataStateCreator CREATOR = DivDataStateCreator.INSTANCE;
        public final DivElement div;
        public final long stateId;

        public DivDataState(DivElement div, long stateId) {
            this.div = div;
            this.stateId = stateId;
        }
    }
}
