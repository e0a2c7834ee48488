/*
 * Function object standing for the WebCase constructor: invoke casts its argument to WebCaseParams
 * and returns a new WebCase, and INSTANCE holds a ready instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebCaseFunction extends FunctionReferenceBase implements Function1 {
    public static final WebCaseFunction INSTANCE = new WebCaseFunction();

    public WebCaseFunction() {
        super(1, WebCase.class, "<init>", "<init>(Lcom/yandex/passport/internal/ui/webview/webcases/WebCaseParams;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails with ClassCastException, and a null argument fails the
        // check before any WebCase is built.
        WebCaseParams webCaseParams = (WebCaseParams) obj;
        Intrinsics.checkNotNullParameter(webCaseParams, "p0");
        return new WebCase(webCaseParams);
    }
}
