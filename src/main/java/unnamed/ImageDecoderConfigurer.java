package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderConfigurer {

    /**
     * Makes the decoder allocate bitmaps in software memory.
     */
    public static void configureAllocator(ImageDecoder decoder) {
        // Software bitmaps live in ordinary memory, unlike hardware bitmaps, so their pixels can
        // be read and changed.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
