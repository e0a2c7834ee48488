/*
 * Declares URL loaders that each take a callback and return an hm4 reference, which callers can
 * cancel. loadPreview takes an l72.b callback instead of dj7.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ImageRequestFactory2 {
    @NonNull
    hm4 loadImage(@NonNull String url, @NonNull dj7 callback);

    @NonNull
    hm4 loadImageBytes(@NonNull String url, @NonNull dj7 callback);

    @NonNull
    hm4 loadGif(@NonNull String url, @NonNull dj7 callback);

    @NonNull
    hm4 loadPreview(@NonNull String url, @NonNull l72.b callback);
}
