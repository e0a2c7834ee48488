/*
 * Holds a SessionConfig and an optional SessionListener, both fixed at construction, for use as a
 * SessionTracker.Holder.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SessionHolder2 implements SessionTracker.Holder {

	public final SessionConfig config;
	@Nullable
	public final SessionListener listener;

	public SessionHolder2(SessionConfig cfg, @Nullable SessionListener listener) {
		this.config = cfg;
		this.listener = listener;
	}

}
