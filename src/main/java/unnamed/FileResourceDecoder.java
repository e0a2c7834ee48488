package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) {
        File file = (File)source;
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) {
        File file = (File)source;
        return new FileResource(file);
    }
}
