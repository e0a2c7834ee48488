/*
 * Builds the two-level parameter map for a banner query. Paging, currency, field selection and the
 * phrase option sit at the top level, while the status and tag conditions go into a nested map
 * under the key Filter. Banner and campaign ID lists are fixed in the constructor, and every other
 * value comes from a chained setter. build() reads all fields at once, so setters may be called in
 * any order before it.
 */
package ru.yandex.direct.web.request.params;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.StatusModerate;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.enums.YesNoNewPending;
import ru.yandex.direct.domain.enums.YesPending;

import static ru.yandex.direct.util.singletones.CollectionUtils.putIfNotNull;

public class GetBannersParamsBuilder {

	/**
	 * Both ID lists are final and may be null; build() passes them to putIfNotNull like the
	 * optional values rather than putting them directly.
	 */
	private final List<Long> bannerIDS;
	private final List<Long> campaignIDS;

	private Currency currency;
	private List<String> fieldsNames;
	private GetPhrases getPhrases;
	private List<YesNo> isActive;
	private Integer limit;
	private Integer offset;
	private List<YesPending> statusActivating;
	private List<YesNoNewPending> statusAdImageModerate;
	private List<YesNo> statusArchive;
	private List<StatusModerate> statusBannerModerate;
	private List<YesNoNewPending> statusPhoneModerate;
	private List<StatusModerate> statusPhrasesModerate;
	private List<YesNo> statusShow;
	private List<Long> tagIDS;
	private List<String> tags;

	public GetBannersParamsBuilder(List<Long> bannerIDS, List<Long> campaignIDS) {
		this.bannerIDS = bannerIDS;
		this.campaignIDS = campaignIDS;
	}

	/**
	 * Creates new top-level and filter maps on every call, so a builder can be changed and built
	 * again without touching maps returned earlier.
	 */
	public Map<String, Object> build() {
		Map<String, Object> params = new HashMap<>();

		putIfNotNull(params, "CampaignIDS", campaignIDS);
		putIfNotNull(params, "BannerIDS", bannerIDS);
		putIfNotNull(params, "FieldsNames", fieldsNames);
		putIfNotNull(params, "GetPhrases", getPhrases);
		putIfNotNull(params, "Limit", limit);
		putIfNotNull(params, "Offset", offset);
		putIfNotNull(params, "Currency", currency);

		Map<String, Object> filter = new HashMap<>();

		putIfNotNull(filter, "StatusPhoneModerate", statusPhoneModerate);
		putIfNotNull(filter, "StatusBannerModerate", statusBannerModerate);
		putIfNotNull(filter, "StatusPhrasesModerate", statusPhrasesModerate);
		putIfNotNull(filter, "StatusActivating", statusActivating);
		putIfNotNull(filter, "StatusShow", statusShow);
		putIfNotNull(filter, "IsActive", isActive);
		putIfNotNull(filter, "StatusArchive", statusArchive);
		putIfNotNull(filter, "TagIDS", tagIDS);
		putIfNotNull(filter, "Tags", tags);
		putIfNotNull(filter, "StatusAdImageModerate", statusAdImageModerate);

		// Added with plain put, so Filter is present even when no filter setter was called; its
		// value is then an empty map.
		params.put("Filter", filter);

		return params;
	}

	public GetBannersParamsBuilder setCurrency(Currency currency) {
		this.currency = currency;
		return this;
	}

	public GetBannersParamsBuilder setFieldsNames(List<String> fieldsNames) {
		this.fieldsNames = fieldsNames;
		return this;
	}

	public GetBannersParamsBuilder setGetPhrases(GetPhrases getPhrases) {
		this.getPhrases = getPhrases;
		return this;
	}

	/**
	 * The varargs array is wrapped with Arrays.asList, a fixed-size list backed by that array.
	 * Calling with no arguments stores an empty list, not null, so IsActive is still handed to
	 * putIfNotNull. The other status setters below work the same way.
	 */
	public GetBannersParamsBuilder setIsActive(YesNo... isActive) {
		this.isActive = Arrays.asList(isActive);
		return this;
	}

	/**
	 * Limit and Offset are stored as given, with no range check.
	 */
	public GetBannersParamsBuilder setLimit(Integer limit) {
		this.limit = limit;
		return this;
	}

	public GetBannersParamsBuilder setOffset(Integer offset) {
		this.offset = offset;
		return this;
	}

	public GetBannersParamsBuilder setStatusActivating(YesPending... statusActivating) {
		this.statusActivating = Arrays.asList(statusActivating);
		return this;
	}

	public GetBannersParamsBuilder setStatusAdImageModerate(YesNoNewPending... statusAdImageModerate) {
		this.statusAdImageModerate = Arrays.asList(statusAdImageModerate);
		return this;
	}

	public GetBannersParamsBuilder setStatusArchive(YesNo... statusArchive) {
		this.statusArchive = Arrays.asList(statusArchive);
		return this;
	}

	public GetBannersParamsBuilder setStatusBannerModerate(StatusModerate... statusBannerModerate) {
		this.statusBannerModerate = Arrays.asList(statusBannerModerate);
		return this;
	}

	public GetBannersParamsBuilder setStatusPhoneModerate(YesNoNewPending... statusPhoneModerate) {
		this.statusPhoneModerate = Arrays.asList(statusPhoneModerate);
		return this;
	}

	public GetBannersParamsBuilder setStatusPhrasesModerate(StatusModerate... statusPhrasesModerate) {
		this.statusPhrasesModerate = Arrays.asList(statusPhrasesModerate);
		return this;
	}

	public GetBannersParamsBuilder setStatusShow(YesNo... statusShow) {
		this.statusShow = Arrays.asList(statusShow);
		return this;
	}

	/**
	 * Unlike the status setters, tag IDs and tag names take a ready-made list, which is stored by
	 * reference.
	 */
	public GetBannersParamsBuilder setTagIDS(List<Long> tagIDS) {
		this.tagIDS = tagIDS;
		return this;
	}

	public GetBannersParamsBuilder setTags(List<String> tags) {
		this.tags = tags;
		return this;
	}

	/**
	 * Options for the top-level GetPhrases entry; build() puts the chosen constant object itself
	 * into the map.
	 */
	public enum GetPhrases {
		No, Yes, WithPrice
	}
}
