/*
 * Handler that answers with a JSON success result. It merges the strings selected in the EulaData
 * with the companion's default set and builds the JSON through an EulaJsonBuilder that also
 * receives this processor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.sloth.data.SlothParams;

import java.util.List;
import java.util.Set;

public final class SlothEulaProcessor implements SlothHandler<EulaData> {
    public final EulaSupport eulaSupport;

    public SlothEulaProcessor(EulaSupport slothEulaSupport) {
        Intrinsics.checkNotNullParameter(slothEulaSupport, "slothEulaSupport");
        this.eulaSupport = slothEulaSupport;
    }

    @Override
    public final Object handle(SlothParams slothParams, Object data, CoroutineContinuation coroutineContinuation) {
        EulaData eulaData = (EulaData) data;
        EulaSupport.Companion companion = EulaSupport.Companion;
        Set<String> defaults = companion.defaults;
        List<String> selected = eulaData.selected;
        // With no selection list the defaults are used alone; otherwise the two are combined via
        // SynchronizedCollection.plus.
        Set set = selected != null ? SynchronizedCollection.plus((Iterable) selected, defaults) : defaults;
        return new Result2.Success<>(CommonUtils.buildJson(new EulaJsonBuilder(set, this)));
    }
}
