/*
 * A singleton Kotlin function reference to the WebCase constructor; invoking it with WebCaseParams
 * null-checks the argument and returns a new WebCase. The super call records arity 1, the target
 * class and the constructor signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebCaseFactory extends FunctionReferenceImpl implements Function1 {
    public static final WebCaseFactory instance = new WebCaseFactory();

    @Override
    public final Object invoke(Object obj) {
        WebCaseParams webCaseParams = (WebCaseParams) obj;
        Intrinsics.checkNotNullParameter(webCaseParams, "p0");
        return new WebCase(webCaseParams);
    }

    public WebCaseFactory() {
        super(1, WebCase.class, "<init>", "<init>(Lcom/yandex/passport/internal/ui/webview/webcases/WebCaseParams;)V", 0);
    }
}
