/*
 * Holds the template form of an action list with two list properties, "on_fail_actions" and
 * "on_success_actions", read from JSON when the object is constructed. parse then combines the
 * stored template with a data object to build a concrete ActionList. The constructor reads each
 * property as a list of ActionTemplate through ActionTemplate.PARSER, using that property's
 * template validator. parse resolves each stored reference with the matching value validator and
 * reader. The static validators are shared with FailActionsReader and SuccessActionsReader, which
 * read them back from this class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;

public final class ActionListTemplate implements Template, TemplateParser {
    public static final ListValidator ON_FAIL_ACTIONS_VALIDATOR;
    public static final ListTemplateValidator ON_FAIL_ACTIONS_TEMPLATE_VALIDATOR;
    public static final ListValidator2 ON_SUCCESS_ACTIONS_VALIDATOR;
    public static final ListTemplateValidator2 ON_SUCCESS_ACTIONS_TEMPLATE_VALIDATOR;
    public static final FailActionsReader FAIL_ACTIONS_READER;
    public static final SuccessActionsReader SUCCESS_ACTIONS_READER;

    public final Reference2<List<ActionTemplate>> onFailActions;
    public final Reference2<List<ActionTemplate>> onSuccessActions;

    public static final ActionListTemplateCreator TEMPLATE_CREATOR;

    public ActionListTemplate(ParsingEnvironment env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = env.getLogger();
        ActionTemplateParser creator = ActionTemplate.PARSER;
        // Both properties share one creator, logger and environment and differ only in key and
        // template validator, so a new list property follows the same pattern.
        onFailActions = JsonTemplateParsers.readListProperty(json, "on_fail_actions", false, null, creator, ON_FAIL_ACTIONS_TEMPLATE_VALIDATOR, logger, env);
        onSuccessActions = JsonTemplateParsers.readListProperty(json, "on_success_actions", false, null, creator, ON_SUCCESS_ACTIONS_TEMPLATE_VALIDATOR, logger, env);
    }

    @Override
    public final Template parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each list is resolved with its own validator and reader pair; swapping the fail and
        // success pairs would check one list against the other's rules.
        return new ActionList(
                xz.K(this.onFailActions, env, "on_fail_actions", data, ON_FAIL_ACTIONS_VALIDATOR, FAIL_ACTIONS_READER),
                xz.K(this.onSuccessActions, env, "on_success_actions", data, ON_SUCCESS_ACTIONS_VALIDATOR, SUCCESS_ACTIONS_READER));
    }

    static {
        // The readers fetch these validators from the static fields only when invoked, so the
        // class initializer has assigned them before any read can run.
        ON_FAIL_ACTIONS_VALIDATOR = new ListValidator(11);
        ON_FAIL_ACTIONS_TEMPLATE_VALIDATOR = new ListTemplateValidator(11);
        ON_SUCCESS_ACTIONS_VALIDATOR = new ListValidator2(10);
        ON_SUCCESS_ACTIONS_TEMPLATE_VALIDATOR = new ListTemplateValidator2(10);
        FAIL_ACTIONS_READER = FailActionsReader.INSTANCE;
        SUCCESS_ACTIONS_READER = SuccessActionsReader.INSTANCE;
        TEMPLATE_CREATOR = ActionListTemplateCreator.INSTANCE;
    }
}
