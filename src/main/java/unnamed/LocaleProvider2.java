/*
 * Supplies the display and UI locales: an explicit locale in the helper's settings wins, otherwise
 * a locale is built from a language code. For the display locale that language comes from the
 * system configuration, falling back to the passport_ui_language string resource. The UI locale
 * uses the resource directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import com.yandex.passport.R;

import java.util.Locale;

public final class LocaleProvider2 implements BindUiLanguage {
   public final Context context;
   public final LocaleHelper localeHelper;

   public LocaleProvider2(Context context, LocaleHelper localeHelper) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
      this.context = context;
      this.localeHelper = localeHelper;
   }

   @Override
   public final Locale getDisplayLocale() {
      Locale locale = this.localeHelper.settings.locale;
      if (locale == null) {
         Context context = this.context;
         String language;
         if (locale == null || (language = locale.getLanguage()) == null) {
            Object systemLocaleResult;
            // Any exception while reading the configuration becomes a failure result and is
            // treated as no system locale.
            try {
               // API 24 and above read the first entry of the configuration's locale list; older
               // versions read the single locale field.
               if (Build.VERSION.SDK_INT >= 24) {
                  systemLocaleResult = LocaleListHelper.first(context.getResources().getConfiguration().getLocales());
               } else {
                  systemLocaleResult = context.getResources().getConfiguration().locale;
               }
            } catch (Throwable e) {
               systemLocaleResult = ResultKt.createFailure(e);
            }
            Locale systemLocale = (Locale) (systemLocaleResult instanceof Result.Failure ? null : systemLocaleResult);
            if (systemLocale != null) {
               // Only the language is kept, e.g. "en" from "en-US".
               language = systemLocale.getLanguage();
            } else {
               language = null;
            }
            // Reached when the system gave no locale, so the bundled resource string is the last
            // fallback.
            if (language == null) {
               language = context.getString(R.string.passport_ui_language);
               Intrinsics.checkNotNullExpressionValue(language, "context.getString(R.string.passport_ui_language)");
            }
         }
         // The locale is rebuilt on every call; nothing is stored back into the settings.
         locale = LocaleUtils.createLocale(language, null, 6);
      }

      return locale;
   }

   @Override
   public final Locale getUiLocale() {
      // Unlike getDisplayLocale, this does not consult the system configuration: without a
      // settings locale the language always comes from passport_ui_language.
      Locale locale = this.localeHelper.settings.locale;
      if (locale == null) {
         String language;
         if (locale != null) {
            language = locale.getLanguage();
         } else {
            language = null;
         }
         if (language == null) {
            language = this.context.getString(R.string.passport_ui_language);
            Intrinsics.checkNotNullExpressionValue(language, "context.getString(R.string.passport_ui_language)");
         }
         locale = LocaleUtils.createLocale(language, null, 6);
      }

      return locale;
   }
}
