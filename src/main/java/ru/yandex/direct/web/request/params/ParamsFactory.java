/*
 * Static helpers that assemble request maps for account management, daily budget updates, banner
 * statistics, client lists and campaign payments, plus a random string generator. Each method
 * builds a fresh map from its own arguments. The payment maps pass their currency through
 * getCurrencyCodeForParams, and randomString draws from the shared SecureRandom.
 */
package ru.yandex.direct.web.request.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.YesNo;

public final class ParamsFactory {

	/**
	 * Alphabet for randomString: ten digits, 26 uppercase and 26 lowercase letters, 62 characters
	 * in all.
	 */
	static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	static SecureRandom rnd = new SecureRandom();

	/**
	 * Both criteria keys are put even when their lists are null, so the selection map always has
	 * exactly two entries.
	 */
	public static Map<String, Object> createAccountManagementGetParams(List<String> logins,
																	   List<Long> accountIds) {
		HashMap<String, Object> modelRequest = new HashMap<>();
		modelRequest.put("Action", "Get");

		Map<String, Object> criteria = new HashMap<>();
		criteria.put("Logins", logins);
		criteria.put("AccountIDS", accountIds);

		modelRequest.put("SelectionCriteria", criteria);

		return modelRequest;
	}

	/**
	 * Builds a card deposit for one account; the single payment is wrapped in an immutable
	 * one-element list under Payments.
	 */
	public static Map<String, Object> createAccountManagementPaymnetParams(long accountId, double sum,
																		   String currency, String paymentMethod,
																		   String customTransactionId) {

		HashMap<String, Object> modelRequest = new HashMap<>();
		modelRequest.put("Action", "DepositByCard");
		// Payment method identifier
		modelRequest.put("PayMethodID", paymentMethod);
		// Client-assigned transaction identifier, sent only when present.
		if (customTransactionId != null) {
			modelRequest.put("CustomTransactionID", customTransactionId);
		}

		HashMap<String, Object> payment = new HashMap<>();
		payment.put("AccountID", accountId);
		payment.put("Amount", sum);
		payment.put("Currency", getCurrencyCodeForParams(currency));

		List<Map<String, Object>> payments = Collections.singletonList(payment);
		modelRequest.put("Payments", payments);

		return modelRequest;
	}

	public static Map<String, Object> createAccountManagementYMPaymentParams(long accountId, double ybSum,
																			 String currencyCode,
																			 boolean isOverdraftPayment) {
		HashMap<String, Object> modelRequest = new HashMap<>();
		modelRequest.put("Action", "Deposit");

		Map<String, Object> payment = new HashMap<>();
		payment.put("AccountID", accountId);
		payment.put("Amount", ybSum);
		// isOverdraftPayment picks the Origin: true gives Overdraft, false gives YM.
		payment.put("Origin", isOverdraftPayment ? "Overdraft" : "YM");
		payment.put("Currency", getCurrencyCodeForParams(currencyCode));

		List<Map<String, Object>> payments = Collections.singletonList(payment);
		modelRequest.put("Payments", payments);

		return modelRequest;
	}

	@NonNull
	public static Map<String, Object> createDailyBudgetUpdateParams(@NonNull SharedAccount account) {
		// Throws NullPointerException when the account has no daily budget, before any map is
		// built.
		Objects.requireNonNull(account.dailyBudget);

		Map<String, Object> dailyBudget = new ArrayMap<>();
		dailyBudget.put("Amount", account.dailyBudget.getAmount());
		// SpendMode is added only when a mode is set, while Amount is written either way.
		if (account.dailyBudget.getMode() != null) {
			dailyBudget.put("SpendMode", account.dailyBudget.getMode().toApi4());
		}

		Map<String, Object> updateRequest = new ArrayMap<>();
		updateRequest.put("AccountID", account.accountID);
		updateRequest.put("AccountDayBudget", dailyBudget);

		List<Map<String, Object>> requests = new ArrayList<>();
		requests.add(updateRequest);

		HashMap<String, Object> modelRequest = new HashMap<>();
		modelRequest.put("Action", "Update");
		modelRequest.put("Accounts", requests);

		return modelRequest;
	}

	public static Map<String, Object> createGetBannersStatParams(Long campaignId,
																 String startDate,
																 String endDate,
																 String currency) {

		HashMap<String, Object> modelRequest = new HashMap<>();
		// VAT is always excluded and rows are grouped by the single column clDate. Currency is put
		// as given, without the filtering that the payment helpers apply.
		modelRequest.put("IncludeVAT", "No");
		modelRequest.put("CampaignID", campaignId);
		modelRequest.put("StartDate", startDate);
		modelRequest.put("EndDate", endDate);
		modelRequest.put("Currency", currency);
		modelRequest.put("GroupByColumns", Collections.singletonList("clDate"));

		return modelRequest;
	}

	public static Map<String, Object> createGetClientsListParams(YesNo statusArch) {

		HashMap<String, Object> modelRequest = new HashMap<>();
		// With a null statusArch the result is an empty map, so no Filter key is sent.
		if (statusArch != null) {
			modelRequest.put("Filter", Collections.singletonMap("StatusArch", statusArch));
		}
		return modelRequest;
	}

	/**
	 * Maps the markers YND_FIXED and NULL, and null itself, to null, and returns any other code
	 * unchanged. For example, RUB comes back as RUB, while YND_FIXED yields null, and the payment
	 * map then holds Currency with a null value.
	 */
	@Nullable
	private static String getCurrencyCodeForParams(@Nullable String currencyCode) {
		if (currencyCode == null
				|| "YND_FIXED".equals(currencyCode)
				|| "NULL".equals(currencyCode)) {
			return null;
		}

		return currencyCode;
	}

	/**
	 * Returns an immutable one-element list holding the campaign ID, the sum and the filtered
	 * currency.
	 */
	public static List<Map<String, Object>> getPayCampElement(long campaignId, double sum, String currencyCode) {
		HashMap<String, Object> campPay = new HashMap<>();
		campPay.put("CampaignID", campaignId);
		campPay.put("Sum", sum);
		campPay.put("Currency", getCurrencyCodeForParams(currencyCode));

		return Collections.singletonList(campPay);
	}

	@NonNull
	public static String randomString(int len) {
		// Picks len characters, each drawn uniformly from AB with SecureRandom.nextInt. A len of 0
		// gives an empty string, and a negative len throws from the StringBuilder constructor.
		StringBuilder str = new StringBuilder(len);

		for (int i = 0; i < len; i++) {
			str.append(AB.charAt(rnd.nextInt(AB.length())));
		}

		return str.toString();
	}

	/**
	 * The private constructor keeps the class static-only.
	 */
	private ParamsFactory() {
	}
}
