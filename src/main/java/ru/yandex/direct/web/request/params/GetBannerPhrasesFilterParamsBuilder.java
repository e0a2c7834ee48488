/*
 * Collects the request parameters for fetching phrases of a set of banners into a flat
 * string-keyed map. The banner ID list is fixed at construction, and the other four values are set
 * through chained setters. build() hands each value, with its key, to putIfNotNull.
 */
package ru.yandex.direct.web.request.params;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.YesNo;

import static ru.yandex.direct.util.singletones.CollectionUtils.putIfNotNull;

public class GetBannerPhrasesFilterParamsBuilder {

	private YesNo considerTimeTarget;
	private Currency currency;
	private List<String> fieldsNames;
	private YesNo requestPrices;

	private final List<Long> bannersIds;

	public GetBannerPhrasesFilterParamsBuilder(List<Long> bannersIds) {
		this.bannersIds = bannersIds;
	}

	/**
	 * Creates a new HashMap on each call, so setter calls made afterwards do not change maps
	 * already returned; the builder can be adjusted and built again.
	 */
	public Map<String, Object> build() {
		Map<String, Object> params = new HashMap<>();

		putIfNotNull(params, "BannerIDS", bannersIds);
		putIfNotNull(params, "FieldsNames", fieldsNames);
		putIfNotNull(params, "ConsiderTimeTarget", considerTimeTarget);
		putIfNotNull(params, "RequestPrices", requestPrices);
		putIfNotNull(params, "Currency", currency);

		return params;
	}

	public GetBannerPhrasesFilterParamsBuilder setConsiderTimeTarget(YesNo considerTimeTarget) {
		this.considerTimeTarget = considerTimeTarget;
		return this;
	}

	public GetBannerPhrasesFilterParamsBuilder setCurrency(Currency currency) {
		this.currency = currency;
		return this;
	}

	public GetBannerPhrasesFilterParamsBuilder setFieldsNames(List<String> fieldsNames) {
		this.fieldsNames = fieldsNames;
		return this;
	}

	public GetBannerPhrasesFilterParamsBuilder setRequestPrices(YesNo requestPrices) {
		this.requestPrices = requestPrices;
		return this;
	}
}
