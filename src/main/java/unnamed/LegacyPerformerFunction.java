/*
 * Answers an auto-login-disabled query: for the method's uid it fetches that account's preferences
 * from the network client and reads the autoLoginDisabled delegated property, returning it boxed
 * as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.entities.Uid;

public final class LegacyPerformerFunction
extends Lambda
implements Function2 {
    public static final LegacyPerformerFunction INSTANCE = new LegacyPerformerFunction();

    public LegacyPerformerFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SdkDependencies sdkDependencies = (SdkDependencies)object;
        AccountMethod accountMethod = (AccountMethod)object2;
        Intrinsics.checkNotNullParameter(sdkDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(accountMethod, "it");
        // Only IsAutoLoginDisabledMethod is accepted; any other AccountMethod fails with
        // ClassCastException.
        Uid uid = ((AccountMethod.IsAutoLoginDisabledMethod)accountMethod).uidParam.uid;
        AccountPreferences.UidPreferences preferences = sdkDependencies.networkClient.storageFor(uid);
        // Index 0 of the preferences' property metadata accompanies the delegated read.
        ValueContainer<Object> property = AccountPreferences.UidPreferences.DELEGATED_PROPERTIES[0];
        return ((Boolean)preferences.autoLoginDisabled.getValue(preferences, property)).booleanValue();
    }
}
