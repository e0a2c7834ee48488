// Stand-in for the payment SDK's sign-in adapter type (the SDK is not served): how the payment
// screens reach the sign-in service; the sign-in SDK's TurboAuthLauncher implements it.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public interface PassportAdapter {
    TurboAuthSession createSession(Context context, boolean testing);

    long getUid(Intent loginIntent);

    void logout(Context context, String token);

    Intent createLoginIntent(FragmentActivity activity, String first, String second, String third, String fourth,
                             boolean testing);
}
