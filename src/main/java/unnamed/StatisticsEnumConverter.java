/*
 * Converts between 1-based ordinals and constant names for several fixed sets: screen event names,
 * token drop causes, payment error kinds, bank card types and recording modes. Each lookup is a
 * chain of equality checks, so numbers and names must stay in step across paired methods such as
 * paymentErrorName and paymentErrorFromName. Depending on the method, out-of-range input either
 * throws or yields the text "null". As a consumer, accept hands each received StatisticsTableView
 * to StatisticsTablePresenter.showPhraseLoading.
 */
package unnamed;

import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.newui.statistics.StatisticsTableView;

public final class StatisticsEnumConverter implements ValueConsumer {

    // Event name for a 1-based ordinal; unknown ordinals throw
    public static String eventName(final int input) {
        // Ordinals run from 1 to 36 with no gaps. For example, 10 gives "social.success" with a
        // dot, while the other names use underscores or are single words.
        if (input == 1) {
            return "open";
        }
        if (input == 2) {
            return "close";
        }
        if (input == 3) {
            return "back";
        }
        if (input == 4) {
            return "next";
        }
        if (input == 5) {
            return "screen_success";
        }
        if (input == 6) {
            return "create_account";
        }
        if (input == 7) {
            return "forgot_login";
        }
        if (input == 8) {
            return "change_login";
        }
        if (input == 9) {
            return "social";
        }
        if (input == 10) {
            return "social.success";
        }
        if (input == 11) {
            return "choose_account";
        }
        if (input == 12) {
            return "add_account";
        }
        if (input == 13) {
            return "remove_account";
        }
        if (input == 14) {
            return "forgot_password";
        }
        if (input == 15) {
            return "send_again";
        }
        if (input == 16) {
            return "legal";
        }
        if (input == 17) {
            return "select_account";
        }
        if (input == 18) {
            return "confidential";
        }
        if (input == 19) {
            return "money_legal";
        }
        if (input == 20) {
            return "taxi_legal";
        }
        if (input == 21) {
            return "get_sms_from_retriever";
        }
        if (input == 22) {
            return "auth_success";
        }
        if (input == 23) {
            return "social_registration_skip";
        }
        if (input == 24) {
            return "external_action_auth";
        }
        if (input == 25) {
            return "external_action_auth_success";
        }
        if (input == 26) {
            return "external_action_auth_cancel";
        }
        if (input == 27) {
            return "success_change_password";
        }
        if (input == 28) {
            return "cancel_change_password";
        }
        if (input == 29) {
            return "smartlock_import_success";
        }
        if (input == 30) {
            return "auth_magic_link_pressed";
        }
        if (input == 31) {
            return "auth_by_sms_code_button_pressed";
        }
        if (input == 32) {
            return "registration_magic_link_pressed";
        }
        if (input == 33) {
            return "skip";
        }
        if (input == 34) {
            return "portal_auth_click";
        }
        if (input == 35) {
            return "use_sms_click";
        }
        if (input == 36) {
            return "webam_sms_received";
        }
        // throw null raises a NullPointerException, so 0, negative numbers or 37 end here with no
        // message.
        throw null;
    }

    /**
     * Returns the cause text for a token drop ordinal from 1 to 10: 1 gives "unknown" and 2 to 10
     * give fixed descriptive sentences.
     */
    public static String tokenDropCause(final int input) {
        if (input == 1) {
            return "unknown";
        }
        if (input == 2) {
            return "Token already dropped";
        }
        if (input == 3) {
            // Entries 3 to 10 name, within the text, the request whose InvalidTokenException led
            // to the drop.
            return "Dropped cause push/subscribe/ return InvalidTokenException";
        }
        if (input == 4) {
            return "Dropped cause push/unsubscribe/ return InvalidTokenException";
        }
        if (input == 5) {
            return "Dropped cause oauth/code_for_am/ return InvalidTokenException";
        }
        if (input == 6) {
            return "Dropped cause authorize/submit return InvalidTokenException";
        }
        if (input == 7) {
            return "Dropped cause 1/token return InvalidTokenException";
        }
        if (input == 8) {
            return "Dropped cause phone/bind_simple_or_confirm_bound/commit/ return InvalidTokenException";
        }
        if (input == 9) {
            return "Dropped cause one of suggest/mobile_language/ || suggest/country/ || phone/bind_simple_or_confirm_bound/submit/ return InvalidTokenException";
        }
        if (input == 10) {
            return "Dropped cause short_info return InvalidTokenException";
        }
        // Ordinals outside 1 to 10 throw a NullPointerException.
        throw null;
    }

