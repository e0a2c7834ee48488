/*
 * Models one bid adjustment on a campaign or an ad group. It is built either as a blank default
 * for a given type or from an API v5 get item, and it moves between Android components as a
 * Parcelable. Type-specific fields (operating system, gender, age range, retargeting condition)
 * are filled only for the matching type and stay null for the others. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. equalWithoutValue compares two modifiers
 * while ignoring the adjustment value.
 */
package ru.yandex.direct.domain.bidmodifiers;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.domain.enums.AgeRange;
import ru.yandex.direct.domain.enums.BidModifierLevel;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.Gender;
import ru.yandex.direct.domain.enums.OperatingSystemType;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierGetItem;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.BaseAdjustment;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.DemographicsAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.MobileAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.RetargetingAdjustmentGet;

public class BidModifier implements Parcelable, Serializable, HasId<Long>
{
	/**
	 * Marks a modifier that has no server id yet; every new instance starts with it.
	 */
	public static final long DEFAULT_ID = -1;

	@NonNull
	private static final String TAG = "BidModifier";

	public static final Creator<BidModifier> CREATOR = new Creator<BidModifier>() {
		@Override
		public BidModifier createFromParcel(Parcel in) {
			return new BidModifier(in);
		}

		@Override
		public BidModifier[] newArray(int size) {
			return new BidModifier[size];
		}
	};

	public long id = DEFAULT_ID;
	public long campaignId;
	@Nullable
	public Long adGroupId;
	/**
	 * Adjustment value; it stays at 100 when fromApi5 finds no adjustment block for the type.
	 */
	public int value = 100;
	@NonNull
	public BidModifierLevel level = BidModifierLevel.CAMPAIGN;
	@Nullable
	public BidModifierType type;
	@Nullable
	public OperatingSystemType operatingSystemType; // Для Mobile
	@Nullable
	public Gender gender; // Для Demographics
	@Nullable
	public AgeRange ageRange; // Для Demographics
	@Nullable
	public YesNo enabled; // Для Demographics и Retargeting
	@Nullable
	public Long retargetingConditionId; // Для Retargeting
	@Nullable
	public String retargetingConditionName; // Для Retargeting
	@Nullable
	public YesNo accessible; // Для Retargeting

	public BidModifier()
	{
	}

	/**
	 * Only the mobile and demographics types get type-specific defaults (ALL); any other type
	 * leaves those fields null.
	 */
	@NonNull
	public static BidModifier createDefault(@NonNull BidModifierType type)
	{
		BidModifier bidModifier = new BidModifier();
		bidModifier.type = type;
		switch (type)
		{
			case MOBILE_ADJUSTMENT:
				bidModifier.operatingSystemType = OperatingSystemType.ALL;
				break;
			case DEMOGRAPHICS_ADJUSTMENT:
				bidModifier.ageRange = AgeRange.ALL;
				bidModifier.gender = Gender.ALL;
				break;
		}
		return bidModifier;
	}

	@NonNull
	public static BidModifier fromApi5(@NonNull BidModifierGetItem item, @Nullable RetargetingItem retargetingItem)
	{
		BidModifier bidModifier = new BidModifier();
		bidModifier.id = item.getId();
		bidModifier.campaignId = item.getCampaignId();
		bidModifier.adGroupId = item.getAdGroupId();
		// A null mapped level falls back below: adGroupId 42 gives AD_GROUP, and a null adGroupId
		// gives CAMPAIGN.
		BidModifierLevel level = BidModifierLevel.fromApi5(item.getLevel());
		if (level == null)
		{
			// Если уровень не пришёл, определяем его по наличию AdGroupId
			level = bidModifier.adGroupId != null ? BidModifierLevel.AD_GROUP : BidModifierLevel.CAMPAIGN;
		}
		bidModifier.level = level;
		bidModifier.type = BidModifierType.fromApi5(item.getType());
		// An unmapped API type gives null, which leaves only the ids and level set and value at
		// 100.
		if (bidModifier.type != null)
		{
			switch (bidModifier.type)
			{
				case MOBILE_ADJUSTMENT:
					MobileAdjustmentGet mobileAdjustment = item.getMobileAdjustment();
					// A missing adjustment block is only logged, and the modifier is still
					// returned with the default value and null type fields; the same holds for the
					// other types.
					if (mobileAdjustment != null)
					{
						bidModifier.value = mobileAdjustment.getBidModifier();
						bidModifier.operatingSystemType = OperatingSystemType.fromApi5(mobileAdjustment.getOperatingSystemType());
					}
					else
						Log.e(TAG, "BidModifier cannot be correctly converted from api5 because MobileAdjustmentGet is null");
					break;

				case DESKTOP_ADJUSTMENT:
					BaseAdjustment desktopAdjustment = item.getDesktopAdjustment();
					if (desktopAdjustment != null)
					{
						bidModifier.value = desktopAdjustment.getBidModifier();
					}
					else
						Log.e(TAG, "BidModifier cannot be correctly converted from api5 because DesktopAdjustmentGet is null");
					break;

				case DEMOGRAPHICS_ADJUSTMENT:
					DemographicsAdjustmentGet demographicsAdjustment = item.getDemographicsAdjustment();
					if (demographicsAdjustment != null)
					{
						bidModifier.gender = Gender.fromApi5(demographicsAdjustment.getGender());
						bidModifier.ageRange = AgeRange.fromApi5(demographicsAdjustment.getAgeRange());
						bidModifier.value = demographicsAdjustment.getBidModifier();
						bidModifier.enabled = YesNo.fromApi5(demographicsAdjustment.getEnabled());
					}
					else
						Log.e(TAG, "BidModifier cannot be correctly converted from api5 because DemographicsAdjustmentGet is null");
					break;

				case RETARGETING_ADJUSTMENT:
					RetargetingAdjustmentGet retargetingAdjustment = item.getRetargetingAdjustment();
					if (retargetingAdjustment != null)
					{
						bidModifier.value = retargetingAdjustment.getBidModifier();
						bidModifier.retargetingConditionId = retargetingAdjustment.getRetargetingConditionId();
						// The condition name is known only when the caller passes the matching
						// retargeting item; otherwise it stays null.
						if (retargetingItem != null)
							bidModifier.retargetingConditionName = retargetingItem.name;
						bidModifier.enabled = YesNo.fromApi5(retargetingAdjustment.getEnabled());
						bidModifier.accessible = YesNo.fromApi5(retargetingAdjustment.getAccessible());
					}
					else
						Log.e(TAG, "BidModifier cannot be correctly converted from api5 because RetargetingAdjustmentGet is null");
					break;

				default:
					break;
			}
		}

		return bidModifier;
	}

