/*
 * Translates integer codes into fixed string names: authentication steps 1 to 45, triggers 1 to 6
 * and a yes/no pair 1 to 2, with triggerFromName turning a trigger name back into its code. Each
 * lookup is a static switch with no shared state, so the code-to-name tables live only in these
 * methods. triggerName and triggerNameOrNull hold the same six pairs and differ only for codes
 * outside them. The instance side is an Acceptor whose accept clears the error on a banner list
 * view.
 */
package unnamed;

import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.banners.BannersListView;

/**
 * Holds no fields, so the static lookups need no instance; an instance is only needed in its role
 * as an Acceptor.
 */
public final class AuthTypeNames implements Acceptor {
    public AuthTypeNames() {
    }

    /**
     * Passes 45 to IntEnums.values, the same number as the highest code that authStepName accepts.
     */
    public static int[] createValues() {
        return IntEnums.values(45);
    }

    /**
     * Returns the step name for codes 1 to 45; for example 8 gives "smscode" and 15 gives
     * "social.reg.start". Codes such as 0 or 46 match no case and fall through the switch to the
     * throw below.
     */
    public static String authStepName(int val) {
        switch(val) {
            case 1: {
                return "none";
            }
            case 2: {
                return "identifier";
            }
            case 3: {
                return "carousel";
            }
            case 4: {
                return "password";
            }
            case 5: {
                return "credentials";
            }
            case 6: {
                return "account_not_found";
            }
            case 7: {
                return "phone";
            }
            case 8: {
                return "smscode";
            }
            case 9: {
                return "call_confirm";
            }
            case 10: {
                return "name";
            }
            case 11: {
                return "captcha";
            }
            case 12: {
                return "accountsuggest";
            }
            case 13: {
                return "totp";
            }
            case 14: {
                return "relogin";
            }
            case 15: {
                return "social.reg.start";
            }
            case 16: {
                return "social.reg.username";
            }
            case 17: {
                return "social.reg.phone";
            }
            case 18: {
                return "social.reg.smscode";
            }
            case 19: {
                return "social.reg.credentials";
            }
            case 20: {
                return "social.reg.choose_login";
            }
            case 21: {
                return "social.reg.choose_password";
            }
            case 22: {
                return "bind_phone.number";
            }
            case 23: {
                return "bind_phone.sms";
            }
            case 24: {
                return "external_action";
            }
            case 25: {
                return "choose_login";
            }
            case 26: {
                return "choose_password";
            }
            case 27: {
                return "lite_account_intro";
            }
            case 28: {
                return "lite_account_registration";
            }
            case 29: {
                return "lite_account_message_sent";
            }
            case 30: {
                return "lite_account_applink_landing";
            }
            case 31: {
                return "lite_reg.phone";
            }
            case 32: {
                return "lite_reg.smscode";
            }
            case 33: {
                return "lite_reg.username";
            }
            case 34: {
                return "lite_reg.password";
            }
            case 35: {
                return "auth_by_sms_code";
            }
            case 36: {
                return "neophonish_legal";
            }
            case 37: {
                return "neophonish_auth_smscode";
            }
            case 38: {
                return "turbo_auth";
            }
            case 39: {
                return "social";
            }
            case 40: {
                return "native_to_browser_auth";
            }
            case 41: {
                return "webam";
            }
            case 42: {
                return "auth_via_qr";
            }
            case 43: {
                return "show_auth_code";
            }
            case 44: {
                return "saml_sso_auth";
            }
            case 45: {
                return "saml_sso_auth";
            }
        }

        // throw null raises a NullPointerException, so an unknown step code fails here instead of
        // yielding a name.
        throw null;
    }

    /**
     * Holds the same six code-name pairs that triggerFromName reverses: 4 gives "nspk", and
     * triggerFromName("nspk") gives 4 back. Any other code raises a NullPointerException through
     * throw null.
     */
    public static String triggerName(int val) {
        switch(val) {
            case 1: {
                return "internal";
            }
            case 2: {
                return "mobileBackend";
            }
            case 3: {
                return "diehard";
            }
            case 4: {
                return "nspk";
            }
            case 5: {
                return "external";
            }
            case 6: {
                return "passport";
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Works like triggerName, except that an unknown code such as 0 or 7 returns the four-letter
     * string "null" rather than a null reference or an exception; code 6 returns the local result,
     * "passport".
     */
    public static String triggerNameOrNull(int val) {
        String result = "passport";
        switch(val) {
            case 1: {
                return "internal";
            }
            case 2: {
                return "mobileBackend";
            }
            case 3: {
                return "diehard";
            }
            case 4: {
                return "nspk";
            }
            case 5: {
                return "external";
            }
            case 6: {
                return result;
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * Compares the name against each trigger name in turn with case-sensitive equals, so
     * "Passport" matches nothing. A null name throws NullPointerException with its own message,
     * and an unmatched name throws IllegalArgumentException.
     */
    public static int triggerFromName(String name) {
        if(name == null) {
            throw new NullPointerException("Name is null");
        }

        if(name.equals("internal")) {
            return 1;
        }

        if(name.equals("mobileBackend")) {
            return 2;
        }

        if(name.equals("diehard")) {
            return 3;
        }

        if(name.equals("nspk")) {
            return 4;
        }

        if(name.equals("external")) {
            return 5;
        }

        if(name.equals("passport")) {
            return 6;
        }

        throw new IllegalArgumentException("No enum constant com.yandex.payment.sdk.core.data.PaymentKitError.Trigger.".concat(name));
    }

    /**
     * 1 gives "yes" and 2 gives "no"; any other code, including 0, throws a NullPointerException
     * through throw null.
     */
    public static String yesNoName(int val) {
        String result = "yes";
        switch(val) {
            case 1: {
                return result;
            }
            case 2: {
                return "no";
            }
            default: {
                throw null;
            }
        }
    }

    @Override
    public void accept(Object visitor) {
        // The visitor must be a BannersListView; any other object makes the cast throw
        // ClassCastException before BannersListPresenter.clearError runs.
        BannersListPresenter.clearError(((BannersListView)visitor));
    }
}
