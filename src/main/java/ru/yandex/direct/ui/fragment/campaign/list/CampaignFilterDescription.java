/*
 * Holds the user's campaign-list settings and applies them. test keeps only items whose state and
 * campaign type are in the enabled sets and, when the important-only flag is on, only important
 * campaigns. compare orders the kept items through the current CampaignsSortCriteria, and getGroup
 * buckets them by state. The two sets are shared mutable state: the setEnabled overloads change
 * them and test reads them, so a toggle takes effect on the next filtering pass. The object
 * travels between components as a Parcelable, writing and reading its four fields in one fixed
 * order.
 */
package ru.yandex.direct.ui.fragment.campaign.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import ru.yandex.direct.loaders.impl.filter.FilterDescription;
import ru.yandex.direct.newui.campaigns.CampaignItem;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.web.api5.campaign.CampaignType;

public class CampaignFilterDescription
        implements FilterDescription<CampaignItem>, Parcelable {

    @NonNull
    private final Set<DirectEntityState> mCampaignStatesToShow;
    @NonNull
    private final Set<CampaignType> mCampaignTypesToShow;
    private boolean mShowOnlyImportant;
    @NonNull
    private CampaignsSortCriteria mSortCriteria;

    /**
     * Создает новый объект фильтра для текущих настроек.
     */
    public CampaignFilterDescription(@NonNull Set<DirectEntityState> campaignStatesToShow,
            @NonNull Set<CampaignType> campaignTypesToShow,
            @NonNull CampaignsSortCriteria sortCriteria,
            boolean showOnlyImportant) {
        // Both sets are stored without copying, so setEnabled also changes the caller's sets. The
        // caller must pass mutable sets for setEnabled to work.
        mShowOnlyImportant = showOnlyImportant;
        mCampaignStatesToShow = campaignStatesToShow;
        mSortCriteria = sortCriteria;
        mCampaignTypesToShow = campaignTypesToShow;
    }

    @Override
    public int compare(@Nullable CampaignItem item1, @Nullable CampaignItem item2) {
        // Null items order before every non-null item and two nulls tie, so the sort criteria
        // never receive null.
        if (item1 == null && item2 == null) {
            return 0;
        }
        if (item1 == null) {
            return -1;
        }
        if (item2 == null) {
            return 1;
        }
        return mSortCriteria.compare(item1, item2);
    }

    @Override
    public int getGroup(@NonNull CampaignItem item) {
        // The state's enum ordinal is the group key, so groups follow the declaration order of
        // DirectEntityState and reordering its constants changes the group numbers.
        return item.getState().ordinal();
    }

    public boolean isEnabled(@NonNull DirectEntityState state) {
        return mCampaignStatesToShow.contains(state);
    }

    public void setEnabled(@NonNull DirectEntityState state, boolean enabled) {
        if (enabled) {
            // Set.add already ignores duplicates, so enabling a state that is already enabled
            // leaves the set unchanged.
            if (!mCampaignStatesToShow.contains(state)) {
                mCampaignStatesToShow.add(state);
            }
        } else {
            mCampaignStatesToShow.remove(state);
        }
    }

    public boolean isEnabled(@NonNull CampaignType type) {
        return mCampaignTypesToShow.contains(type);
    }

    public void setEnabled(@NonNull CampaignType type, boolean enabled) {
        if (enabled) {
            if (!mCampaignTypesToShow.contains(type)) {
                mCampaignTypesToShow.add(type);
            }
        } else {
            mCampaignTypesToShow.remove(type);
        }
    }

    @NonNull
    public Set<DirectEntityState> getCampaignStatesToShow() {
        // Returns the live set rather than a copy; changes made through it alter what test
        // accepts.
        return mCampaignStatesToShow;
    }

    @NonNull
    public Set<CampaignType> getCampaignTypesToShow() {
        return mCampaignTypesToShow;
    }

    @NonNull
    public CampaignsSortCriteria getSortCriteria() {
        return mSortCriteria;
    }

    public void setSortCriteria(@NonNull CampaignsSortCriteria sortCriteria) {
        this.mSortCriteria = sortCriteria;
    }

    @Override
    public boolean test(@Nullable CampaignItem input) {
        // With the flag false the last clause holds for every campaign. With it true, a campaign
        // whose isImportant is false is rejected even when its state and type match.
        return input != null
                && mCampaignStatesToShow.contains(input.getState())
                && mCampaignTypesToShow.contains(input.getCampaign().campaignType)
                && (!mShowOnlyImportant || input.getCampaign().isImportant);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must match the Parcel constructor: sort criteria, then states, then
        // types, then the important-only flag.
        dest.writeParcelable(mSortCriteria, flags);
        // The sets are copied into ArrayLists because Parcel.writeList takes a List. Their
        // iteration order is lost, which does not matter because they are rebuilt as sets.
        dest.writeList(new ArrayList<>(mCampaignStatesToShow));
        dest.writeList(new ArrayList<>(mCampaignTypesToShow));
        dest.writeByte((byte) (mShowOnlyImportant ? 1 : 0));
    }

    public static final Creator<CampaignFilterDescription> CREATOR =
            new Creator<CampaignFilterDescription>() {
                @Override
                public CampaignFilterDescription createFromParcel(Parcel source) {
                    return new CampaignFilterDescription(source);
                }

                @Override
                public CampaignFilterDescription[] newArray(int size) {
                    return new CampaignFilterDescription[size];
                }
            };

    private CampaignFilterDescription(@NonNull Parcel in) {
        // This class's loader is used to resolve the CampaignsSortCriteria, DirectEntityState and
        // CampaignType classes while reading.
        mSortCriteria =
                in.readParcelable(CampaignFilterDescription.class.getClassLoader());
        ArrayList<DirectEntityState> campaignStatesToShow = new ArrayList<>();
        in.readList(campaignStatesToShow, CampaignFilterDescription.class.getClassLoader());
        // Restored sets are fresh HashSets, so the setEnabled overloads can modify them.
        mCampaignStatesToShow = new HashSet<>(campaignStatesToShow);
        ArrayList<CampaignType> campaignTypesToShow = new ArrayList<>();
        in.readList(campaignTypesToShow, CampaignFilterDescription.class.getClassLoader());
        mCampaignTypesToShow = new HashSet<>(campaignTypesToShow);
        mShowOnlyImportant = in.readByte() != 0;
    }
}