    /**
     * Gives the payment error kind name for ordinals 1 to 27. Each number must equal the one
     * paymentErrorFromName returns for the same name: 8 gives "fail3DS", and "fail3DS" gives 8.
     */
    public static String paymentErrorName(final int input) {
        if (input == 1) {
            return "unknown";
        }
        if (input == 2) {
            return "internalError";
        }
        if (input == 3) {
            return "authorization";
        }
        if (input == 4) {
            return "network";
        }
        if (input == 5) {
            return "bindingInvalidArgument";
        }
        if (input == 6) {
            return "tooManyCards";
        }
        if (input == 7) {
            return "googlePay";
        }
        if (input == 8) {
            return "fail3DS";
        }
        if (input == 9) {
            return "expiredCard";
        }
        if (input == 10) {
            return "invalidProcessingRequest";
        }
        if (input == 11) {
            return "limitExceeded";
        }
        if (input == 12) {
            return "notEnoughFunds";
        }
        if (input == 13) {
            return "paymentAuthorizationReject";
        }
        if (input == 14) {
            return "paymentCancelled";
        }
        if (input == 15) {
            return "paymentGatewayTechnicalError";
        }
        if (input == 16) {
            return "paymentTimeout";
        }
        if (input == 17) {
            return "promocodeAlreadyUsed";
        }
        if (input == 18) {
            return "restrictedCard";
        }
        if (input == 19) {
            return "transactionNotPermitted";
        }
        if (input == 20) {
            return "userCancelled";
        }
        if (input == 21) {
            return "creditRejected";
        }
        if (input == 22) {
            return "noEmail";
        }
        if (input == 23) {
            return "sbpBanksNotFound";
        }
        if (input == 24) {
            return "paymentMethodNotFound";
        }
        if (input == 25) {
            return "startBankError";
        }
        if (input == 26) {
            return "sbpBankListLoadFailed";
        }
        if (input == 27) {
            return "passportAccountNotAuthorized";
        }
        // Unlike in paymentErrorNameOrNull, an ordinal outside 1 to 27 throws a
        // NullPointerException here.
        throw null;
    }

    /**
     * Gives the card type name for ordinals 1 to 3, and bankCardTypeFromName maps each name back
     * to the same number. Any other ordinal throws a NullPointerException.
     */
    public static String bankCardTypeName(final int input) {
        if (input == 1) {
            return "YANDEX_BANK_PLUS_CARD";
        }
        if (input == 2) {
            return "YANDEX_BANK_PRO_CARD";
        }
        if (input == 3) {
            return "YANDEX_BANK_CREDIT_LIMIT_CARD";
        }
        throw null;
    }

    // Same as paymentErrorName, but unknown ordinals give "null"
    public static String paymentErrorNameOrNull(final int input) {
        // The table must match paymentErrorName entry for entry; only the fallback differs.
        if (input == 1) {
            return "unknown";
        }
        if (input == 2) {
            return "internalError";
        }
        if (input == 3) {
            return "authorization";
        }
        if (input == 4) {
            return "network";
        }
        if (input == 5) {
            return "bindingInvalidArgument";
        }
        if (input == 6) {
            return "tooManyCards";
        }
        if (input == 7) {
            return "googlePay";
        }
        if (input == 8) {
            return "fail3DS";
        }
        if (input == 9) {
            return "expiredCard";
        }
        if (input == 10) {
            return "invalidProcessingRequest";
        }
        if (input == 11) {
            return "limitExceeded";
        }
        if (input == 12) {
            return "notEnoughFunds";
        }
        if (input == 13) {
            return "paymentAuthorizationReject";
        }
        if (input == 14) {
            return "paymentCancelled";
        }
        if (input == 15) {
            return "paymentGatewayTechnicalError";
        }
        if (input == 16) {
            return "paymentTimeout";
        }
        if (input == 17) {
            return "promocodeAlreadyUsed";
        }
        if (input == 18) {
            return "restrictedCard";
        }
        if (input == 19) {
            return "transactionNotPermitted";
        }
        if (input == 20) {
            return "userCancelled";
        }
        if (input == 21) {
            return "creditRejected";
        }
        if (input == 22) {
            return "noEmail";
        }
        if (input == 23) {
            return "sbpBanksNotFound";
        }
        if (input == 24) {
            return "paymentMethodNotFound";
        }
        if (input == 25) {
            return "startBankError";
        }
        if (input == 26) {
            return "sbpBankListLoadFailed";
        }
        if (input == 27) {
            return "passportAccountNotAuthorized";
        }
        // The fallback is the four-letter text "null", not a null reference, so a caller testing
        // for null never sees it; 0 and 28 both give this text.
        return "null";
    }

