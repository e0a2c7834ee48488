/*
 * Describes which local events to read or which update to apply: an optional campaign filter plus
 * two flags that EventsLocalRepository.updateInternal checks, status first, then timestamp. The
 * constructor is private, so instances come only from the four static factories; none of them sets
 * both flags, and both update queries cover all events.
 */
package ru.yandex.direct.repository.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.db.WhereClause;
import ru.yandex.direct.db.event.EventDao;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.util.singletones.Utils;

/**
 * Query for loading events from local repository
 */
public class LocalEventsQuery {
    @Nullable
    private final Long mCampaignId;
    private final boolean mIsStatusUpdateRequired;
    private final boolean mIsTimestampUpdateRequired;

    /**
     * updateFlag1 becomes the status flag and updateFlag2 the timestamp flag.
     */
    private LocalEventsQuery(@Nullable Long campaignId, boolean updateFlag1, boolean updateFlag2) {
        mCampaignId = campaignId;
        mIsStatusUpdateRequired = updateFlag1;
        mIsTimestampUpdateRequired = updateFlag2;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LocalEventsQuery that = (LocalEventsQuery) o;
        // The campaign, the status flag and the timestamp flag are all compared and hashed.
        return Utils.equals(mCampaignId, that.mCampaignId) && mIsStatusUpdateRequired == that.mIsStatusUpdateRequired
                && mIsTimestampUpdateRequired == that.mIsTimestampUpdateRequired;
    }

    @Nullable
    public WhereClause getWhereClause() {
        // A null result means no campaign filter; with campaign 42 the clause matches rows whose
        // CampaignID equals 42.
        return mCampaignId == null ? null : WhereClause.builder().where("CampaignID").isEqualTo(mCampaignId).build();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares.
        return Utils.hash(mCampaignId, mIsStatusUpdateRequired, mIsTimestampUpdateRequired);
    }

    @NonNull
    public List<LightWeightEvent> select(@NonNull EventDao dao) {
        // Without a campaign the whole table is read; both branches return events in the DAO's
        // ordering.
        if (mCampaignId == null)
            return dao.getAllEventsOrdered();
        else
            return dao.getCampaignEventsOrdered(mCampaignId);
    }

    @NonNull
    public static LocalEventsQuery forAllEvents() {
        // Plain read or insert query: no campaign filter and neither flag set.
        return new LocalEventsQuery(null, false, false);
    }

    @NonNull
    public static LocalEventsQuery forCampaignEvents(long campaignId) {
        // Scopes reads, and the delete-and-reinsert in the store path, to one campaign.
        return new LocalEventsQuery(campaignId, false, false);
    }

    @NonNull
    public static LocalEventsQuery forStatusUpdate() {
        // Makes updateInternal rewrite statuses of stored events and then publish the whole table.
        return new LocalEventsQuery(null, true, false);
    }

    @NonNull
    public static LocalEventsQuery forTimeShift() { return new LocalEventsQuery(null, false, true); }

    @Nullable
    public Long getCampaignId() {
        return mCampaignId;
    }

    public boolean isStatusUpdateRequired() {
        return mIsStatusUpdateRequired;
    }

    public boolean isTimestampUpdateRequired() {
        return mIsTimestampUpdateRequired;
    }
}
