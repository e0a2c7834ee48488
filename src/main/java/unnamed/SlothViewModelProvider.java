/*
 * Dagger factory that builds a new ReadyCommandPerformer on every get, pulling one value from each
 * of its four providers.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.sloth.data.SlothParams;

public final class SlothViewModelProvider implements dagger.internal.Factory {
    public final Provider<SlothParams> paramsProvider;
    public final Provider<EventSender> secondProvider;
    public final Provider<CommandHelper> fourthProvider;
    public final Provider<ErrorReporter> thirdProvider;

    public SlothViewModelProvider(Provider provider, Provider provider2, Provider provider3, CommandHelperProvider commandHelperProvider) {
        this.paramsProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = commandHelperProvider;
    }

    public final Object get() {
        // Arguments are passed in constructor order: params, second, third, then the command
        // helper. Each provider is queried afresh on every call.
        return new ReadyCommandPerformer(this.paramsProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
