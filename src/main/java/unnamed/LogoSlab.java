/*
 * Slab that shows an ImageView logo whose drawable depends on the current UI language. The view is
 * built by LogoViewFactory, which asks this slab for the resource id. updateImage applies the
 * drawable again later, so a changed language gets the matching logo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.yandex.passport.R;

import java.util.Locale;

public final class LogoSlab extends SlabBase<ImageView, ViewBindingHolder<ImageView>> {
    public final UiLanguageProvider uiLanguageProvider;
    public final LogoViewFactory logoView;

    public LogoSlab(Activity activity, UiLanguageProvider uiLanguageProvider) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uiLanguageProvider, "uiLanguageProvider");
        this.uiLanguageProvider = uiLanguageProvider;
        // Passing this slab lets the factory read getLogoResId when it builds the view.
        this.logoView = new LogoViewFactory(activity, this);
    }

    @Override
    public final void updateImage() {
        // The base update runs first, then the drawable is reapplied for the current language.
        super.updateImage();
        ImageView imageView = logoView.getRoot();
        imageView.setImageResource(getLogoResId());
    }

    @DrawableRes
    public final int getLogoResId() {
        Locale locale = uiLanguageProvider.getUiLanguage();
        String languageCode = LocaleUtils.getLanguageCode(locale);

        // Lowercasing with Locale.ROOT makes "RU" match "ru" whatever the device's default locale
        // is.
        String langCode = languageCode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(langCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        boolean isRussianOrCis = true;
        // Seven language codes select the first logo. For example, "uk" or "kk" keeps the flag
        // true, while "de" or "en" sets it false.
        if (!(Intrinsics.areEqual(langCode, new Locale("ru").getLanguage()) ||
              Intrinsics.areEqual(langCode, new Locale("az").getLanguage()) ||
              Intrinsics.areEqual(langCode, new Locale("uk").getLanguage()) ||
              Intrinsics.areEqual(langCode, new Locale("kk").getLanguage()) ||
              Intrinsics.areEqual(langCode, new Locale("ky").getLanguage()) ||
              Intrinsics.areEqual(langCode, new Locale("be").getLanguage()) ||
              Intrinsics.areEqual(langCode, new Locale("bg").getLanguage()))) {
            isRussianOrCis = false;
        }

        return isRussianOrCis ? R.drawable.passport_logo_ya_id_ru : R.drawable.passport_logo_ya_id_en;
    }

    @Override
    public final ViewBindingHolder<ImageView> getView() {
        return logoView;
    }
}
