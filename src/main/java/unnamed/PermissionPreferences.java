/*
 * Opens the shared-preferences file named PermissionManager.Prefs for a context and lists one
 * delegated property reference, answeredRawPermissions, whose getter returns a Set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class PermissionPreferences {

    public static final DelegatedProperty<Object>[] delegatedProperties = { LoginActionNames.propertyReference(PermissionPreferences.class, "answeredRawPermissions", "getAnsweredRawPermissions()Ljava/util/Set;") };

    public static final Companion Companion = new Companion();

    public final Context context;

    public PermissionPreferences(Context context) {
        this.context = context;

        // Mode 0 is Context.MODE_PRIVATE; the result is checked for null but kept in no field.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PermissionManager.Prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
    }

    public static final class Companion {
    }
}
