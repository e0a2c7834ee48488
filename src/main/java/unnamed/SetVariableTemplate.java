/*
 * Two-phase JSON template for a set-variable action. The constructor reads the index, value and
 * variable_name fields into references, passing along the parent template's matching reference and
 * the overridable flag. resolve then turns those references into a SetVariable with the static
 * readers. Index goes through the optional-expression resolver, while value and variable_name use
 * the non-optional resolvers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SetVariableTemplate implements Template, TemplateParser<SetVariable> {

   public static final StartDelayValidator variableNameValidator;
   public static final StartDelayReadValidator variableNameReadValidator;
   public static final IndexReader indexReader;
   public static final SetVariableTemplateReader valueReader;
   public static final VariableNameReader variableNameReader;
   public final Reference2<Expression2<Long>> indexTemplate;
   public final Reference2<TypedValueTemplate> valueTemplate;
   public final Reference2<Expression2<String>> variableNameTemplate;

   static {
      // The first validator checks variable_name while the template is parsed. The second is used
      // by VariableNameReader when the value is read.
      variableNameValidator = new StartDelayValidator(4);
      variableNameReadValidator = new StartDelayReadValidator(3);
      indexReader = IndexReader.INSTANCE;
      valueReader = SetVariableTemplateReader.INSTANCE;
      variableNameReader = VariableNameReader.INSTANCE;
   }

   /**
    * parent may be null, and then every field is read without a parent reference.
    */
   public SetVariableTemplate(ParsingEnvironment env, SetVariableTemplate parent, boolean overridable, JSONObject json) {
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(json, "json");
      ErrorHandler2 logger = env.getLogger();
      // Index is parsed as an optional integer expression with the same converter and type that
      // IndexReader uses.
      this.indexTemplate = JsonTemplateParsers.readOptionalExpressionField(json, "index", overridable, parent == null ? null : parent.indexTemplate, IntParser.NUMBER_TO_INT, logger, PreferenceDefaults.INT_TYPE);
      this.valueTemplate = JsonTemplateParsers.readField(json, "value", overridable, parent == null ? null : parent.valueTemplate, TypedValueTemplate.CREATOR, logger, env);
      this.variableNameTemplate = JsonTemplateParsers.readExpressionField(json, "variable_name", overridable, parent == null ? null : parent.variableNameTemplate, variableNameValidator, logger);
   }

   @Override
   public final SetVariable resolve(ParsingEnvironment env, JSONObject data) {
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(data, "data");
      // Each resolver receives the template reference, the field key, the data and the static
      // reader that belongs to that key.
      Expression2 index = (Expression2)Exceptions.resolveOptionalExpression(this.indexTemplate, env, "index", data, indexReader);
      Variable value = (Variable)Exceptions.resolveTemplate(this.valueTemplate, env, "value", data, valueReader);
      // SetVariable takes the index, the value and then the variable name, which is resolved
      // inline last.
      return new SetVariable(index, value, (Expression2)Exceptions.resolveExpression(this.variableNameTemplate, env, "variable_name", data, variableNameReader));
   }
}
