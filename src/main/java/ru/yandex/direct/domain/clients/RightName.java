/*
 * Names the client rights the app checks and maps API v5 grant privileges onto them; a null
 * privilege stays null.
 */
package ru.yandex.direct.domain.clients;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.clients.GrantGetItem;

public enum RightName {
	AllowEditCampaigns,
	AllowTransferMoney,
	AllowImportXLS;

	@Nullable
	public static RightName fromApi5(@Nullable GrantGetItem.Privilege privilege) {
		if (privilege == null) {
			return null;
		}
		RightName rightName;
		switch (privilege) {
			case EDIT_CAMPAIGNS:
				rightName = RightName.AllowEditCampaigns;
				break;
			case TRANSFER_MONEY:
				rightName = RightName.AllowTransferMoney;
				break;
			case IMPORT_XLS:
				rightName = RightName.AllowImportXLS;
				break;
			default:
				// Any privilege without a mapping throws here instead of returning null, so
				// callers can tell an unknown privilege from a missing one.
				throw new UnsupportedOperationException("Do not know about this privilege: " + privilege.name());
		}
		return rightName;
	}
}
