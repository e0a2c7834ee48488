/*
 * Specializes ResourceLoader for asset file descriptors: open maps a path to AssetManager.openFd,
 * close releases the descriptor, and getResourceClass reports the handled type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends ResourceLoader {

    public AssetFileDescriptorLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public final AssetFileDescriptor open(AssetManager assetManager, String path) throws IOException {
        // openFd throws an IOException for assets it cannot map directly, such as compressed ones.
        return assetManager.openFd(path);
    }

    @Override
    public final void close(Object asset) throws IOException {
        ((AssetFileDescriptor) asset).close();
    }

    @Override
    @NonNull
    public final Class<AssetFileDescriptor> getResourceClass() {
        return AssetFileDescriptor.class;
    }
}