	/**
	 * Равенство без учета величины корректировки
	 * @param other - сравниваемый объект
	 * @return {@code true} - если объекты равны и{@code false} в противном случае
	 */
	public boolean equalWithoutValue(@Nullable BidModifier other)
	{
		// Compares every field except value and retargetingConditionName. Enum fields compare by
		// identity and the nullable Longs are compared null-safely, so two null adGroupIds count
		// as equal.
		return other != null
				&& this.id == other.id
				&& this.campaignId == other.campaignId
				&& ((this.adGroupId == null && other.adGroupId == null) || (this.adGroupId != null && this.adGroupId.equals(other.adGroupId)))
				&& this.level == other.level
				&& this.type == other.type
				&& this.operatingSystemType == other.operatingSystemType
				&& this.gender == other.gender
				&& this.ageRange == other.ageRange
				&& this.enabled == other.enabled
				&& ((this.retargetingConditionId == null && other.retargetingConditionId == null) || (this.retargetingConditionId != null && this.retargetingConditionId.equals(other.retargetingConditionId)))
				&& this.accessible == other.accessible;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel out, int flags)
	{
		// The field order here must match the Parcel constructor exactly; a new field has to be
		// added at the same position in both.
		out.writeLong(this.id);
		out.writeLong(this.campaignId);
		out.writeSerializable(this.adGroupId);
		out.writeInt(this.value);
		// Level is stored as its ordinal and the reader indexes values() with it, so reordering
		// BidModifierLevel constants changes what a parcel decodes to.
		out.writeInt(this.level.ordinal());
		// writeValue accepts null enums, and the reader gets them back as null.
		out.writeValue(this.type);
		out.writeValue(this.operatingSystemType);
		out.writeValue(this.gender);
		out.writeValue(this.ageRange);
		out.writeValue(this.enabled);
		out.writeSerializable(this.retargetingConditionId);
		out.writeString(this.retargetingConditionName);
		out.writeValue(this.accessible);
	}

	/**
	 * Rebuilds a modifier from a parcel written by writeToParcel, reading the fields in the same
	 * order.
	 */
	public BidModifier(@NonNull Parcel in)
	{
		// This class's loader is passed to readValue so the enum classes can be resolved.
		ClassLoader classLoader = getClass().getClassLoader();
		this.id = in.readLong();
		this.campaignId = in.readLong();
		this.adGroupId = (Long) in.readSerializable();
		this.value = in.readInt();
		this.level = BidModifierLevel.values()[in.readInt()];
		this.type = (BidModifierType) in.readValue(classLoader);
		this.operatingSystemType = (OperatingSystemType) in.readValue(classLoader);
		this.gender = (Gender) in.readValue(classLoader);
		this.ageRange = (AgeRange) in.readValue(classLoader);
		this.enabled = (YesNo) in.readValue(classLoader);
		this.retargetingConditionId = (Long) in.readSerializable();
		this.retargetingConditionName = in.readString();
		this.accessible = (YesNo) in.readValue(classLoader);
	}

	@Override
	public Long getId() {
		return id;
	}
}
