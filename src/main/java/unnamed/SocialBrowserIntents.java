/*
 * Builds intents and URIs for the social-login browser flow, and checks whether the device's
 * default browser is one of a fixed group of packages. The intent builders target
 * SocialBrowserActivity and pass the target package name and a skip flag as extras. The URI
 * builders derive custom schemes from the app's package name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.CheckResult;

import com.yandex.passport.internal.ui.browser.SocialBrowserActivity;

import java.util.Collection;
import java.util.Set;

public final class SocialBrowserIntents {
    public static final Intent getDefaultBrowserIntent(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Passes no target package and false for the skip flag.
        return createSocialBrowserIntent(context, uri, null, false);
    }

    public static final Intent createSocialBrowserIntent(Context context, Uri uri, String targetPackageName, boolean skipSettingTargetPackageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Handler handler = SocialBrowserActivity.c;
        Intent value = new Intent(context, SocialBrowserActivity.class);
        value.setData(uri);
        // A null targetPackageName is still stored, so the extra is present with a null value.
        value.putExtra("target-package-name", (String)targetPackageName);
        value.putExtra("skip-setting-target-package-name", skipSettingTargetPackageName);
        return value;
    }

    @CheckResult
    public static final String buildRedirectPrefix(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String packageName = context.getPackageName();
        final Object[] args = { packageName, "passport", "social" };
        return FormatUtils.format(args, 3, "%s.%s://%s/", "format(format, *args)");
    }

    public static final Uri buildAuthCallbackUri(Context context) {
        final Uri build = new Uri.Builder().scheme(context.getPackageName() + ".passport").authority("n2b_auth").build();
        Intrinsics.checkNotNullExpressionValue((Object)build, "Builder()\n            .s\u2026th\")\n            .build()");
        return build;
    }

    public static final boolean isYandexBrowserDefault(PackageManager packageManager) {
        // The group holds the first seven BrowserPackage constants; the remaining constants are
        // never matched here.
        final Set<BrowserPackage> setOf = SetHelpers.setOf(new BrowserPackage[] { BrowserPackage.YA_BRO, BrowserPackage.YA_BRO_BETA, BrowserPackage.YA_BRO_ALPHA, BrowserPackage.YA_SEARCHAPP, BrowserPackage.YA_SEARCHAPP_BETA, BrowserPackage.YA_START, BrowserPackage.YA_START_BETA });
        final boolean b = (true ^ setOf.isEmpty());
        final boolean b2 = false;
        if (!b) {
            return false;
        }
        // Asks which activity would open a web link, where 65536 is
        // PackageManager.MATCH_DEFAULT_ONLY. When no default browser is chosen, the system may
        // answer with its chooser, whose package is not in the set, so the result is false.
        final ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://yandex.ru/")), 65536);
        String packageName;
        if (resolveActivity != null) {
            final ActivityInfo activityInfo = resolveActivity.activityInfo;
            if (activityInfo != null) {
                packageName = activityInfo.packageName;
            }
            else {
                packageName = null;
            }
        }
        else {
            packageName = null;
        }
        boolean b3 = b2;
        // A missing handler, or one without activity info, counts as not default.
        if (packageName == null) {
            return false;
        }
        final Collection<BrowserPackage> collection = setOf;
        final boolean empty = collection.isEmpty();
        b3 = b2;
        if (empty) {
            return false;
        }
        // Exact string match on the package name; the first hit ends the loop.
        for (final BrowserPackage browserPackage : collection) {
            if (Intrinsics.areEqual((Object)browserPackage.packageName, (Object)packageName)) {
                b3 = true;
                break;
            }
        }
        return b3;
    }

    public enum BrowserPackage
    {
        YA_BRO("com.yandex.browser"),
        YA_BRO_BETA("com.yandex.browser.beta"),
        YA_BRO_ALPHA("com.yandex.browser.alpha"),
        YA_SEARCHAPP("com.yandex.searchapp"),
        YA_SEARCHAPP_BETA("com.yandex.searchapp.beta"),
        YA_START("ru.yandex.searchplugin"),
        YA_START_BETA("ru.yandex.searchplugin.beta"),
        CHROME("com.android.chrome"),
        CHROME_BETA("com.android.chrome.beta"),
        CHROME_DEV("com.android.chrome.dev"),
        FIREFOX("org.mozilla.firefox"),
        HUAWEI("com.huawei.browser"),
        OPERA("com.opera.browser"),
        SAMSUNG("com.sec.android.app.sbrowser");

        /**
         * The Android package name that is compared against the resolved default handler.
         */
        public final String packageName;

        BrowserPackage(final String packageName) {
            this.packageName = packageName;
        }
    }
}
