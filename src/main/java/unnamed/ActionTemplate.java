/*
 * Wraps one of three concrete action templates (array insert, array remove, set variable) in a
 * closed set of subclasses, so callers can hold any of them as one ActionTemplate. parse turns the
 * wrapped template into the Action variant of the same name. unwrap exposes the inner template,
 * which ActionTemplateCreator passes on as a parent when a registered template is referenced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class ActionTemplate implements DivTemplate, JsonTemplate<Action> {
    /**
     * Shared creator that reads JSON into the right subclass; see ActionTemplateCreator.
     */
    public static final ActionTemplateCreator PARSER = ActionTemplateCreator.INSTANCE;

    public ActionTemplate() {
    }

    /**
     * Returns the inner template of whichever of the three subclasses this is; any other subclass
     * makes it throw InvalidValueException.
     */
    public final Object unwrap() {
        if (this instanceof ArrayInsertValue) {
            return ((ArrayInsertValue) this).template;
        }
        if (this instanceof ArrayRemoveValue) {
            return ((ArrayRemoveValue) this).template;
        }
        if (this instanceof SetVariable) {
            return ((SetVariable) this).template;
        }
        throw new InvalidValueException();
    }

    @Override
    public final Action parse(ParseContext env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        if (this instanceof ArrayInsertValue) {
            return new Action.ArrayInsertValue(((ArrayInsertValue) this).template.parse(env, data));
        }
        if (this instanceof ArrayRemoveValue) {
            return new Action.ArrayRemoveValue(((ArrayRemoveValue) this).template.parse(env, data));
        }
        if (this instanceof SetVariable) {
            return new Action.SetVariable(((SetVariable) this).template.parse(env, data));
        }
        throw new InvalidValueException();
    }

    public static final class SetVariable extends ActionTemplate {
        public final SetVariableTemplate template;

        public SetVariable(SetVariableTemplate setVariableTemplate) {
            this.template = setVariableTemplate;
        }
    }

    public static final class ArrayRemoveValue extends ActionTemplate {
        public final ArrayRemoveValueTemplate template;

        public ArrayRemoveValue(ArrayRemoveValueTemplate arrayRemoveValueTemplate) {
            this.template = arrayRemoveValueTemplate;
        }
    }

    public static final class ArrayInsertValue extends ActionTemplate {
        public final ArrayInsertValueTemplate template;

        public ArrayInsertValue(ArrayInsertValueTemplate arrayInsertValueTemplate) {
            this.template = arrayInsertValueTemplate;
        }
    }
}
