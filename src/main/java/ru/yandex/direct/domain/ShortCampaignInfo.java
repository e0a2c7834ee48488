/*
 * Holds a compact view of one advertising campaign. It can be built from an API v5 campaign item,
 * from a Parcel, or filled field by field through the Gson names. The API constructor maps the
 * item's state and status into the yes/no enums that isDraft, isArchived, isEditingForbidden and
 * getPossiblePaymentWays later read. Payment-way, editability and event checks read a
 * Configuration: the one given to setConfiguration, or else the global one. Transfer eligibility
 * pulls candidate campaigns from the campaign DAO. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package ru.yandex.direct.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.domain.enums.Strategy;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.enums.YesNoNewPending;
import ru.yandex.direct.domain.enums.YesNoPending;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.DomainUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.api5.campaign.CampaignGetItem;
import ru.yandex.direct.web.api5.campaign.CampaignState;
import ru.yandex.direct.web.api5.campaign.CampaignStatus;
import ru.yandex.direct.web.api5.campaign.CampaignType;
import ru.yandex.direct.web.api5.campaign.types.CampaignGetItemData;

import com.google.gson.annotations.SerializedName;

public class ShortCampaignInfo implements Parcelable, Serializable, HasId<Long> {

	/**
	 * Rebuilds instances through the Parcel constructor, so parcelling round-trips only while that
	 * constructor reads in writeToParcel's order.
	 */
	public static final Creator<ShortCampaignInfo> CREATOR = new Creator<ShortCampaignInfo>() {

		@Override
		public ShortCampaignInfo createFromParcel(final Parcel in) {
			return new ShortCampaignInfo(in);
		}

		@Override
		public ShortCampaignInfo[] newArray(final int size) {
			return new ShortCampaignInfo[size];
		}

	};

	@SerializedName("CampaignID")
	public long campaignId;

	@SerializedName("Name")
	@Nullable
	public String name;

	@SerializedName("StartDate")
	@Nullable
	public String startDate;

	@SerializedName("StrategyName")
	@Nullable
	public Strategy searchStrategy;

	@SerializedName("ContextStrategyName")
	@Nullable
	public Strategy networkStrategy;

	@SerializedName("Sum")
	@NonNull
	public FundsAmount sum;

	@SerializedName("Rest")
	@NonNull
	public FundsAmount rest;

	@SerializedName("SumAvailableForTransfer")
	@NonNull
	public FundsAmount sumAvailableForTransfer;

	@SerializedName("Status")
	@Nullable
	public String status;

	@SerializedName("StatusShow")
	@Nullable
	public YesNo statusShow;

	@SerializedName("StatusArchive")
	@Nullable
	public YesNoPending statusArchive;

	@SerializedName("StatusModerate")
	@Nullable
	public YesNoNewPending statusModerate;

	@SerializedName("AgencyName")
	@Nullable
	public String agencyName;

	@SerializedName("CampaignCurrency")
	@Nullable
	public String campaignCurrency;
	/**
	 * Carries no serialized name. It is 0 after the API constructor and the current time in
	 * milliseconds after updateLastViewTime.
	 */
	public long lastViewTimestamp;

	public boolean isImportant;

	/**
	 * UNKNOWN only holds for the no-argument constructor; the API and Parcel constructors
	 * overwrite it.
	 */
	@NonNull
	public CampaignType campaignType = CampaignType.UNKNOWN;

	@Nullable
	public DailyBudget dailyBudget;

	/**
	 * While null, getConfiguration falls back to Configuration.get(). It is not parcelled, so an
	 * unparcelled copy uses the global configuration until setConfiguration is called again.
	 */
	@Nullable
	private Configuration configuration = null;

	public ShortCampaignInfo() {
		rest = FundsAmount.zero();
		sum = FundsAmount.zero();
		sumAvailableForTransfer = FundsAmount.zero();
	}

	/**
	 * Reads fields in the order writeToParcel writes them; changing one side alone shifts every
	 * later read onto the wrong value.
	 */
	public ShortCampaignInfo(@NonNull Parcel in) {
		// This class's loader is passed to readParcelable so the FundsAmount and DailyBudget
		// creators can be resolved.
		ClassLoader loader = getClass().getClassLoader();
		campaignId = in.readLong();
		name = in.readString();
		startDate = in.readString();
		searchStrategy = (Strategy) in.readSerializable();
		networkStrategy = (Strategy) in.readSerializable();
		sum = in.readParcelable(loader);
		rest = in.readParcelable(loader);
		sumAvailableForTransfer = in.readParcelable(loader);
		status = in.readString();
		statusShow = (YesNo) in.readSerializable();
		statusArchive = (YesNoPending) in.readSerializable();
		statusModerate = (YesNoNewPending) in.readSerializable();
		agencyName = in.readString();
		campaignCurrency = in.readString();
		lastViewTimestamp = in.readLong();
		// isImportant travels as a single byte, 1 meaning true.
		isImportant = in.readByte() == 1;
		campaignType = (CampaignType) in.readSerializable();
		dailyBudget = in.readParcelable(loader);
	}

	/**
	 * An IllegalStateException from the DAO yields an empty list, and hasCampaignsForTransfer then
	 * returns false before trying to prune that list.
	 */
	@NonNull
	private List<ShortCampaignInfo> getCampaignsForTransfer() {
		try {
			return DbHelper.get().getCampaignDao().getCampaignsForTransfer();
		} catch (IllegalStateException e) {
			return Collections.emptyList();
		}
	}

	/**
	 * Both ARCHIVED and CONVERTED count as archived; every other state maps to No.
	 */
	@NonNull
	private YesNoPending getStatusArchive(@NonNull CampaignState campaignState) {
		if (campaignState == CampaignState.ARCHIVED || campaignState == CampaignState.CONVERTED) {
			return YesNoPending.Yes;
		}
		return YesNoPending.No;
	}

	/**
	 * DRAFT maps to New, which isDraft reads; ACCEPTED to Yes, which unlocks payment ways;
	 * MODERATION to Pending; any other status to No.
	 */
	@NonNull
	private YesNoNewPending getStatusModerate(@NonNull CampaignStatus campaignStatus) {
		switch (campaignStatus) {
			case ACCEPTED:
				return YesNoNewPending.Yes;
			case DRAFT:
				return YesNoNewPending.New;
			case MODERATION:
				return YesNoNewPending.Pending;
			default:
				return YesNoNewPending.No;
		}
	}

	/**
	 * ON and OFF both give Yes, so statusShow records membership in those two states rather than
	 * whether ads are running.
	 */
	@NonNull
	private YesNo getStatusShow(@NonNull CampaignState campaignState) {
		if (campaignState == CampaignState.ON || campaignState == CampaignState.OFF) {
			return YesNo.Yes;
		}
		return YesNo.No;
	}

	/**
	 * Funds and represented-by values are dereferenced without null checks, so the item must carry
	 * them. The favourite flag comes from the ADD_TO_FAVORITES option.
	 */
	public ShortCampaignInfo(@NonNull CampaignGetItem campaignItem) {
		this.campaignId = campaignItem.getId();
		this.name = campaignItem.getName();
		this.startDate = campaignItem.getStartDate();
		this.campaignType = campaignItem.getCampaignType();
		this.searchStrategy = Strategy.fromApi5(campaignItem.getSearchBiddingStrategy());
		this.networkStrategy = Strategy.fromApi5(campaignItem.getNetworkBiddingStrategy());
		this.sum = campaignItem.getFunds().getSum();
		this.rest = campaignItem.getFunds().getRest();
		this.sumAvailableForTransfer = campaignItem.getFunds().getSumAvailableForTransfer();
		this.status = campaignItem.getStatusClarification();
		this.statusShow = getStatusShow(campaignItem.getState());
		this.statusArchive = getStatusArchive(campaignItem.getState());
		this.statusModerate = getStatusModerate(campaignItem.getStatus());
		this.agencyName = campaignItem.getRepresentedBy().getAgency();
		this.campaignCurrency = campaignItem.getCurrency();
		this.isImportant = campaignItem.hasOption(CampaignGetItemData.Option.ADD_TO_FAVORITES);
		this.lastViewTimestamp = 0;
		this.dailyBudget = DailyBudget.fromApi5(campaignItem.getDailyBudget());
	}

	/**
	 * Null or any strategy other than SERVING_OFF and UNKNOWN counts as active. Active search plus
	 * active network gives SearchAndAdNetwork, and active search alone gives Search. Anything else
	 * gives AdNetwork, even when the network strategy is off too.
	 */
	@NonNull
	public PhrasesSelector getPhrasesSelector() {
		if (searchStrategy != Strategy.SERVING_OFF && searchStrategy != Strategy.UNKNOWN) {
			if (networkStrategy != Strategy.SERVING_OFF && networkStrategy != Strategy.UNKNOWN) {
				return PhrasesSelector.SearchAndAdNetwork;
			}
			return PhrasesSelector.Search;
		}
		return PhrasesSelector.AdNetwork;
	}

	/**
	 * Collects the client, shared-account and agency flags from the configuration and the transfer
	 * candidates from the DAO, then delegates to the four-argument overload.
	 */
	@NonNull
	public List<PaymentWay> getPossiblePaymentWays() {
		final Configuration configuration = getConfiguration();
		return getPossiblePaymentWays(
				getCampaignsForTransfer(),
				configuration.getCurrentClient(),
				configuration.isSharedAccountEnabled(),
				configuration.isAgency());
	}

	/**
	 * Returns an empty list unless the campaign is accepted, a client is known and the shared
	 * account is off. The client's own ways come first, and TRANSFER is appended last.
	 */
	@NonNull
	public List<PaymentWay> getPossiblePaymentWays(
			@NonNull List<ShortCampaignInfo> campaigns,
			@Nullable ClientInfo currentClient,
			boolean isSharedAccountEnabled,
			boolean isAgency) {
		List<PaymentWay> paymentWays = new ArrayList<>();
		if (statusModerate == YesNoNewPending.Yes
			&& (currentClient != null)
			&& !isSharedAccountEnabled) {
			paymentWays.addAll(currentClient.getPaymentWays(isAgency));
			// The && order means hasCampaignsForTransfer, which prunes the list, only runs once
			// the client allows transfers or the user is an agency.
			if ((currentClient.isTransferAvailable() || isAgency) && hasCampaignsForTransfer(campaigns)) {
				paymentWays.add(PaymentWay.TRANSFER);
			}
		}
		return paymentWays;
	}

	public boolean isDraft() {
		return statusModerate == YesNoNewPending.New;
	}

	public boolean isArchived() {
		return statusArchive == YesNoPending.Yes;
	}

	public boolean isText() {
		return CampaignType.TEXT_CAMPAIGN.equals( campaignType );
	}

	public boolean isDynamic() {
		return CampaignType.DYNAMIC_TEXT_CAMPAIGN.equals( campaignType );
	}

	/**
	 * The current client is only consulted when the user is not an agency and the campaign names
	 * an agency; a null client then makes it non-editable.
	 */
	public boolean isEditable() {
		ClientInfo client = getConfiguration().getCurrentClient();
		return getConfiguration().isAgency()
		  || Safe.isNullOrEmpty(agencyName)
		  || (client != null && client.canEditCampaigns());
	}

	/**
	 * Any automatic strategy or archived state forbids editing before DomainUtils is consulted.
	 */
	public boolean isEditingForbidden() {
		return (hasAnyAutoStrategy() || isArchived()) || !DomainUtils.isAllowEditCampaign(this);
	}

	/**
	 * Fails when no listed campaign has a positive transferable sum. Otherwise it takes the
	 * smallest transferable sum as the threshold. Example: sums 0, 500 and 300 give threshold 0,
	 * so any other campaign whose rest is at least 0 counts.
	 */
	private boolean hasCampaignsForTransfer(@NonNull List<ShortCampaignInfo> allCampaigns) {
		final ArrayList<Long> restCampaignsSumForTransfer =
				CollectionUtils.map(allCampaigns, campaign -> campaign.sumAvailableForTransfer.longValue());
		if (!CollectionUtils.hasAny(restCampaignsSumForTransfer, amount -> amount > 0)) {
			return false;
		}
		// The minimum runs over every listed campaign, this one and the zero entries included.
		final long minRest = Collections.min(restCampaignsSumForTransfer);
		// Leaves only other campaigns whose rest is not below the smallest transferable sum
		CollectionUtils.remove(allCampaigns,
				campaign -> campaign.campaignId == campaignId || campaign.rest.longValue() < minRest);
		return allCampaigns.size() > 0;
	}

	/**
	 * An instance-level configuration set through setConfiguration takes precedence over the
	 * global one.
	 */
	@NonNull
	private Configuration getConfiguration() {
		return configuration != null ? configuration : Configuration.get();
	}

	/**
	 * Stamps the current time and writes the whole object to the DAO at once, so every other field
	 * is persisted as it stands.
	 */
	public void updateLastViewTime() {
		lastViewTimestamp = System.currentTimeMillis();
		DbHelper.get().getCampaignDao().updateCampaign(this);
	}

	public boolean canCreateEvents() {
		return getConfiguration().isCreateEventActionVisible();
	}

	public void setConfiguration(@NonNull Configuration config) {
		configuration = config;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A null strategy counts as neither automatic nor manual in this and the following checks.
	 */
	public boolean hasAnyAutoStrategy() {
		return hasAutoStrategy() || hasContextAutoStrategy();
	}

	public boolean hasAutoStrategy() {
		return searchStrategy != null && searchStrategy.isAuto();
	}

	public boolean hasContextAutoStrategy() {
		return networkStrategy != null && networkStrategy.isAuto();
	}

	public boolean hasContextManualRatesControl() {
		return networkStrategy != null && networkStrategy.isManual();
	}

	public boolean hasManualRatesControl() {
		return searchStrategy != null && searchStrategy.isManual();
	}

	/**
	 * True only when both strategies are non-null and active, and the network one is not
	 * NETWORK_DEFAULT.
	 */
	public boolean hasSeparateStrategies() {
		return (searchStrategy != null) &&
				(searchStrategy != Strategy.SERVING_OFF && searchStrategy != Strategy.UNKNOWN) &&
				(networkStrategy != null) &&
				(networkStrategy != Strategy.SERVING_OFF && networkStrategy != Strategy.UNKNOWN
						&& networkStrategy != Strategy.NETWORK_DEFAULT);
	}

	/**
	 * campaignType, isImportant and dailyBudget are left out of this text.
	 */
	@Override
	public String toString() {
		return "ShortCampaignInfo{"
				+ "CampaignID=" + campaignId
				+ ", name='" + name + "\'"
				+ ", startDate='" + startDate + '\''
				+ ", strategyName=" + searchStrategy
				+ ", contextStrategyName=" + networkStrategy
				+ ", sum=" + sum
				+ ", rest=" + rest
				+ ", sumAvailableForTransfer=" + sumAvailableForTransfer
				+ ", status='" + status + "\'"
				+ ", state=" + statusShow
				+ ", statusArchive=" + statusArchive
				+ ", statusModerate=" + statusModerate
				+ ", agencyName='" + agencyName + "\'"
				+ ", campaignCurrency=" + campaignCurrency
				+ ", lastViewTimestamp=" + lastViewTimestamp
				+ '}';
	}

	/**
	 * Enum fields go through writeSerializable and money fields through writeParcelable, each in
	 * the order the Parcel constructor reads; the configuration is not written.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeLong(campaignId);
		dest.writeString(name);
		dest.writeString(startDate);
		dest.writeSerializable(searchStrategy);
		dest.writeSerializable(networkStrategy);
		dest.writeParcelable(sum, flags);
		dest.writeParcelable(rest, flags);
		dest.writeParcelable(sumAvailableForTransfer, flags);
		dest.writeString(status);
		dest.writeSerializable(statusShow);
		dest.writeSerializable(statusArchive);
		dest.writeSerializable(statusModerate);
		dest.writeString(agencyName);
		dest.writeString(campaignCurrency);
		dest.writeLong(lastViewTimestamp);
		dest.writeByte((byte) (isImportant ? 1 : 0));
		dest.writeSerializable(campaignType);
		dest.writeParcelable(dailyBudget, flags);
	}

	/**
	 * Boxes the primitive campaignId, so the id is never null.
	 */
	@Override
	public Long getId() {
		return campaignId;
	}

}
