/*
 * Parses a point template with x and y entries from JSON, then resolves it into a Point. The
 * constructor reads both fields as references through Dimension2.CONVERTER. parse resolves each
 * one against new data using XValueReader or YValueReader and builds the Point from the two
 * results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PointTemplate implements Template, TemplateParser {
    public static final XValueReader xReader = XValueReader.INSTANCE;
    public static final YValueReader yReader = YValueReader.INSTANCE;
    public static final PointTemplateCreator creator = PointTemplateCreator.INSTANCE;
    public final Reference2<Dimension2> xValue;
    public final Reference2<Dimension2> yValue;

    public PointTemplate(ParsingEnvironment env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        // The value from env.a() is passed to both field reads as their logger.
        ErrorHandler2 logger = env.a();
        this.xValue = JsonTemplateParsers.readField(json, "x", false, null, Dimension2.CONVERTER, logger, env);
        this.yValue = JsonTemplateParsers.readField(json, "y", false, null, Dimension2.CONVERTER, logger, env);
    }

    @Override
    public final Template parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        return new Point((Dimension3)Exceptions.resolveField(this.xValue, env, "x", data, xReader), (Dimension3)Exceptions.resolveField(this.yValue, env, "y", data, yReader));
    }
}
