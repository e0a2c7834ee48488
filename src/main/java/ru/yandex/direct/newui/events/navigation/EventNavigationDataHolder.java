/*
 * Holds the event being opened and its client, together with whatever the navigation code has
 * loaded so far: campaign, phrase, banner and shared account. It also holds the destination once
 * one is chosen. The nullable fields start empty and are filled through the chaining setters as
 * loads finish. The navigation code reads which ones are still null to decide what to load next.
 * The holder is Parcelable so it can travel through Android state; the constructor and
 * writeToParcel use one fixed field order.
 */
package ru.yandex.direct.newui.events.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.events.LightWeightEvent;

public class EventNavigationDataHolder implements Parcelable {
    public static final Parcelable.Creator<EventNavigationDataHolder> CREATOR = new Parcelable.Creator<EventNavigationDataHolder>() {
        @Override
        public EventNavigationDataHolder createFromParcel(Parcel in) {
            return new EventNavigationDataHolder(in);
        }

        @Override
        public EventNavigationDataHolder[] newArray(int size) {
            return new EventNavigationDataHolder[size];
        }
    };
    @NonNull
    private final LightWeightEvent mEvent;
    @Nullable
    private ShortCampaignInfo mCampaign;
    @Nullable
    private ShortBannerPhraseInfo mPhrase;
    @Nullable
    private ShortBannerInfo mBanner;
    @NonNull
    private final ClientInfo mClient;
    @Nullable
    private SharedAccount mSharedAccount;
    @Nullable
    private EventDestination mDestination;

    public EventNavigationDataHolder(@NonNull LightWeightEvent event, @NonNull ClientInfo client) {
        mEvent = event;
        mClient = client;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other mixes up the fields.
     */
    private EventNavigationDataHolder(@NonNull Parcel in) {
        // This class's loader is used to find the Parcelable creators of the field types.
        ClassLoader classLoader = getClass().getClassLoader();
        mEvent = in.readParcelable(classLoader);
        mCampaign = in.readParcelable(classLoader);
        mPhrase = in.readParcelable(classLoader);
        mBanner = in.readParcelable(classLoader);
        mClient = in.readParcelable(classLoader);
        mSharedAccount = in.readParcelable(classLoader);
        String destinationStr = in.readString();
        // The destination travels as its enum name, and a null string means no choice yet. valueOf
        // throws IllegalArgumentException if the string names no constant.
        mDestination = destinationStr == null ? null : EventDestination.valueOf(destinationStr);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Nullable
    public ShortBannerInfo getBanner() {
        return mBanner;
    }

    @Nullable
    public ShortCampaignInfo getCampaign() {
        return mCampaign;
    }

    @NonNull
    public ClientInfo getClient() {
        return mClient;
    }

    @Nullable
    public EventDestination getDestination() {
        return mDestination;
    }

    @NonNull
    public LightWeightEvent getEvent() {
        return mEvent;
    }

    @Nullable
    public ShortBannerPhraseInfo getPhrase() {
        return mPhrase;
    }

    @Nullable
    public SharedAccount getSharedAccount() {
        return mSharedAccount;
    }

    @NonNull
    public EventNavigationDataHolder setBanner(@NonNull ShortBannerInfo banner) {
        mBanner = banner;
        return this;
    }

    @NonNull
    public EventNavigationDataHolder setCampaign(@NonNull ShortCampaignInfo campaign) {
        mCampaign = campaign;
        return this;
    }

    @NonNull
    public EventNavigationDataHolder setDestination(@Nullable EventDestination destination) {
        mDestination = destination;
        return this;
    }

    @NonNull
    public EventNavigationDataHolder setPhrase(@NonNull ShortBannerPhraseInfo phrase) {
        mPhrase = phrase;
        return this;
    }

    @NonNull
    public EventNavigationDataHolder setSharedAccount(@NonNull SharedAccount sharedAccount) {
        mSharedAccount = sharedAccount;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay in step with the Parcel constructor: event, campaign, phrase,
        // banner, client, shared account, then destination name.
        dest.writeParcelable(mEvent, flags);
        dest.writeParcelable(mCampaign, flags);
        dest.writeParcelable(mPhrase, flags);
        dest.writeParcelable(mBanner, flags);
        dest.writeParcelable(mClient, flags);
        dest.writeParcelable(mSharedAccount, flags);
        // A null destination is written as a null string, which the Parcel constructor maps back
        // to null.
        dest.writeString(mDestination == null ? null : mDestination.name());
    }
}
