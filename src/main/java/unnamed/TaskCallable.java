/*
 * Deferred task whose kind picks the work: kind 0 builds a ChoosePasswordFragment for a RegTrack,
 * and any other kind asks PhrasesInteractor.hasAllPhrasesWithBids about a phrase list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.phrases.PhrasesInteractor;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object argument;

    @Override
    public final Object call() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                // argument must be a RegTrack here and a List in the default branch; a wrong type
                // throws ClassCastException when call runs, not at construction.
                RegTrack track = (RegTrack) argument;
                Intrinsics.checkNotNullParameter(track, "$regTrack");
                String tag = ChoosePasswordFragment.TAG;
                return (ChoosePasswordFragment) BaseDomikFragment.createFragment(track, new FragmentSupplier(1));
            default:
                return PhrasesInteractor.hasAllPhrasesWithBids((List) argument);
        }
    }

    public TaskCallable(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }
}
