/*
 * Dagger factory whose kind decides what get returns. Kind 0 returns the component of a view
 * holder, and any other kind computes personal-info visibility from a payment config's payer and
 * personal-info settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.model.data.PersonalInfoConfig;
import com.yandex.payment.sdk.model.data.PersonalInfoVisibility;

final public class PersonalInfoVisibilityProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        boolean z = true;
        switch (this.kind) {
            case 0:
                Object obj = this.source;
                ViewHolder viewHolder = (ViewHolder) obj;
                return viewHolder.component;
            default:
                PaymentConfig paymentConfig = (PaymentConfig) this.source;
                PersonalInfoConfig personalInfoConfig = paymentConfig.additionalSettings.personalInfoConfig;
                Payer payer = paymentConfig.payer;
                Intrinsics.checkNotNullParameter(payer, "payer");
                Intrinsics.checkNotNullParameter(personalInfoConfig, "personalInfoConfig");
                // Mode 1 always shows, mode 2 shows unless payer.a() is true, mode 3 shows only
                // while payer.b is null or empty, and any other mode hides. For example, mode 2
                // with a() false skips the outer branch and keeps z true.
                int i = personalInfoConfig.a;
                if (i != 1 && (i != 2 || payer.a())) {
                    if (i == 3) {
                        // Shown only while the payer's value is still missing
                        String str = payer.b;
                        if (str != null && str.length() != 0) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                // The config is returned alongside the computed flag.
                return new PersonalInfoVisibility(z, personalInfoConfig);
        }
    }

    public PersonalInfoVisibilityProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    public final Object source;

    public final int kind;

    
}
