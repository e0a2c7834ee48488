/*
 * Carries one statistics row for a campaign or banner on a date: search and network spend, shows
 * and clicks, filled through the Gson field names. As a Parcelable, each nullable number is
 * written as a presence byte followed by the value only when present. The Parcel constructor reads
 * them back in the same order. getStatDate turns the stored date text into a Date with a shared
 * yyyy-MM-dd parser, returning null when the text does not parse.
 */
package ru.yandex.direct.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

/**
 * Статистика по выбранной кампании/баннеру
 */
public class StatItem implements Parcelable, HasId<Long> {

	public static final Creator<StatItem> CREATOR = new Creator<StatItem>() {

		@Override
		public StatItem createFromParcel(final Parcel in) {
			return new StatItem(in);
		}

		@Override
		public StatItem[] newArray(final int size) {
			return new StatItem[size];
		}

	};

	@SerializedName("SumSearch")
	public Float sumSearch;

	@SerializedName("SumContext")
	public Float sumContext;

	@SerializedName("ShowsSearch")
	public Integer showsSearch;

	@SerializedName("ShowsContext")
	public Integer showsContext;

	@SerializedName("ClicksSearch")
	public Integer clicksSearch;

	@SerializedName("ClicksContext")
	public Integer clicksContext;

	@SerializedName("StatDate")
	public String statDate;

	/**
	 * Has no serialized name and is not parcelled, so getId returns null unless a caller sets it,
	 * and always null on an unparcelled copy.
	 */
	public Long id;

	@SerializedName("CampaignID")
	public Long campaignID;

	@SerializedName("BannerID")
	public Long bannerID;

	/**
	 * The English locale keeps parsing of the numeric pattern independent of the device locale;
	 * one instance is shared by every StatItem.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

	/**
	 * Writes campaignID, bannerID, statDate, then the six counters. A 0 byte marks null and skips
	 * the value, and a 1 byte is followed by the value; id is not written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (campaignID == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.campaignID);
		}
		if (this.bannerID == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.bannerID);
		}
		dest.writeString(this.statDate);
		if (this.sumSearch == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeFloat(this.sumSearch);
		}
		if (this.sumContext == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeFloat(this.sumContext);
		}
		if (this.showsSearch == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.showsSearch);
		}
		if (this.showsContext == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.showsContext);
		}
		if (this.clicksSearch == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.clicksSearch);
		}
		if (this.clicksContext == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.clicksContext);
		}
	}

	public StatItem() {
	}

	/**
	 * Mirrors writeToParcel. A 0 byte yields null without consuming a value slot, so the next
	 * field's byte is read immediately.
	 */
	public StatItem(Parcel in) {
		this.campaignID = in.readByte() == 0 ? null : in.readLong();
		this.bannerID = in.readByte() == 0 ? null : in.readLong();
		this.statDate = in.readString();
		this.sumSearch = in.readByte() == 0 ? null : in.readFloat();
		this.sumContext = in.readByte() == 0 ? null : in.readFloat();
		this.showsSearch = in.readByte() == 0 ? null : in.readInt();
		this.showsContext = in.readByte() == 0 ? null : in.readInt();
		this.clicksSearch = in.readByte() == 0 ? null : in.readInt();
		this.clicksContext = in.readByte() == 0 ? null : in.readInt();
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A ParseException becomes null, so callers must handle a null Date for malformed text.
	 */
	public Date getStatDate() {
		try {
			return DATE_FORMAT.parse(statDate);
		} catch (ParseException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return "StatItem{" +
				"id=" + id +
				", campaignId=" + campaignID +
				", bannerID=" + bannerID +
				", statDate='" + statDate + '\'' +
				", sumSearch=" + sumSearch +
				", sumContext=" + sumContext +
				", showsSearch=" + showsSearch +
				", showsContext=" + showsContext +
				", clicksSearch=" + clicksSearch +
				", clicksContext=" + clicksContext +
				'}';
	}

}
