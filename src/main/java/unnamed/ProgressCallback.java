/*
 * Progress listener with start, end, and progress as a fraction from 0 to 1.
 */
package unnamed;

import androidx.annotation.FloatRange;

public interface ProgressCallback {
    void end();

    void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float progress);

    void start();
}
