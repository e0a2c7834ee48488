/*
 * Builds StatisticsChartPresenter instances for dependency injection from seven Provider objects,
 * one for each constructor argument. The constructor only stores the providers. Each call to get
 * passes them to provideInstance, which calls get on every provider and hands the results to the
 * presenter constructor in a fixed order. create wraps a set of providers in a new factory, while
 * newStatisticsChartPresenter takes already resolved values and uses no providers.
 */
package ru.yandex.direct.newui.statistics;

import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Holds providers rather than resolved values, so dependencies are looked up only when a presenter
 * is requested, not when the factory is built.
 */
public final class StatisticsChartPresenter_Factory implements Factory {
	private final Provider<ErrorResolution> errorResolutionProvider;

	private final Provider<Scheduler> mainThreadSchedulerProvider;

	private final Provider<StatisticsInteractor> statisticsInteractorProvider;

	private final Provider<StatisticsSettingsInteractor> settingsInteractorProvider;

	private final Provider<CurrentClientInteractor> currentClientInteractorProvider;

	private final Provider<PassportInteractor> passportInteractorProvider;

	private final Provider<RxBus> rxBusProvider;

	/**
	 * None of the providers is called here, so creating the factory never triggers creation of any
	 * dependency.
	 */
	public StatisticsChartPresenter_Factory(Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<StatisticsSettingsInteractor> settingsInteractorProvider, Provider<CurrentClientInteractor> currentClientInteractorProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<RxBus> rxBusProvider) {
		this.errorResolutionProvider = errorResolutionProvider;
		this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
		this.statisticsInteractorProvider = statisticsInteractorProvider;
		this.settingsInteractorProvider = settingsInteractorProvider;
		this.currentClientInteractorProvider = currentClientInteractorProvider;
		this.passportInteractorProvider = passportInteractorProvider;
		this.rxBusProvider = rxBusProvider;
	}

	/**
	 * Every call builds a new StatisticsChartPresenter. Whether its dependencies are shared with
	 * other presenters depends only on what each provider returns.
	 */
	@Override
	public StatisticsChartPresenter get() {
		return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, currentClientInteractorProvider, passportInteractorProvider, rxBusProvider);
	}

	/**
	 * Providers are resolved left to right, from the error resolution to the bus, and the results
	 * are passed by position. The order here must therefore match the presenter constructor's
	 * parameters, and it also fixes the order in which dependencies are created.
	 */
	public static StatisticsChartPresenter provideInstance(Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<StatisticsSettingsInteractor> settingsInteractorProvider, Provider<CurrentClientInteractor> currentClientInteractorProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<RxBus> rxBusProvider) {
		return new StatisticsChartPresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), statisticsInteractorProvider.get(), settingsInteractorProvider.get(), currentClientInteractorProvider.get(), passportInteractorProvider.get(), rxBusProvider.get());
	}

	/**
	 * A static route to a factory built from the same seven providers as the constructor.
	 */
	public static StatisticsChartPresenter_Factory create(Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<StatisticsSettingsInteractor> settingsInteractorProvider, Provider<CurrentClientInteractor> currentClientInteractorProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<RxBus> rxBusProvider) {
		return new StatisticsChartPresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, currentClientInteractorProvider, passportInteractorProvider, rxBusProvider);
	}

	/**
	 * Creates a presenter directly from values the caller has already resolved, with no provider
	 * lookups.
	 */
	public static StatisticsChartPresenter newStatisticsChartPresenter(ErrorResolution errorResolution, Scheduler mainThreadScheduler, StatisticsInteractor statisticsInteractor, StatisticsSettingsInteractor settingsInteractor, CurrentClientInteractor currentClientInteractor, PassportInteractor passportInteractor, RxBus rxBus) {
		return new StatisticsChartPresenter(errorResolution, mainThreadScheduler, statisticsInteractor, settingsInteractor, currentClientInteractor, passportInteractor, rxBus);
	}
}
