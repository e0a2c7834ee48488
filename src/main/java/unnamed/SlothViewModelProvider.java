package unnamed;

import com.yandex.passport.sloth.data.SlothParams;

public final class SlothViewModelProvider implements Provider2 {
    public final Provider2<SlothParams> paramsProvider;
    public final Provider2<EventSender> secondProvider;
    public final Provider2<CommandHelper> fourthProvider;
    public final Provider2<ErrorReporter> thirdProvider;

    public SlothViewModelProvider(Provider2 provider, Provider2 provider2, Provider2 provider3, CommandHelperProvider commandHelperProvider) {
        this.paramsProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = commandHelperProvider;
    }

    /**
     * Each get() pulls a fresh value from all four providers and builds a new
     * ReadyCommandPerformer. Arguments go in the order params, second, third, fourth.
     */
    public final Object get() {
        return new ReadyCommandPerformer(this.paramsProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
