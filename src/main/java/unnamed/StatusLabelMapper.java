/*
 * Singleton function mapping an upgrade status to a text label by ordinal: 0 gives "not_needed", 1
 * "needed", 2 "skipped" and 3 "required". Any other ordinal throws InvalidValueException, and
 * reordering the enum changes the mapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLabelMapper extends Currency implements Object1 {
	public static final StatusLabelMapper INSTANCE;

	static {
		INSTANCE = new StatusLabelMapper();
	}

	public StatusLabelMapper(){
		super(1);
	}

	@Override
	public final Object invoke(Object value){
		PassportAccountUpgradeStatus status = (PassportAccountUpgradeStatus) value;
		Intrinsics.checkNotNullParameter(status, "$this$$receiver");
		int ordinal = status.ordinal();
		String label;
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						throw new InvalidValueException();
					}
					label = "required";
				} else {
					label = "skipped";
				}
			} else {
				label = "needed";
			}
		} else {
			label = "not_needed";
		}

		return label;
	}
}
