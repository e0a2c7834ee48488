/*
 * Defers one of two calls until call(). Type 0 builds a GimapTrackStore from a track, a value
 * taken from the activity and the accounts updater. Any other type runs a YaMoneyInteractor
 * request.
 */
package unnamed;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.social.gimap.GimapTrack;
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity;

import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.payment.YaMoneyInteractor;

public final class SwitchingCallable implements Callable {
	public final int type;

	public final Object first;
	public final Object second;
	public final Object third;

	public SwitchingCallable(Object p1, Object p2, Object p3, int t) {
		this.type = t;
		this.first = p1;
		this.second = p2;
		this.third = p3;
	}

	@Override
	public final Object call() {
		int t = this.type;
		Object p3 = this.third;
		Object p2 = this.second;
		Object p1 = this.first;

		switch (t) {
			case 0: {
				// For type 0, first must be the MailGIMAPActivity, second the GimapTrack and third
				// the PassportProcessGlobalComponent; a mismatch throws ClassCastException.
				return new GimapTrackStore((GimapTrack) p2, ((MailGIMAPActivity) p1).e.d.a_5,
					((PassportProcessGlobalComponent) p3).getAccountsUpdater());
			}
			// Any type other than 0 takes this branch. The objects must then be the interactor, an
			// PassportUid and a String.
			default: {
				return YaMoneyInteractor.performRequest((YaMoneyInteractor) p1,
					(PassportUid) p2, (String) p3);
			}
		}
	}
}
