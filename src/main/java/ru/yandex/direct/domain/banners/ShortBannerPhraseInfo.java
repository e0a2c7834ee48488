/*
 * Represents one keyword of an ad group together with its bids, network coverage and auction bids,
 * merged from the API keyword item and an optional bid item. Instances are built from those API
 * items, copied from another instance, or rebuilt from a Parcel written by writeToParcel. The
 * query methods classify the keyword by its moderation and pause status. The API constructor does
 * not set groupTitle or autoBudgetPriority; callers set them, and the copy and parcel paths carry
 * them along.
 */
package ru.yandex.direct.domain.banners;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.enums.YesNoNew;
import ru.yandex.direct.web.api5.bids.AuctionBid;
import ru.yandex.direct.web.api5.bids.KeywordBidGetItem;
import ru.yandex.direct.web.api5.common.StrategyPriority;
import ru.yandex.direct.web.api5.keywords.KeywordGetItem;
import ru.yandex.direct.web.api5.keywords.KeywordState;

public class ShortBannerPhraseInfo implements HasId<Long>, Parcelable {

    @NonNull
    public static final String AUTOTARGETING = "---autotargeting";

    public String groupTitle;
    public long phraseID;
    public long campaignID;
    public long groupID;
    public String phrase;
    @Nullable
    public FundsAmount searchBid;
    @Nullable
    public FundsAmount networkBid;
    public YesNoNew statusPhraseModerate;
    @Nullable
    public StrategyPriority autoBudgetPriority;
    /**
     * Starts as an empty ArrayList, which the Parcel constructor fills with readList. auctionBids
     * below works the same way.
     */
    @NonNull
    public List<CoverageInfo> contextCoverage = new ArrayList<>();
    public YesNo statusPaused;
    @NonNull
    public List<AuctionBid> auctionBids = new ArrayList<>();
    public boolean isRarelyServed;

    public ShortBannerPhraseInfo() {
    }

    /**
     * When bidGetItem is null, both bids stay null and both lists stay empty, so hasBids returns
     * false.
     */
    public ShortBannerPhraseInfo(@NonNull KeywordGetItem item,
                                 @Nullable KeywordBidGetItem bidGetItem) {
        phraseID = item.getId();
        campaignID = item.getCampaignId();
        groupID = item.getAdGroupId();
        phrase = item.getKeyword();
        statusPhraseModerate = YesNoNew.fromApi5(item.getStatus());
        // Only SUSPENDED counts as paused; every other keyword state maps to No.
        statusPaused = item.getState() == KeywordState.SUSPENDED ? YesNo.Yes : YesNo.No;

        if (bidGetItem != null) {
            searchBid = bidGetItem.getSearchBid();
            networkBid = bidGetItem.getNetworkBid();
            // A null coverage or auction list from the API leaves the empty default in place.
            if (bidGetItem.getNetworkCoverage() != null) {
                contextCoverage = bidGetItem.getNetworkCoverage();
            }
            if (bidGetItem.getSearchBids() != null) {
                auctionBids = bidGetItem.getSearchBids();
            }

            // Calling equals on the constant tolerates a null serving status, which gives false.
            isRarelyServed = KeywordBidGetItem.ServingStatus.RARELY_SERVED.equals(bidGetItem.getServingStatus());
        }
    }

    /**
     * Both lists get new ArrayList copies, so adding or removing entries does not touch the
     * source. The bid amounts and the list elements are still shared references.
     */
    public ShortBannerPhraseInfo(@NonNull ShortBannerPhraseInfo source) {
        groupTitle = source.groupTitle;
        phraseID = source.phraseID;
        campaignID = source.campaignID;
        groupID = source.groupID;
        phrase = source.phrase;
        searchBid = source.searchBid;
        networkBid = source.networkBid;
        statusPhraseModerate = source.statusPhraseModerate;
        autoBudgetPriority = source.autoBudgetPriority;
        contextCoverage = new ArrayList<>(source.contextCoverage);
        statusPaused = source.statusPaused;
        auctionBids = new ArrayList<>(source.auctionBids);
        isRarelyServed = source.isRarelyServed;
    }

    /**
     * Reads in the order writeToParcel writes. The lists are read into the empty ArrayLists set up
     * by the field initializers, which Java runs before this constructor body.
     */
    public ShortBannerPhraseInfo(@NonNull Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        groupTitle = in.readString();
        phraseID = in.readLong();
        campaignID = in.readLong();
        groupID = in.readLong();
        phrase = in.readString();
        searchBid = in.readParcelable(classLoader);
        networkBid = in.readParcelable(classLoader);
        statusPhraseModerate = (YesNoNew) in.readValue(classLoader);
        // The priority travels as the string written by StrategyPriority.safetyNameOf and is
        // turned back by safetyValueOf.
        autoBudgetPriority = StrategyPriority.safetyValueOf(in.readString());
        statusPaused = (YesNo) in.readValue(classLoader);
        in.readList(contextCoverage, classLoader);
        in.readList(auctionBids, classLoader);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        isRarelyServed = in.readByte() != 0;
    }

    public boolean hasBids() {
        return searchBid != null || networkBid != null;
    }

    /**
     * Active means moderation is Yes or New and the keyword is not paused. A keyword with
     * moderation No is neither active nor paused; isDeclined reports it instead.
     */
    public boolean isActive() {
        return (statusPhraseModerate == YesNoNew.Yes || statusPhraseModerate == YesNoNew.New)
                && statusPaused == YesNo.No;
    }

    public boolean isDeclined() {
        return statusPhraseModerate == YesNoNew.No;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public Long getId() {
        return phraseID;
    }

    public boolean isPaused() {
        // Same moderation test as isActive, but it requires statusPaused Yes instead of No.
        return (statusPhraseModerate == YesNoNew.Yes || statusPhraseModerate == YesNoNew.New)
                && statusPaused == YesNo.Yes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupTitle);
        dest.writeLong(phraseID);
        dest.writeLong(campaignID);
        dest.writeLong(groupID);
        dest.writeString(phrase);
        // writeParcelable also records null, so a missing bid comes back as null on read.
        dest.writeParcelable(searchBid, flags);
        dest.writeParcelable(networkBid, flags);
        dest.writeValue(statusPhraseModerate);
        dest.writeString(StrategyPriority.safetyNameOf(autoBudgetPriority));
        dest.writeValue(statusPaused);
        dest.writeList(contextCoverage);
        dest.writeList(auctionBids);
        dest.writeByte((byte) (isRarelyServed ? 1 : 0));
    }

    public static final Creator<ShortBannerPhraseInfo> CREATOR = new Creator<ShortBannerPhraseInfo>() {
        @Override
        public ShortBannerPhraseInfo createFromParcel(Parcel in) {
            return new ShortBannerPhraseInfo(in);
        }

        @Override
        public ShortBannerPhraseInfo[] newArray(int size) {
            return new ShortBannerPhraseInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ShortBannerPhraseInfo{" +
                "groupTitle='" + groupTitle + '\'' +
                ", phraseID=" + phraseID +
                ", campaignId=" + campaignID +
                ", groupID=" + groupID +
                ", phrase='" + phrase + '\'' +
                ", price=" + searchBid +
                ", contextPrice=" + networkBid +
                ", statusPhraseModerate=" + statusPhraseModerate +
                ", autoBudgetPriority=" + autoBudgetPriority +
                ", contextCoverage=" + contextCoverage +
                ", statusPaused=" + statusPaused +
                ", auctionBids=" + auctionBids +
                ", isRarelyServed=" + isRarelyServed +
                '}';
    }
}
