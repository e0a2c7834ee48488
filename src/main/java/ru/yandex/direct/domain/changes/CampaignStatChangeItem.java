package ru.yandex.direct.domain.changes;

import com.google.gson.annotations.SerializedName;

/**
 * A campaign entry from a changes response, bound to the API keys through SerializedName. The date is
 * kept as a raw string.
 */
public class CampaignStatChangeItem
{
	@SerializedName("CampaignID")
	public Long campaignId;

	@SerializedName("BorderDate")
	public String borderDate;

	@Override
	public String toString()
	{
		return "CampaignStatChangeItem{" +
				"campaignId=" + campaignId +
				", borderDate='" + borderDate + '\'' +
				'}';
	}
}
