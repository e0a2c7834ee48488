/*
 * No-argument callback that launches, in the slab's coroutine scope, a WebViewErrorOnErrorAction
 * built from the bridge. It returns Unit without waiting for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class SlabLaunchAction extends Lambda implements Function0 {
    public final CoroutineScope $slab;
    public final SlothWebBridge state;

    public SlabLaunchAction(com.yandex.passport.sloth.ui.a slab, SlothWebBridge slothWebBridge) {
        super(0);
        this.$slab = slab;
        this.state = slothWebBridge;
    }

    @Override
    public final Object invoke() {
        CoroutineBuilders.launch(this.$slab, null, new WebViewErrorOnErrorAction(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
