/*
 * Gathers the filter for a changes query into a flat map of campaign IDs, banner IDs, logins and a
 * timestamp string. Each value is set by a chained setter and handed to putIfNotNull in build().
 * All four fields start null, and getTimestamp lets a caller read back the timestamp that will be
 * sent.
 */
package ru.yandex.direct.web.request.params;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static ru.yandex.direct.util.singletones.CollectionUtils.putIfNotNull;

public class GetChangesParamsBuilder {

	private List<Long> bannerIds;
	private List<Long> campaignIds;
	private List<String> logins;
	private String timestamp;

	public Map<String, Object> build() {

		Map<String, Object> params = new HashMap<>();

		putIfNotNull(params, "CampaignIDS", campaignIds);
		putIfNotNull(params, "BannerIDS", bannerIds);
		putIfNotNull(params, "Logins", logins);
		putIfNotNull(params, "Timestamp", timestamp);

		return params;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public GetChangesParamsBuilder setBannerIds(List<Long> bannerIds) {
		this.bannerIds = bannerIds;
		return this;
	}

	public GetChangesParamsBuilder setCampaignIds(List<Long> campaignIds) {
		this.campaignIds = campaignIds;
		return this;
	}

	public GetChangesParamsBuilder setLogins(List<String> logins) {
		this.logins = logins;
		return this;
	}

	public GetChangesParamsBuilder setTimestamp(String timestamp) {
		this.timestamp = timestamp;
		return this;
	}
}
