/*
 * A stateless two-argument lambda, shared through INSTANCE, that carries out a
 * set-auto-login-disabled account method. It takes the uid and the flag from the method's
 * parameters, sends them through the network client for that account and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.entities.Uid;

public final class UidFlagSetter extends Lambda implements Function2 {
    public static final UidFlagSetter INSTANCE = new UidFlagSetter();

    public UidFlagSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object p1) {
        SdkDependencies dependencies = (SdkDependencies)receiver;
        AccountMethod method = (AccountMethod)p1;
        Intrinsics.checkNotNullParameter(dependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(method, "it");
        // Any other AccountMethod subtype makes this cast throw ClassCastException.
        AccountMethod.SetAutoLoginDisabledMethod setMethod = (AccountMethod.SetAutoLoginDisabledMethod)method;
        Uid uid = setMethod.uidParam.value;
        boolean disabled = setMethod.disabledParam.value.booleanValue();
        dependencies.networkClient.forAccount(uid).setAutoLoginDisabled(disabled);
        return Unit.INSTANCE;
    }
}
