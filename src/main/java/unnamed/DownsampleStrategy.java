package unnamed;

/**
 * Options for scaling the bounds of an image to the bounds of the target.
 */
public abstract class DownsampleStrategy {

    static {
        // Created when the class loads but not kept in any field.
        new AtLeastStrategy();
        new AtMostStrategy();
    }

    public static final FitCenter FIT_CENTER = new FitCenter();
    public static final CenterInside CENTER_INSIDE = new CenterInside();
    public static final CenterOutside CENTER_OUTSIDE = new CenterOutside();

    /**
     * Keeps the image at its original size.
     */
    public static final NoneStrategy NONE = new NoneStrategy();
    /**
     * Default strategy to use in all APIs where no strategy is provided. Defaults to {@link #CENTER_OUTSIDE}.
     */
    public static final CenterOutside DEFAULT = CENTER_OUTSIDE;

    /**
     * DEFAULT must be assigned above this line. Static fields initialize in textual order, so
     * placing this key before DEFAULT would create the option with null.
     */
    public static final Option<DownsampleStrategy> STRATEGY_KEY = Option.create(DEFAULT,
            "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    /**
     * Because this constant is true, FitCenter takes its exact-ratio branch and rounding mode 2.
     * If it were false, FitCenter would use power-of-two factors and mode 1.
     */
    public static final boolean SCALE_FIT_ENABLED = true;

    /**
     * Returns the factor by which the source has to be scaled to match the requested bounds.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                         int requestedHeight);

    /**
     * Returns the rounding mode (1 or 2) to use for the sample size.
     */
    public abstract int getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                              int requestedWidth, int requestedHeight);

    /**
     * Samples down by the largest power of two that keeps both dimensions at least as large as
     * the requested bounds.
     */
    public static final class AtLeastStrategy extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                          int requestedHeight) {
            // Integer division floors each ratio. For a 1000x600 source and a 300x200 request,
            // min(3, 3) = 3, rounded down to 2, gives 0.5 and 500x300, which is still at least the
            // request. A zero requested dimension throws ArithmeticException.
            int minFactor = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            // A quotient of 0 means the source is already smaller in that dimension, so it stays
            // at full size.
            return minFactor != 0 ? 1f / Integer.highestOneBit(minFactor) : 1f;
        }

        @Override
        public final int getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                               int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    /**
     * Like {@link #FIT_CENTER}, but never scales above 1.
     */
    public static final class CenterInside extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                          int requestedHeight) {
            float fitScaleFactor = FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight);
            // The cap at 1 keeps small sources from being enlarged: 100x100 into 200x400 gives 2,
            // returned as 1.
            return Math.min(1f, fitScaleFactor);
        }

        @Override
        public final int getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                               int requestedWidth, int requestedHeight) {
            float scaleFactor = getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight);
            // Mode 2 applies whenever no scaling happens; otherwise FitCenter decides.
            return scaleFactor == 1f ? 2 : FIT_CENTER.getSampleSizeRounding(
                    sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }
    }

    /**
     * Does not scale the image.
     */
    public static final class NoneStrategy extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                          int requestedHeight) {
            return 1f;
        }

        @Override
        public final int getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                               int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    /**
     * Fits the whole image into the requested bounds, keeping its aspect ratio. Without scale
     * fitting, the image is only sampled down by a power of two.
     */
    public static final class FitCenter extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                          int requestedHeight) {
            if (SCALE_FIT_ENABLED) {
                // The smaller ratio keeps both sides inside the bounds: 1000x500 into 200x200
                // gives min(0.2, 0.4) = 0.2, so 200x100.
                return (float) Math.min(
                        (float) requestedWidth / sourceWidth,
                        (float) requestedHeight / sourceHeight);
            }
            int widthPercentage = sourceWidth / requestedWidth;
            int heightPercentage = sourceHeight / requestedHeight;
            int maxPercentage = Math.max(heightPercentage, widthPercentage);
            // The quotient is rounded down to a power of two: 1000x500 into 300x300 gives max(3,
            // 1) = 3, then 2, so 500x250.
            return maxPercentage == 0 ? 1f : 1f / Integer.highestOneBit(maxPercentage);
        }

        @Override
        public final int getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                               int requestedWidth, int requestedHeight) {
            if (SCALE_FIT_ENABLED) {
                return 2;
            }
            return 1;
        }
    }

    /**
     * Samples down by the smallest power of two that keeps both dimensions within the requested
     * bounds.
     */
    public static final class AtMostStrategy extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                          int requestedHeight) {
            // Ceil rounds any fraction up: 1000x600 into 300x200 gives ceil(3.33) = 4.
            int maxIntegerFactor = (int) Math.ceil(Math.max(
                    (float) sourceHeight / requestedHeight,
                    (float) sourceWidth / requestedWidth));
            // Taking the max with 1 keeps the divisor non-zero when the factor is 0.
            int lesserOrEqualSampleSize = Math.max(1, Integer.highestOneBit(maxIntegerFactor));
            // The shift doubles the rounded-down power of two when it falls short. A factor of 3
            // gives 2, shifted to 4, so 0.25; a factor of 4 stays 4.
            return 1f / (lesserOrEqualSampleSize
                    << (lesserOrEqualSampleSize >= maxIntegerFactor ? 0 : 1));
        }

        @Override
        public final int getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                               int requestedWidth, int requestedHeight) {
            return 1;
        }
    }

    /**
     * Scales the image so that it fills the requested bounds, keeping its aspect ratio.
     */
    public static final class CenterOutside extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                          int requestedHeight) {
            // The larger ratio makes the image cover both sides: 1000x500 into 200x200 gives 0.4,
            // so 400x200, wider than requested.
            return Math.max(
                    (float) requestedWidth / sourceWidth,
                    (float) requestedHeight / sourceHeight);
        }

        @Override
        public final int getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                               int requestedWidth, int requestedHeight) {
            return 2;
        }
    }
}
