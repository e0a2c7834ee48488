/*
 * A Callable that picks one of three static interactor calls by kind, passing target and argument:
 * 0 sets bid modifier values remotely, 1 selects local campaigns for a query, and any other kind
 * loads the latest full report for a key.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.statistics.ReportKey;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.repository.campaigns.CampaignsQuery;

public final class InteractorCallable2 implements Callable {
	public final int kind;
	public final Object target;
	public final Object argument;

	@Override
	public final Object call() {
		switch (kind) {
			case 0: {
				return BidModifiersInteractor.setValueRemotely((BidModifiersInteractor) this.target, (List) this.argument);
			}
			case 1: {
				return CampaignsInteractor.selectLocalCampaigns((CampaignsInteractor) this.target, (CampaignsQuery) this.argument);
			}
			// Any kind other than 0 or 1, including unexpected values, lands here and casts target
			// to StatisticsInteractor.
			default: {
				return StatisticsInteractor.loadLatestFullReport((StatisticsInteractor) this.target, (ReportKey) this.argument);
			}
		}
	}

	public InteractorCallable2(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
}
