/*
 * Builds one Dagger application component from five modules and hands out its feature
 * subcomponents by class, creating each on first request and caching it. The constructor fills a
 * factory table that maps each subcomponent class to the application component method that creates
 * it. get looks in the cache, then in that table, applies the factory to the shared application
 * component and stores the result. Every subcomponent therefore comes from the same application
 * component instance, and a class requested twice yields the same object for the life of this
 * Injector.
 */
package ru.yandex.direct.di;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.direct.db.DatabaseModule;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsComponent;
import ru.yandex.direct.newui.banners.BannersComponent;
import ru.yandex.direct.newui.bidmodifiers.BidModifierComponent;
import ru.yandex.direct.newui.budget.DailyBudgetComponent;
import ru.yandex.direct.newui.campaigns.CampaignsListComponent;
import ru.yandex.direct.newui.clients.AgencyClientsComponent;
import ru.yandex.direct.newui.error.ErrorResolutionModule;
import ru.yandex.direct.newui.events.EventsListComponent;
import ru.yandex.direct.newui.groups.GroupComponent;
import ru.yandex.direct.newui.home.HomeComponent;
import ru.yandex.direct.newui.onboarding.OnboardingComponent;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.newui.phrases.PhrasesComponent;
import ru.yandex.direct.newui.phrases.edit.PhraseEditComponent;
import ru.yandex.direct.newui.profile.ProfileComponent;
import ru.yandex.direct.newui.push.PushSettingsComponent;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsComponent;
import ru.yandex.direct.newui.splash.SplashComponent;
import ru.yandex.direct.newui.statistics.StatisticsComponent;
import ru.yandex.direct.remoteconfig.RemoteConfigModule;
import ru.yandex.direct.repository.RepositoryComponent;
import ru.yandex.direct.web.NetworkComponent;
import ru.yandex.direct.web.NetworkModule;

import io.reactivex.functions.Function;

public class Injector {
    private static final String TAG = "Injector";

    /**
     * Built once in the constructor and passed to every factory; getApplicationComponent returns
     * this same instance.
     */
    @NonNull
    private ApplicationComponent applicationComponent;

    /**
     * Cache of built subcomponents keyed by their class; a key is added only after its factory
     * returned a non-null value.
     */
    @NonNull
    private final Map<Class<?>, Object> components;
    /**
     * Keyed by subcomponent class; addFactory is its only writer, which keeps each value's result
     * type equal to its key.
     */
    @NonNull
    private final Map<Class<?>, Function<ApplicationComponent, ?>> factories;

    public Injector(@NonNull Context context) {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(context))
                .errorResolutionModule(new ErrorResolutionModule())
                .databaseModule(new DatabaseModule())
                .networkModule(new NetworkModule())
                .remoteConfigModule(new RemoteConfigModule())
                .build();

        // Both maps must exist before the addFactory calls below, which write into factories.
        components = new HashMap<>();
        factories = new HashMap<>();

        // Twenty-one classes are registered here; get rejects any class not listed, so a new
        // subcomponent needs its own addFactory line.
        addFactory(AgencyClientsComponent.class, ApplicationComponent::plusAgencyClientsComponent);
        addFactory(ProfileComponent.class, ApplicationComponent::plusProfileComponent);
        addFactory(SplashComponent.class, ApplicationComponent::plusSplashComponent);
        addFactory(StatisticsComponent.class, ApplicationComponent::plusStatisticsComponent);
        addFactory(PhrasesComponent.class, ApplicationComponent::plusPhrasesListComponent);
        addFactory(BannersComponent.class, ApplicationComponent::plusBannersListComponent);
        addFactory(GroupComponent.class, ApplicationComponent::plusGroupListComponent);
        addFactory(CampaignsListComponent.class, ApplicationComponent::plusCampaignsListComponent);
        addFactory(BidModifierComponent.class, ApplicationComponent::plusBidModifierComponent);
        addFactory(PinCodeSettingsComponent.class, ApplicationComponent::plusPinCodeSettingsComponent);
        addFactory(PushSettingsComponent.class, ApplicationComponent::plusPushSettingsComponent);
        addFactory(EventsListComponent.class, ApplicationComponent::plusEventsListComponent);
        addFactory(InteractorComponent.class, ApplicationComponent::plusInteractorComponent);
        addFactory(NetworkComponent.class, ApplicationComponent::plusNetworkComponent);
        addFactory(RepositoryComponent.class, ApplicationComponent::plusRepositoryComponent);
        addFactory(OnboardingComponent.class, ApplicationComponent::plusOnboardingComponent);
        addFactory(DailyBudgetComponent.class, ApplicationComponent::plusDailyBudgetComponent);
        addFactory(PaymentComponent.class, ApplicationComponent::plusPaymentComponent);
        addFactory(HomeComponent.class, ApplicationComponent::plusHomeComponent);
        addFactory(AudienceTargetsComponent.class, ApplicationComponent::plusAudienceTargetsComponent);
        addFactory(PhraseEditComponent.class, ApplicationComponent::plusPhraseEditComponent);
    }

    /**
     * Provides an init or cached component of requested class.
     *
     * @param componentClass a class object of a requested component
     * @throws IllegalArgumentException if an illegal {@code componentClass} was provided
     * @throws IllegalStateException if a factory returned {@code null}
     * @return initialized component
     */
    @NonNull
    public <T> T get(@NonNull Class<T> componentClass) {
        // Only successful results are cached, so a factory that threw or returned null runs again
        // on the next call for that class.
        Object result = components.get(componentClass);
        if (result == null) {
            Function<ApplicationComponent, ?> factory = factories.get(componentClass);
            if (factory == null) {
                throw new IllegalArgumentException("Illegal component: `" + componentClass.getName() + "`.");
            } else {
                Log.d(TAG, "Init of " + componentClass.getName());
                try {
                    // RxJava's Function.apply declares Exception, hence the catches: a
                    // ClassCastException is reported as an illegal component, and any other
                    // exception is rethrown wrapped in RuntimeException.
                    result = factory.apply(applicationComponent);
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("Illegal component: `" + componentClass.getName() + "`.");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // A null result is not cached and fails here, so callers never receive null.
            if (result == null) {
                throw new IllegalStateException(
                        "Factory returned null for component: `" + componentClass.getName() + "`, but non-null value was expected."
                );
            }
            components.put(componentClass, result);
        }

        // Unchecked cast, valid for every entry written through addFactory.
        return (T) result;
    }

    /**
     * The shared type parameter T makes the compiler check that the factory returns the same type
     * as componentClass, which is what lets get cast its result without a runtime check.
     */
    private <T> void addFactory(
            @NonNull Class<T> componentClass,
            @NonNull Function<ApplicationComponent, T> factory
    ) {
        factories.put(componentClass, factory);
    }

    @NonNull
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
