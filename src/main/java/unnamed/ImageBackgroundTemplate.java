/*
 * Describes an image background in two stages. The constructor reads raw image_url and insets
 * fields from template JSON and inherits each from a parent template when one is given. parse
 * later resolves those references against real data through the shared reader singletons. Missing
 * insets fall back to zero margins.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import org.json.JSONObject;

public final class ImageBackgroundTemplate implements Template, TemplateParser<ImageBackground> {
    /**
     * Shared zero margins used whenever insets are absent, both here and by the insets reader.
     */
    public static final Margins defaultInsets = new Margins(0);
    public static final ImageUrlReader imageUrlReader = ImageUrlReader.INSTANCE;
    public static final InsetsReader insetsReader = InsetsReader.INSTANCE;
    public final Reference2<Expression2<Uri>> imageUrl;
    public final Reference2<MarginsTemplate> insets;

    public ImageBackgroundTemplate(qs5 env, ImageBackgroundTemplate parent, boolean topLevel, JSONObject json) {
        Reference2<Expression2<Uri>> parentImageUrl;
        Reference2<MarginsTemplate> parentInsets;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = env.a();
        AbstractBooleanDeserializer uriConverter = IntParser.toUri;
        // With no parent there is nothing to inherit, so the field reader gets null as its
        // fallback.
        if (parent == null) {
            parentImageUrl = null;
        } else {
            parentImageUrl = parent.imageUrl;
        }
        this.imageUrl = JsonTemplateParsers.readExpressionField(json, "image_url", topLevel, parentImageUrl, uriConverter, logger, PreferenceDefaults.URI);
        if (parent == null) {
            parentInsets = null;
        } else {
            parentInsets = parent.insets;
        }
        this.insets = JsonTemplateParsers.readOptionalField(json, "insets", topLevel, parentInsets, MarginsTemplate.creator, logger, env);
    }

    @Override
    public final ImageBackground parse(qs5 env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        Expression2 url = (Expression2) Exceptions.resolve(this.imageUrl, env, "image_url", data, imageUrlReader);
        Margins margins = (Margins) Exceptions.resolveOptional(this.insets, env, "insets", data, insetsReader);
        // The optional resolve returns null when insets are absent, and the shared zero-margins
        // instance is used instead.
        if (margins == null) {
            margins = defaultInsets;
        }
        return new ImageBackground(url, margins);
    }
}
