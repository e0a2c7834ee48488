/*
 * Builds the parameter map for a summary statistics query over a set of campaigns and a date
 * range. Campaign IDs and both timestamps are required by the constructor and are always written,
 * under CampaignIDS, StartDate and EndDate. Currency and the VAT and discount flags are optional
 * and go through putIfNotNull.
 */
package ru.yandex.direct.web.request.params;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.enums.YesNo;

import static ru.yandex.direct.util.singletones.CollectionUtils.putIfNotNull;

public class GetSummaryStatParamsBuilder {

	private final List<Long> campaignIDS;
	private final String startTimestamp;
	private String currency;
	private YesNo includeDiscount;
	private YesNo includeVAT;
	private final String endTimestamp;

	public GetSummaryStatParamsBuilder(List<Long> campaignIDS, String startTimestamp, String endTimestamp) {
		this.campaignIDS = campaignIDS;
		this.startTimestamp = startTimestamp;
		this.endTimestamp = endTimestamp;
	}

	public Map<String, Object> build() {

		Map<String, Object> params = new HashMap<>();

		// Plain put keeps these three keys in the map even when a constructor argument is null.
		params.put("CampaignIDS", campaignIDS);
		params.put("StartDate", startTimestamp);
		params.put("EndDate", endTimestamp);

		putIfNotNull(params, "Currency", currency);
		putIfNotNull(params, "IncludeVAT", includeVAT);
		putIfNotNull(params, "IncludeDiscount", includeDiscount);

		return params;
	}

	public GetSummaryStatParamsBuilder setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	public GetSummaryStatParamsBuilder setIncludeDiscount(YesNo includeDiscount) {
		this.includeDiscount = includeDiscount;
		return this;
	}

	public GetSummaryStatParamsBuilder setIncludeVAT(YesNo includeVAT) {
		this.includeVAT = includeVAT;
		return this;
	}
}
