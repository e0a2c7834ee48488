/*
 * Sets an ImageDecoder to allocate decoded bitmaps in hardware memory.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
