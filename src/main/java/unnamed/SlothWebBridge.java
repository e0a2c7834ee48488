/*
 * Contract for a bridge exposing command and result flows, JS function calls and responses;
 * handleMessage takes a Continuation and returns Object, as a Kotlin suspend function compiles.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.yandex.passport.sloth.ui.SlothJsApi$WebAmJsInterface$a;

public interface SlothWebBridge {
    ActionsFlow getCommandFlow();
    ProcessResult callJsFunction(String functionName);
    Object handleMessage(AuthState state, Continuation<? super Unit> continuation);
    boolean isReady();
    ActionsFlow getResultFlow();
    void setCallback(AnalyticsEvent2 callback);
    Object sendResponse(String id, SlothJsApi$WebAmJsInterface$a response);
}
