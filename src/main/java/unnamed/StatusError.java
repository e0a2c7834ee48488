/*
 * A StatusInfo subtype whose constructor null-checks status after passing all three values to the
 * superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusError extends StatusInfo {
	public StatusError(String status, String message, String details) {
		super(status, message, details);
		Intrinsics.checkNotNullParameter(status, "status");
	}
}
