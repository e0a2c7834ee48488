/*
 * A radial-gradient template built in two stages. The constructor reads optional center_x,
 * center_y, radius and color-list references from JSON, and each field can fall back to the
 * matching field of a parent template. resolve later turns those references into a RadialGradient
 * through the shared reader singletons. A missing center becomes a relative 0.5 and a missing
 * radius a relative size at the farthest corner, while colors get no default. The static defaults
 * and validators are read both here and by the four reader classes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class RadialGradientTemplate implements Template, TemplateParser<RadialGradient> {
    /**
     * Used both by resolve and by CenterXReader, so either path falls back to the same object.
     */
    public static final RadialGradientCenter.Relative centerXDefault;
    public static final RadialGradientCenter.Relative centerYDefault;
    public static final SizeSpec.RelativeSize radiusDefault;
    /**
     * Built with 3 and used when reading a resolved color list, whereas the template-level list
     * uses colorListTemplateValidator, built with 2.
     */
    public static final ColorListValidator colorListSizeValidator;
    public static final ColorListTemplateValidator colorListTemplateValidator;
    public static final CenterXReader CENTER_X_READER;
    public static final CenterYReader CENTER_Y_READER;
    public static final ColorListReader COLOR_LIST_READER;
    public static final RadiusReader RADIUS_READER;
    public final Reference2<SizeTemplate> centerX;
    public final Reference2<SizeTemplate> centerY;
    public final Reference2<ValueListSource<Integer>> colors;
    public final Reference2<SizeSpecTemplate> radius;

    static {
        ConcurrentHashMap cache = Expression2.CACHE;
        Double half = 0.5;
        // Both center defaults are inline relative values of 0.5, one per axis.
        Expression2 centerXValue = Expression2.Companion.ofValueInline(half);
        RelativeValue centerXRelative = new RelativeValue(centerXValue);
        centerXDefault = new RadialGradientCenter.Relative(centerXRelative);
        Expression2 centerYValue = Expression2.Companion.ofValueInline(half);
        RelativeValue centerYRelative = new RelativeValue(centerYValue);
        centerYDefault = new RadialGradientCenter.Relative(centerYRelative);
        CornerValue cornerValue = new CornerValue(Expression2.Companion.ofValueInline(CornerValue.Corner.FARTHEST_CORNER));
        radiusDefault = new SizeSpec.RelativeSize(cornerValue);
        colorListSizeValidator = new ColorListValidator(3);
        colorListTemplateValidator = new ColorListTemplateValidator(2);
        // The reader singletons are kept in static fields so resolve can hand them to CommonUtils.
        CENTER_X_READER = CenterXReader.INSTANCE;
        CENTER_Y_READER = CenterYReader.INSTANCE;
        COLOR_LIST_READER = ColorListReader.INSTANCE;
        RADIUS_READER = RadiusReader.INSTANCE;
    }

    /**
     * radialGradientTemplate may be null, in which case no field has a parent fallback. topLevel
     * is passed unchanged to every field read.
     */
    public RadialGradientTemplate(ParsingEnvironment parsingEnvironment, RadialGradientTemplate radialGradientTemplate, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        // When a parent template exists, its centerX reference is given as this field's fallback.
        this.centerX = JsonTemplateParser.readOptionalField(json, "center_x", topLevel, radialGradientTemplate == null ? null : radialGradientTemplate.centerX, SizeTemplate.CREATOR, logger, parsingEnvironment);
        this.centerY = JsonTemplateParser.readOptionalField(json, "center_y", topLevel, radialGradientTemplate == null ? null : radialGradientTemplate.centerY, SizeTemplate.CREATOR, logger, parsingEnvironment);
        TypeHelpers.ValueHelper valueHelper = TypeHelpers.VALUE_HELPER;
        // Unlike the other fields, colors are read without a key passed here. Color strings are
        // converted with COLOR_PARSER.
        this.colors = JsonTemplateParser.readOptionalListFieldUrlDelegate(json, topLevel, radialGradientTemplate == null ? null : radialGradientTemplate.colors, colorListTemplateValidator, logger, parsingEnvironment, IntParser.COLOR_PARSER);
        // Follows the same pattern as the centers, with SizeSpecTemplate.CREATOR parsing the
        // radius under the radius key.
        this.radius = JsonTemplateParser.readOptionalField(json, "radius", topLevel, radialGradientTemplate == null ? null : radialGradientTemplate.radius, SizeSpecTemplate.CREATOR, logger, parsingEnvironment);
    }

    @Override
    public final RadialGradient resolve(ParsingEnvironment parsingEnvironment, JSONObject data) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        Object defaults = RadialGradient.DEFAULTS;
        // Resolves the centerX reference against data under center_x using CENTER_X_READER. A null
        // result still becomes centerXDefault, so the center is never null.
        RadialGradientCenter radialGradientCenter = (RadialGradientCenter) CommonUtils.resolveOptional(this.centerX, parsingEnvironment, "center_x", data, CENTER_X_READER);
        if (radialGradientCenter == null) {
            radialGradientCenter = centerXDefault;
        }
        RadialGradientCenter radialGradientCenter2 = (RadialGradientCenter) CommonUtils.resolveOptional(this.centerY, parsingEnvironment, "center_y", data, CENTER_Y_READER);
        if (radialGradientCenter2 == null) {
            radialGradientCenter2 = centerYDefault;
        }
        // Colors are resolved without a key and without a default, so the result of resolveList is
        // used as is.
        ValueListSource resolveList = CommonUtils.resolveList(this.colors, parsingEnvironment, data, COLOR_LIST_READER);
        SizeSpec sizeSpec = (SizeSpec) CommonUtils.resolveOptional(this.radius, parsingEnvironment, "radius", data, RADIUS_READER);
        if (sizeSpec == null) {
            sizeSpec = radiusDefault;
        }
        // The constructor arguments are passed in the order horizontal center, vertical center,
        // colors, radius.
        return new RadialGradient(radialGradientCenter, radialGradientCenter2, resolveList, sizeSpec);
    }
}
