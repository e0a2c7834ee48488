/*
 * Immutable configuration for a login screen: four button configs, enabled and visible flags, a
 * social configuration and string extras, all set once by the constructor.
 */
package unnamed;

import androidx.annotation.StringRes;

import com.yandex.passport.internal.SocialConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginButtonsConfig {

    public final ButtonConfig primaryButton;

    public final ButtonConfig secondaryButton;

    public final ButtonConfig tertiaryButton;

    public final ButtonConfig quaternaryButton;

    public final boolean enabled;

    public final boolean visible;

    public final SocialConfiguration socialConfiguration;

    public final Map<String, String> extras;

    public LoginButtonsConfig(ButtonConfig primaryButton, ButtonConfig secondaryButton, ButtonConfig tertiaryButton, ButtonConfig quaternaryButton, boolean enabled, boolean visible, SocialConfiguration socialConfiguration, LinkedHashMap extras) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.enabled = enabled;
        this.visible = visible;
        this.socialConfiguration = socialConfiguration;
        // extras keeps the caller's map itself, not a copy, so later changes made by the caller
        // show through this field.
        this.extras = extras;
    }

    /**
     * Per-button data held as three ints: a text string resource, a click action value and an icon
     * value.
     */
    public static final class ButtonConfig {
        public final int textRes;

        public final int clickAction;

        public final int iconRes;

        public ButtonConfig(@StringRes int textRes, int clickAction, int iconRes) {
            // clickAction is checked under the name onClick before any field is assigned; if the
            // check throws, no ButtonConfig is created.
            ParameterChecks.checkParameter(clickAction, "onClick");
            this.textRes = textRes;
            this.clickAction = clickAction;
            this.iconRes = iconRes;
        }
    }
}
