package ru.yandex.direct.newui.statistics;

import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds a new StatisticsChartPresenter on every get(). It holds providers rather than instances,
 * so each provider's get() is called again for every presenter.
 */
public final class StatisticsChartPresenter_Factory implements Provider2 {
	private final Provider2<ErrorResolution> errorResolutionProvider;

	private final Provider2<Scheduler> mainThreadSchedulerProvider;

	private final Provider2<StatisticsInteractor> statisticsInteractorProvider;

	private final Provider2<StatisticsSettingsInteractor> settingsInteractorProvider;

	private final Provider2<CurrentClientInteractor> currentClientInteractorProvider;

	private final Provider2<PassportInteractor> passportInteractorProvider;

	private final Provider2<RxBus> rxBusProvider;

	/**
	 * Only stores the seven providers and calls none of them, so no dependency is resolved before
	 * get().
	 */
	public StatisticsChartPresenter_Factory(Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<StatisticsInteractor> statisticsInteractorProvider, Provider2<StatisticsSettingsInteractor> settingsInteractorProvider, Provider2<CurrentClientInteractor> currentClientInteractorProvider, Provider2<PassportInteractor> passportInteractorProvider, Provider2<RxBus> rxBusProvider) {
		this.errorResolutionProvider = errorResolutionProvider;
		this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
		this.statisticsInteractorProvider = statisticsInteractorProvider;
		this.settingsInteractorProvider = settingsInteractorProvider;
		this.currentClientInteractorProvider = currentClientInteractorProvider;
		this.passportInteractorProvider = passportInteractorProvider;
		this.rxBusProvider = rxBusProvider;
	}

	@Override
	public StatisticsChartPresenter get() {
		// Nothing is cached, so two calls give two distinct presenters.
		return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, currentClientInteractorProvider, passportInteractorProvider, rxBusProvider);
	}

	/**
	 * Java evaluates the arguments left to right, so the providers are called in constructor
	 * order. If one throws, the exception propagates and no presenter is built.
	 */
	public static StatisticsChartPresenter provideInstance(Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<StatisticsInteractor> statisticsInteractorProvider, Provider2<StatisticsSettingsInteractor> settingsInteractorProvider, Provider2<CurrentClientInteractor> currentClientInteractorProvider, Provider2<PassportInteractor> passportInteractorProvider, Provider2<RxBus> rxBusProvider) {
		return new StatisticsChartPresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), statisticsInteractorProvider.get(), settingsInteractorProvider.get(), currentClientInteractorProvider.get(), passportInteractorProvider.get(), rxBusProvider.get());
	}

	public static StatisticsChartPresenter_Factory create(Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<StatisticsInteractor> statisticsInteractorProvider, Provider2<StatisticsSettingsInteractor> settingsInteractorProvider, Provider2<CurrentClientInteractor> currentClientInteractorProvider, Provider2<PassportInteractor> passportInteractorProvider, Provider2<RxBus> rxBusProvider) {
		return new StatisticsChartPresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, currentClientInteractorProvider, passportInteractorProvider, rxBusProvider);
	}

	/**
	 * Builds a presenter from ready instances, bypassing the providers. The arguments reach the
	 * constructor unchanged.
	 */
	public static StatisticsChartPresenter newStatisticsChartPresenter(ErrorResolution errorResolution, Scheduler mainThreadScheduler, StatisticsInteractor statisticsInteractor, StatisticsSettingsInteractor settingsInteractor, CurrentClientInteractor currentClientInteractor, PassportInteractor passportInteractor, RxBus rxBus) {
		return new StatisticsChartPresenter(errorResolution, mainThreadScheduler, statisticsInteractor, settingsInteractor, currentClientInteractor, passportInteractor, rxBus);
	}
}
