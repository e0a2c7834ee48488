/*
 * One-argument function that passes a Bitmap to a wrapped callback, then calls e() on a second
 * object, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;

public final class BitmapCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Bitmap, Unit> callback;
    public final im4 releaser;

    public BitmapCallbackAdapter(b72$a callback, im4 releaser) {
        super(1);
        this.callback = callback;
        this.releaser = releaser;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.callback.invoke(bitmap);
        // Runs only after the callback has returned; if the callback throws, e() is not called.
        this.releaser.e();
        return Unit.INSTANCE;
    }
}
