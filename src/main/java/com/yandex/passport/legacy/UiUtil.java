/*
 * Static Android view helpers for the passport screens. setEulaText formats the agreement text as
 * HTML from resources and client URLs, using wrapLink, wrapBold and normalizeUrl. It then parses
 * the HTML into spans and swaps each link span for URLSpanNoUnderline. The other methods stand
 * alone: keyboard control, progress-bar tinting over a view tree, themed drawables, dp conversion
 * and margin edits. No state is kept between calls.
 */
package com.yandex.passport.legacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;

import java.util.Locale;

import unnamed.ClickableLinkMovementMethod;
import unnamed.ClientProperties;
import unnamed.ReportingClickListener;
import unnamed.ThemeMode;

@Deprecated
public final class UiUtil {

	/**
	 * Picks one of three format strings. The taxi format is used when the override resource equals
	 * "taxi" in any case. The money format is used when the package name has the money prefix or
	 * the override equals "money". Otherwise the two-link default is used. Each link goes in as
	 * <b><a href='url'>text</a></b>.
	 */
	public static void setEulaText(@NonNull DomikStatefulReporter reporter, @NonNull ClientProperties clientProperties, @NonNull TextView textView, @NonNull ThemeMode theme) {
		Context context = textView.getContext();
		String eulaAgreementOverride = context.getString(R.string.passport_use_eula_agreement);
		String userAgreementUrl;

		// A null or empty client URL falls back to the resource URL. A client URL is passed
		// through normalizeUrl, so its scheme and host are lower-cased.
		if (clientProperties.userAgreementUrl != null && !TextUtils.isEmpty(clientProperties.userAgreementUrl)) {
			userAgreementUrl = normalizeUrl(clientProperties.userAgreementUrl);
		} else {
			userAgreementUrl = context.getString(R.string.passport_eula_user_agreement_url);
		}

		String privacyPolicyUrl;
		if (clientProperties.privacyPolicyUrl != null && !TextUtils.isEmpty(clientProperties.privacyPolicyUrl)) {
			privacyPolicyUrl = normalizeUrl(clientProperties.privacyPolicyUrl);
		} else {
			privacyPolicyUrl = context.getString(R.string.passport_eula_privacy_policy_url);
		}

		// The wallet and taxi URLs are always read, even when the chosen format omits them,
		// because the click listener below receives all four.
		String walletOfferUrl = context.getString(R.string.passport_eula_wallet_license_url);
		String taxiUrl = context.getString(R.string.passport_eula_taxi_agreement_url_override);
		String userAgreementText = context.getString(R.string.passport_eula_user_agreement_text);
		String privacyPolicyText = context.getString(R.string.passport_eula_privacy_policy_text);
		String walletOfferText = context.getString(R.string.passport_eula_wallet_license_text);
		String taxiText = context.getString(R.string.passport_eula_taxi_agreement_text_override);
		String eulaTextHtml;

		if ("taxi".equalsIgnoreCase(context.getString(R.string.passport_use_eula_agreement))) {
			eulaTextHtml = context.getString(R.string.passport_eula_reg_taxi_format_android, wrapBold(wrapLink(taxiUrl, taxiText)), wrapBold(wrapLink(userAgreementUrl, userAgreementText)), wrapBold(wrapLink(privacyPolicyUrl, privacyPolicyText)));
		} else if (context.getPackageName().startsWith("ru.yandex.money") || "money".equalsIgnoreCase(eulaAgreementOverride)) {
			eulaTextHtml = context.getString(R.string.passport_eula_reg_money_format_android, wrapBold(wrapLink(userAgreementUrl, userAgreementText)), wrapBold(wrapLink(privacyPolicyUrl, privacyPolicyText)), wrapBold(wrapLink(walletOfferUrl, walletOfferText)));
		} else {
			eulaTextHtml = context.getString(R.string.passport_eula_reg_format_android, wrapBold(wrapLink(userAgreementUrl, userAgreementText)), wrapBold(wrapLink(privacyPolicyUrl, privacyPolicyText)));
		}

		SpannableString string = new SpannableString(Html.fromHtml(eulaTextHtml));
		// getSpans returns a separate array, so removing spans inside the loop does not disturb
		// the iteration.
		URLSpan[] urlSpans = string.getSpans(0, string.length(), URLSpan.class);

		// Replace the parsed links with spans that are drawn without underline
		for (URLSpan urlSpan : urlSpans) {
			int start = string.getSpanStart(urlSpan);
			int end = string.getSpanEnd(urlSpan);
			string.removeSpan(urlSpan);
			// The new span covers the same start and end, so the clickable range and the
			// surrounding bold span stay in place.
			string.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), start, end, 0);
		}

		textView.setText(string);
		textView.setMovementMethod(new ClickableLinkMovementMethod(new ReportingClickListener(
				userAgreementUrl, reporter, privacyPolicyUrl, walletOfferUrl,
				taxiUrl, textView, theme)
		));
	}

	public static void setProgressTint(@NonNull Context context, @NonNull ProgressBar progressBar, @ColorRes int color) {
		progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
	}

	/**
	 * If the theme does not define attr, getResourceId returns defaultResourceId.
	 * AppCompatResources then loads that id, and the result may be null.
	 */
	@Nullable
	public static Drawable getThemedDrawable(@NonNull Context context, @NonNull Resources.Theme theme, int attr, int defaultResourceId) {
		TypedArray a = theme.obtainStyledAttributes(new int[]{attr});

		Drawable drawable;
		try {
			int resourceId = a.getResourceId(0, defaultResourceId);
			drawable = AppCompatResources.getDrawable(context, resourceId);
		} finally {
			// Recycling in finally returns the TypedArray even when loading the drawable throws.
			a.recycle();
		}

		return drawable;
	}

	/**
	 * Does nothing when the view has no context or the input method service is missing.
	 */
	public static void hideKeyboard(@NonNull View view) {
		Context context = view.getContext();
		if (context == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static String wrapBold(@NonNull String text) {
		return String.format("<b>%s</b>", text);
	}

	@NonNull
	public static String wrapLink(@NonNull String url, @NonNull String text) {
		return String.format("<a href='%s'>%s</a>", url, text);
	}

	@NonNull
	public static String normalizeUrl(String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.US);
		String authority = uri.getAuthority() == null ? null : uri.getAuthority().toLowerCase(Locale.US);
		Uri.Builder builder = (new Uri.Builder()).scheme(scheme).authority(authority);
		String path = TextUtils.isEmpty(uri.getPath()) ? "/" : uri.getPath();
		return builder.path(path).query(uri.getQuery()).fragment(uri.getFragment()).build().toString();
	}

	/**
	 * Walks the tree depth-first: a ProgressBar is tinted, each child of a ViewGroup is visited
	 * recursively, and other views are skipped.
	 */
	public static void tintProgressBars(@ColorRes int tintRes, View layout) {
		if (layout instanceof ProgressBar) {
			setProgressTint(layout.getContext(), (ProgressBar) layout, tintRes);
		} else if (layout instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) layout;

			for (int i = 0; i < vg.getChildCount(); ++i) {
				tintProgressBars(tintRes, vg.getChildAt(i));
			}
		}

	}

	/**
	 * Null or "" falls back to the resource; a string holding only a space is not empty and is
	 * shown.
	 */
	public static void setTextOrDefault(@NonNull TextView textView, String text, @StringRes int defaultResourceId) {
		if (!TextUtils.isEmpty(text)) {
			textView.setText(text);
		} else {
			textView.setText(defaultResourceId);
		}

	}

	/**
	 * The view's layout params must be MarginLayoutParams, or the cast throws. setLayoutParams is
	 * called again so that the new margin takes effect.
	 */
	public static void setTopMargin(int dimenInDp, TextView textView) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
		params.topMargin = dpToPx(dimenInDp, textView.getContext());
		textView.setLayoutParams(params);
	}

	/**
	 * Focus is requested before showSoftInput because the keyboard is shown for the focused view.
	 * The receiver's main-looper Handler makes its result callback run on the main thread.
	 */
	public static void showKeyboardFor(@NonNull EditText editText, @Nullable TextView textView) {
		Context context = editText.getContext();
		if (context == null) {
			return;
		}
		final KeyboardResultReceiver resultReceiver = new KeyboardResultReceiver(new Handler(Looper.getMainLooper()), textView, editText);
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		editText.requestFocus();
		if (imm != null) {
			imm.showSoftInput(editText, 0, resultReceiver);
		}
	}

	/**
	 * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density and then
	 * truncated. For example, 16 dp at density 2.0 gives 32, and 1 dp at density 1.5 gives 1.
	 */
	public static int dpToPx(int dp, @NonNull Context context) {
		Resources resources = context.getResources();
		return (int) TypedValue.applyDimension(1, (float) dp, resources.getDisplayMetrics());
	}

	public static boolean isLandscape(@NonNull View view) {
		// Value 2 is Configuration.ORIENTATION_LANDSCAPE.
		return view.getResources().getConfiguration().orientation == 2;
	}

	public static class URLSpanNoUnderline extends URLSpan {
		@Override
		public final void updateDrawState(@NonNull TextPaint ds) {
			// super applies the link color and underline. Clearing the underline afterwards keeps
			// the color, and reversing the order would restore the underline.
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}

		public URLSpanNoUnderline(@NonNull String url) {
			super(url);
		}
	}
}
