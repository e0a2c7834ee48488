/*
 * Models one video source: an optional bitrate, a required mime type, an optional resolution and a
 * required url. Every field except resolution is held as an Expression2. PARSER refers to
 * VideoSourceParser, which builds instances from JSON. The nested Resolution pairs a required
 * height and width with the validators that ResolutionParser applies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class VideoSource implements Template {
    public static final VideoSourceParser PARSER = VideoSourceParser.INSTANCE;
    public final Expression2<Long> bitrate;
    public final Expression2<String> mimeType;
    public final Resolution resolution;
    public final Expression2<Uri> url;

    public VideoSource(Expression2<Long> bitrate2, Expression2<String> mimeType2, Resolution resolution2, Expression2<Uri> url2) {
        // Only mimeType and url are null-checked, so bitrate and resolution may be null, matching
        // the optional reads in VideoSourceParser.
        Intrinsics.checkNotNullParameter(mimeType2, "mimeType");
        Intrinsics.checkNotNullParameter(url2, "url");
        this.bitrate = bitrate2;
        this.mimeType = mimeType2;
        this.resolution = resolution2;
        this.url = url2;
    }

    public static final class Resolution implements Template {
        public static final Validator2 HEIGHT_VALIDATOR = new Validator2(21);
        public static final FunctionalAdapter2 WIDTH_VALIDATOR = new FunctionalAdapter2(21);
        public static final ResolutionParser PARSER = ResolutionParser.INSTANCE;
        public final Expression2<Long> height;
        public final Expression2<Long> width;

        public Resolution(Expression2<Long> height2, Expression2<Long> width2) {
            Intrinsics.checkNotNullParameter(height2, "height");
            Intrinsics.checkNotNullParameter(width2, "width");
            this.height = height2;
            this.width = width2;
        }
    }
}