    /**
     * Gives the recording mode name for ordinals 1 to 3: 1 is "DROP" and 3 is "RECORD_AND_SAMPLE".
     * Anything else gives the text "null" rather than throwing.
     */
    public static String recordingModeName(final int input) {
        if (input == 1) {
            return "DROP";
        }
        if (input == 2) {
            return "RECORD_ONLY";
        }
        if (input == 3) {
            return "RECORD_AND_SAMPLE";
        }
        return "null";
    }

    // Reverse of paymentErrorName: 1-based ordinal for a constant name
    public static int paymentErrorFromName(final String name) {
        // This explicit check gives a NullPointerException with a message instead of failing
        // inside the first equals call.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Matching uses String.equals, so it is exact and case-sensitive: "FAIL3DS" or " fail3DS"
        // matches nothing and reaches the exception at the end.
        if (name.equals("unknown")) {
            return 1;
        }
        if (name.equals("internalError")) {
            return 2;
        }
        if (name.equals("authorization")) {
            return 3;
        }
        if (name.equals("network")) {
            return 4;
        }
        if (name.equals("bindingInvalidArgument")) {
            return 5;
        }
        if (name.equals("tooManyCards")) {
            return 6;
        }
        if (name.equals("googlePay")) {
            return 7;
        }
        if (name.equals("fail3DS")) {
            return 8;
        }
        if (name.equals("expiredCard")) {
            return 9;
        }
        if (name.equals("invalidProcessingRequest")) {
            return 10;
        }
        if (name.equals("limitExceeded")) {
            return 11;
        }
        if (name.equals("notEnoughFunds")) {
            return 12;
        }
        if (name.equals("paymentAuthorizationReject")) {
            return 13;
        }
        if (name.equals("paymentCancelled")) {
            return 14;
        }
        if (name.equals("paymentGatewayTechnicalError")) {
            return 15;
        }
        if (name.equals("paymentTimeout")) {
            return 16;
        }
        if (name.equals("promocodeAlreadyUsed")) {
            return 17;
        }
        if (name.equals("restrictedCard")) {
            return 18;
        }
        if (name.equals("transactionNotPermitted")) {
            return 19;
        }
        if (name.equals("userCancelled")) {
            return 20;
        }
        if (name.equals("creditRejected")) {
            return 21;
        }
        if (name.equals("noEmail")) {
            return 22;
        }
        if (name.equals("sbpBanksNotFound")) {
            return 23;
        }
        if (name.equals("paymentMethodNotFound")) {
            return 24;
        }
        if (name.equals("startBankError")) {
            return 25;
        }
        if (name.equals("sbpBankListLoadFailed")) {
            return 26;
        }
        // The last accepted name gives 27, the highest ordinal paymentErrorName accepts, so the
        // two methods cover the same range.
        if (name.equals("passportAccountNotAuthorized")) {
            return 27;
        }
        // An unmatched name ends in an IllegalArgumentException whose message is the enum class
        // name followed by the given name, in the form Enum.valueOf uses.
        throw new IllegalArgumentException("No enum constant com.yandex.payment.sdk.core.data.PaymentKitError.Kind.".concat(name));
    }

    /**
     * Reverse of bankCardTypeName over the three card types, with the same null and unknown-name
     * handling as paymentErrorFromName.
     */
    public static int bankCardTypeFromName(final String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Here too names must match exactly, case included.
        if (name.equals("YANDEX_BANK_PLUS_CARD")) {
            return 1;
        }
        if (name.equals("YANDEX_BANK_PRO_CARD")) {
            return 2;
        }
        if (name.equals("YANDEX_BANK_CREDIT_LIMIT_CARD")) {
            return 3;
        }
        // The message names the card type enum class instead of the payment error one.
        throw new IllegalArgumentException("No enum constant com.yandex.xplat.payment.sdk.YaBankCardType.".concat(name));
    }

    /**
     * Each consumed value must be a StatisticsTableView; anything else fails the cast with a
     * ClassCastException before the presenter is called.
     */
    @Override
    public void accept(final Object object) {
        StatisticsTablePresenter.showPhraseLoading((StatisticsTableView) object);
    }

}
