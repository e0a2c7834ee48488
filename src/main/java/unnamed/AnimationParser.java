/*
 * Turns one JSON object into a DivAnimation by reading its type field. The set, fade, scale and
 * slide types each build their transition and wrap it in the matching DivAnimation subclass. Any
 * other type is looked up among the environment's templates. A set's items are read with
 * DivAnimation.PARSER, which is this same singleton, so nested animations are parsed recursively
 * through invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no state, so the single INSTANCE can be shared; invoke takes the parsing environment first
 * and the JSON object second.
 */
public final class AnimationParser extends Lambda implements Function2 {
   public static final AnimationParser INSTANCE = new AnimationParser();

   public AnimationParser() {
      super(2);
   }

   @Override
   public final Object invoke(Object envArg, Object jsonArg) {
      // Both casts run before the null checks, so a wrong argument type fails with
      // ClassCastException rather than with a null-parameter error.
      ParsingEnvironment env = (ParsingEnvironment)envArg;
      JSONObject it = (JSONObject)jsonArg;
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(it, "it");
      AnimationParser parser = DivAnimation.PARSER;
      // The type read here picks the branch below and, when no branch matches, becomes the
      // template key.
      String type = (String)CommonUtilsKt.readType(it, env.getLogger(), env);
      switch (type) {
         case "set": {
            ParsingErrorLogger logger = env.getLogger();
            Object itemsValidator = SetTransition.ITEMS_VALIDATOR;
            // Each element of items is parsed by this same parser, so a set can hold further sets,
            // fades, scales or slides; the list is then checked by ITEMS_VALIDATOR.
            List items = JsonParsers.readList(it, "items", DivAnimation.PARSER, SetTransition.ITEMS_VALIDATOR, logger, env);
            Intrinsics.checkNotNullExpressionValue(items, "readList(json, \"items\", \u2026S_VALIDATOR, logger, env)");
            SetTransition set = new SetTransition(items);
            return new DivAnimation.Set2(set);
         }
         case "fade": {
            ValueExpression<Double> defaultValue = FadeTransition.DEFAULT_VALUE;
            FadeTransition fade = FadeTransition.FACTORY.fromJson(env, it);
            return new DivAnimation.Fade2(fade);
         }
         case "scale": {
            ValueExpression<Long> defaultValue = ScaleTransition.DEFAULT_VALUE;
            ScaleTransition scale = ((ScaleTransition.Factory)null).fromJson(env, it);
            return new DivAnimation.Scale(scale);
         }
         case "slide": {
            ValueExpression<Long> defaultValue = SlideTransition.DEFAULT_VALUE;
            SlideTransition slide = ((SlideTransition.Factory)null).fromJson(env, it);
            return new DivAnimation.Slide(slide);
         }
         default:
            break;
      }

      // Unknown type: fall back to a registered template
      TemplateParser template = env.getTemplates().get(type, it);
      TransitionTemplate transitionTemplate;
      // A template registered under the type but of another kind counts as missing, the same as a
      // null lookup.
      if (template instanceof TransitionTemplate) {
         transitionTemplate = (TransitionTemplate)template;
      } else {
         transitionTemplate = null;
      }

      if (transitionTemplate == null) {
         // The type value itself is reported as the invalid field; for example, type "rotate" with
         // no matching template fails here.
         throw ParsingExceptions.invalidValue(it, "type", type);
      }

      // The template builds the result from the same env and JSON object.
      return transitionTemplate.parse(env, it);
   }
}
