/*
 * An image-load target that, once a resource is ready and its current request's e() check passes,
 * posts itself to a shared main-looper handler, which then clears it through the stored Glide
 * request manager.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClearingTarget<Z> extends SizedTarget<Z> {
	public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			// Only messages with what equal to 1 are handled here; returning false for others lets
			// the handler's own handleMessage run.
			if (message.what != 1) {
				return false;
			}

			((ClearingTarget) message.obj).requestManager.clear((ClearingTarget) message.obj);
			return true;
		}
	});
	public final com.bumptech.glide.RequestManager requestManager;

	@Override
	public void onLoadCleared(@Nullable Drawable drawable) {
	}

	@Override
	public void onResourceReady(@NonNull Z z, @Nullable b08<? super Z> transition) {
		no6 item = this.getRequest();
		if (item != null && item.e()) {
			// Clearing is posted rather than done inline, so it runs later on the main thread,
			// after this callback returns.
			mainHandler.obtainMessage(1, this).sendToTarget();
		}
	}

	public ClearingTarget(com.bumptech.glide.RequestManager requestManager, int n, int n2) {
		super(n, n2);
		this.requestManager = requestManager;
	}
}
