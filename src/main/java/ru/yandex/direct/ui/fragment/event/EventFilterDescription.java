/*
 * Holds the event list filter: a set of allowed event types and a flag that limits the list to
 * fresh events. As a FilterDescription of LightWeightEvent, test accepts an event only when its
 * type is in the set and, if the flag is on, the event is fresh. compare treats all events as
 * equal, and getGroup groups them by event type. The setters change the filter in place, and the
 * Parcelable methods let it be stored in a Bundle and rebuilt.
 */
package ru.yandex.direct.ui.fragment.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.loaders.impl.filter.FilterDescription;

public class EventFilterDescription implements FilterDescription<LightWeightEvent>, Parcelable {

    private boolean mShowOnlyFreshEvents;
    @NonNull
    private final Set<EventType> mEventTypesToShow;

    public EventFilterDescription(@NonNull List<EventType> eventTypesToShow,
            boolean showOnlyFreshEvents) {
        mEventTypesToShow = new ArraySet<>(eventTypesToShow);
        mShowOnlyFreshEvents = showOnlyFreshEvents;
    }

    @Override
    public int compare(LightWeightEvent first, LightWeightEvent second) {
        return 0;
    }

    @Override
    public int getGroup(@NonNull LightWeightEvent event) {
        // The group key is the enum ordinal, so reordering EventType constants changes group
        // numbers.
        return event.eventType.ordinal();
    }

    @NonNull
    public ArrayList<EventType> getGroupIdsToShow() {
        // Returns a new list, so editing it does not alter the filter.
        return new ArrayList<>(mEventTypesToShow);
    }

    public boolean hasGroupId(@Nullable EventType id) {
        return mEventTypesToShow.contains(id);
    }

    public boolean isFilterEnabled() {
        // Enabled when fresh-only is on or any type is missing from the set. With every type
        // allowed and the flag off, this gives false.
        return mShowOnlyFreshEvents || mEventTypesToShow.size() < EventType.values().length;
    }

    public boolean isShowingOnlyFreshEvents() {
        return mShowOnlyFreshEvents;
    }

    public void setGroupId(@Nullable EventType id, boolean enabled) {
        if (enabled) {
            mEventTypesToShow.add(id);
        } else {
            mEventTypesToShow.remove(id);
        }
    }

    public void setShowingOnlyFreshEvents(boolean showOnlyFreshEvents) {
        mShowOnlyFreshEvents = showOnlyFreshEvents;
    }

    @Override
    public boolean test(LightWeightEvent event) {
        return mEventTypesToShow.contains(event.eventType)
                && (!mShowOnlyFreshEvents || event.isFresh());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type list before the flag byte; the Parcel constructor reads them back in
        // that same order.
        dest.writeList(new ArrayList<>(mEventTypesToShow));
        dest.writeByte((byte) (mShowOnlyFreshEvents ? 1 : 0));
    }

    private EventFilterDescription(@NonNull Parcel in) {
        ArrayList<EventType> eventTypes = new ArrayList<>();
        // EventType's class loader is supplied so readList can rebuild the enum values.
        in.readList(eventTypes, EventType.class.getClassLoader());
        mEventTypesToShow = new ArraySet<>(eventTypes);
        // Any positive byte reads as true, matching the 1 written for true.
        mShowOnlyFreshEvents = in.readByte() > 0;
    }

    public static final Parcelable.Creator<EventFilterDescription> CREATOR = new Parcelable.Creator<EventFilterDescription>() {
        @Override
        public EventFilterDescription createFromParcel(Parcel in) {
            return new EventFilterDescription(in);
        }
        @Override
        public EventFilterDescription[] newArray(int size) {
            return new EventFilterDescription[size];
        }
    };
}
