/*
 * Holds the suspended state of SlothInitialUrlProvider.getUri between resumptions. label tracks
 * the step reached, and the other fields carry values across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.yandex.passport.sloth.url.SlothInitialUrlProvider", f = "SlothInitialUrlProvider.kt", l = {142, 158}, m = "getUri")
public final class GetUriContinuation extends ContinuationImpl {
    public SessionRequests lastStep;
    public final SlothInitialUrlProvider provider;
    public Object result;
    public Object state;
    public int label;

    public GetUriContinuation(SlothInitialUrlProvider slothInitialUrlProvider, Continuation<? super GetUriContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = slothInitialUrlProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.provider.getUri(null, this);
    }
}
