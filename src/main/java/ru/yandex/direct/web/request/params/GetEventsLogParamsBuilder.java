/*
 * Builds the parameter map for an event-log query. The start timestamp is fixed in the constructor
 * and is always written under TimestampFrom. The end timestamp, flags, currency and logins sit at
 * the top level, while the campaign, banner, phrase, account and event-type lists go into a nested
 * Filter map. Logins can come from the two-argument constructor or from setLogins, and the one
 * that ran last wins.
 */
package ru.yandex.direct.web.request.params;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.YesNo;

import static ru.yandex.direct.util.singletones.CollectionUtils.putIfNotNull;

public class GetEventsLogParamsBuilder {

	private final String timestampFrom;
	private String timestampTo;
	private YesNo lastEventOnly;
	private YesNo withTextDescription;
	private String currency;
	private List<String> logins;
	private List<Long> campaignIDS;
	private List<Long> bannerIDS;
	private List<Long> phraseIDS;
	private List<Long> accountIDS;
	private List<EventType> eventType;

	/**
	 * Delegates with null logins, so setLogins must be called if the Logins value should be
	 * anything other than null.
	 */
	public GetEventsLogParamsBuilder(String timestampFrom) {
		this(timestampFrom, null);
	}

	public GetEventsLogParamsBuilder(String timestampFrom, List<String> logins) {
		this.timestampFrom = timestampFrom;
		this.logins = logins;
	}

	public Map<String, Object> build() {
		Map<String, Object> params = new HashMap<>();

		// Written with plain put, so the key is present even if timestampFrom is null, since
		// HashMap accepts null values.
		params.put("TimestampFrom", timestampFrom);

		// TimestampTo is added only when set, so a query built without setTimestampTo has no end
		// key at all.
		if (timestampTo != null) {
			params.put("TimestampTo", timestampTo);
		}

		putIfNotNull(params, "LastEventOnly", lastEventOnly);
		putIfNotNull(params, "WithTextDescription", withTextDescription);
		putIfNotNull(params, "Currency", currency);
		putIfNotNull(params, "Logins", logins);

		Map<String, Object> filter = new HashMap<>();

		putIfNotNull(filter, "CampaignIDS", campaignIDS);
		putIfNotNull(filter, "BannerIDS", bannerIDS);
		putIfNotNull(filter, "PhraseIDS", phraseIDS);
		putIfNotNull(filter, "AccountIDS", accountIDS);
		putIfNotNull(filter, "EventType", eventType);

		// Filter is always present, holding an empty map when no list setter was used.
		params.put("Filter", filter);

		return params;
	}

	public GetEventsLogParamsBuilder setAccountIDS(List<Long> accountIDS) {
		this.accountIDS = accountIDS;
		return this;
	}

	public GetEventsLogParamsBuilder setBannerIDS(List<Long> bannerIDS) {
		this.bannerIDS = bannerIDS;
		return this;
	}

	public GetEventsLogParamsBuilder setCampaignIDS(List<Long> campaignIDS) {
		this.campaignIDS = campaignIDS;
		return this;
	}

	public GetEventsLogParamsBuilder setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	public GetEventsLogParamsBuilder setEventType(List<EventType> eventType) {
		this.eventType = eventType;
		return this;
	}

	public GetEventsLogParamsBuilder setLastEventOnly(YesNo lastEventOnly) {
		this.lastEventOnly = lastEventOnly;
		return this;
	}

	public GetEventsLogParamsBuilder setLogins(List<String> logins) {
		this.logins = logins;
		return this;
	}

	public GetEventsLogParamsBuilder setPhraseIDS(List<Long> phraseIDS) {
		this.phraseIDS = phraseIDS;
		return this;
	}

	public GetEventsLogParamsBuilder setTimestampTo(String timestampTo) {
		this.timestampTo = timestampTo;
		return this;
	}

	public GetEventsLogParamsBuilder setWithTextDescription(YesNo withTextDescription) {
		this.withTextDescription = withTextDescription;
		return this;
	}
}
