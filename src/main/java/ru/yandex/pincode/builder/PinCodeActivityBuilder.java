/*
 * A fluent builder that starts PinCodeActivity for a result in two stages. createNewPinCode or
 * validatePinCode opens a SetupParamsSyntax, whose setters each return the same object so they can
 * be chained. setRequestCode ends that stage and returns a StartActivitySyntax. Its start methods
 * pack the collected fields into a PinCodeActivityParams, put it in an Intent and launch it from a
 * Fragment or an Activity. The second stage keeps a reference to the first rather than a copy, so
 * the fields are read only when start runs.
 */
package ru.yandex.pincode.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import ru.yandex.pincode.PinCodeActivity;

/**
 * Builder for {@link PinCodeActivity}.
 */
public final class PinCodeActivityBuilder {

    /**
     * Leaves pinCode null. This is the only difference from validatePinCode in the params that
     * reach the activity.
     */
    @NonNull
    public SetupParamsSyntax createNewPinCode() {
        return new SetupParamsSyntax();
    }

    @NonNull
    public SetupParamsSyntax validatePinCode(@NonNull String pinCode) {
        // The given code travels unchanged to the activity, where PinCodeActivityParams.getPinCode
        // returns it.
        final SetupParamsSyntax syntax = new SetupParamsSyntax();
        syntax.pinCode = pinCode;
        return syntax;
    }

    public static class SetupParamsSyntax {

        /**
         * There is no initializer, so the title stays 0 unless setTitle is called.
         */
        @StringRes
        int title;

        @ColorRes
        int primaryTextColor = android.R.color.primary_text_light;

        @ColorRes
        int secondaryTextColor = android.R.color.secondary_text_light;

        @ColorRes
        int linkColor = android.R.color.holo_blue_dark;

        /**
         * Stays 0 unless setAppIcon is called; 0 is never a valid Android resource id.
         */
        @DrawableRes
        int appIcon = 0;

        @Nullable
        String pinCode;

        boolean isToolbarVisible;

        @NonNull
        public SetupParamsSyntax setAppIcon(@DrawableRes int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        @NonNull
        public SetupParamsSyntax setLinkColor(@ColorRes int linkColor) {
            this.linkColor = linkColor;
            return this;
        }

        @NonNull
        public SetupParamsSyntax setPrimaryTextColor(@ColorRes int primaryTextColor) {
            this.primaryTextColor = primaryTextColor;
            return this;
        }

        /**
         * The returned object holds this instance, not a snapshot. Setters called here after
         * setRequestCode still affect the Intent, as long as they run before start.
         */
        @NonNull
        public StartActivitySyntax setRequestCode(int requestCode) {
            return new StartActivitySyntax(requestCode, this);
        }

        @NonNull
        public SetupParamsSyntax setSecondaryTextColor(@ColorRes int secondaryTextColor) {
            this.secondaryTextColor = secondaryTextColor;
            return this;
        }

        @NonNull
        public SetupParamsSyntax setTitle(@StringRes int title) {
            this.title = title;
            return this;
        }

        @NonNull
        public SetupParamsSyntax setToolbarVisible(boolean visible) {
            isToolbarVisible = visible;
            return this;
        }
    }

    public static class StartActivitySyntax {

        @NonNull
        private final SetupParamsSyntax setupParamsSyntax;

        private final int requestCode;

        public StartActivitySyntax(int code, @NonNull SetupParamsSyntax syntax) {
            requestCode = code;
            setupParamsSyntax = syntax;
        }

        @NonNull
        private Intent createPinCodeActivityIntent(@NonNull Context context) {
            // Arguments are positional and must follow the PinCodeActivityParams constructor
            // order: pinCode, icon, primary, secondary, link, title, toolbar flag.
            final PinCodeActivityParams params = new PinCodeActivityParams(
                    setupParamsSyntax.pinCode,
                    setupParamsSyntax.appIcon,
                    setupParamsSyntax.primaryTextColor,
                    setupParamsSyntax.secondaryTextColor,
                    setupParamsSyntax.linkColor,
                    setupParamsSyntax.title,
                    setupParamsSyntax.isToolbarVisible);
            final Intent intent = new Intent(context, PinCodeActivity.class);
            // Whatever reads the params must use this exact key string.
            intent.putExtra("ru.yandex.pincode.EXTRA_PIN_CODE_PARAMS", params);
            return intent;
        }

        public void start(@NonNull Fragment fragment) {
            // Call this only while the fragment is attached, because Fragment.getContext() returns
            // null otherwise. The result comes back to the fragment's onActivityResult with
            // requestCode.
            fragment.startActivityForResult(createPinCodeActivityIntent(fragment.getContext()), requestCode);
        }

        public void start(@NonNull Activity fragment) {
            // The parameter is an Activity despite its name, and it serves as its own Context.
            fragment.startActivityForResult(createPinCodeActivityIntent(fragment), requestCode);
        }
    }
}
