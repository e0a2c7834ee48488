/*
 * Adapts a FrameTask to Choreographer.FrameCallback: each frame callback runs the task once and
 * ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameCallbackAdapter(FrameTask frameTask) {
        this.task = frameTask;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}
