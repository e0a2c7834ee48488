/*
 * Transcodes a bitmap resource into a byte-array resource by compressing it into memory.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public final class ab0 implements yq6<Bitmap, byte[]> {
    public final Bitmap.CompressFormat a;
    public final int b;

    /**
     * The format and quality are fixed at JPEG and 100, the top of the 0 to 100 quality range,
     * with no way to change them.
     */
    public ab0() {
        a = Bitmap.CompressFormat.JPEG;
        b = 100;
    }

    @Override
    @Nullable
    public final zp6<byte[]> a(@NonNull zp6<Bitmap> resource, @NonNull qp5 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.a, this.b, byteArrayOutputStream);
        // The source bitmap resource is recycled once it has been compressed, so callers must not
        // use it after this call.
        resource.recycle();
        return new wh0(byteArrayOutputStream.toByteArray());
    }
}
