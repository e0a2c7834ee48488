/*
 * Function reference object that turns a Bundle into a new
 * AuthSdkMethod.SetAutoLoginDisabledMethod. The super call records an arity of 1 and the target
 * constructor's owner, name and signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class SetAutoLoginDisabledFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance. It keeps no per-call state of its own, so one object serves every caller.
     */
    public static final SetAutoLoginDisabledFunction INSTANCE = new SetAutoLoginDisabledFunction();

    public SetAutoLoginDisabledFunction() {
        super(1, AuthSdkMethod.SetAutoLoginDisabledMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Bundle bundle = (Bundle) value;
        // A null bundle is rejected before the constructor is called.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new AuthSdkMethod.SetAutoLoginDisabledMethod(bundle);
    }
}
