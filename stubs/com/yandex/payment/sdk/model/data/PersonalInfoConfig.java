// Stand-in for the payment SDK's PersonalInfoConfig (the SDK is not served): which personal data the payment screens ask for; the app takes the default.
package com.yandex.payment.sdk.model.data;

public final class PersonalInfoConfig {
    /** The default. */
    public static final PersonalInfoConfig e = new PersonalInfoConfig();

    private PersonalInfoConfig() {
    }
}
