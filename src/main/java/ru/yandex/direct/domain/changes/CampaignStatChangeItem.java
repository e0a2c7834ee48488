package ru.yandex.direct.domain.changes;

import unnamed.NameAlias;

/**
 * A campaign entry from a changes response, bound to the API keys through NameAlias. The date is
 * kept as a raw string.
 */
public class CampaignStatChangeItem
{
	@NameAlias("CampaignID")
	public Long campaignId;

	@NameAlias("BorderDate")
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
