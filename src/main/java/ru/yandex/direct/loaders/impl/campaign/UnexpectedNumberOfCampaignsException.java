/*
 * Unchecked error for a by-id campaign lookup that returns other than one campaign; the message
 * embeds the response.
 */
package ru.yandex.direct.loaders.impl.campaign;

import ru.yandex.direct.web.response.GetCampaignsListResponse;

public class UnexpectedNumberOfCampaignsException extends RuntimeException {
	public UnexpectedNumberOfCampaignsException(GetCampaignsListResponse response) {
		super("Campaign response = " + response);
	}
}
