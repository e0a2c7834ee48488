/*
 * Holds one retargeting list as returned by the Direct API v5 and lets it be passed between
 * Android components as a Parcel. fromApi5 copies the API model field by field, and writeToParcel
 * and the Parcel constructor must handle the same five fields in the same order. CREATOR is the
 * hook the Android framework uses to rebuild instances from a Parcel.
 */
package ru.yandex.direct.domain.retargetingList;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingListGetItem;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingType;

public class RetargetingItem implements Parcelable, HasId<Long> {

    public long id;

    @Nullable
    public RetargetingType type;

    @Nullable
    public String name;

    @Nullable
    public String description;

    @Nullable
    public YesNo isAvailable;

    @NonNull
    public static RetargetingItem fromApi5(@NonNull RetargetingListGetItem apiModel) {
        RetargetingItem res = new RetargetingItem();

        res.id = apiModel.getId();
        res.type = apiModel.getType();
        res.name = apiModel.getName();
        res.description = apiModel.getDescription();
        // Availability is converted through YesNo.fromApi5, while the other fields are copied from
        // the API model as they are.
        res.isAvailable = YesNo.fromApi5(apiModel.getIsAvailable());

        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RetargetingItem() {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(id);
        // writeValue tags each value with its kind, so a null type or availability survives the
        // round trip, which writeString alone would not give for these enums.
        dest.writeValue(type);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeValue(isAvailable);
    }

    public RetargetingItem(@NonNull Parcel in) {
        // This class loader is handed to readValue so that the enum classes written by writeValue
        // can be resolved on the reading side.
        ClassLoader cl = getClass().getClassLoader();
        // Reads must follow the write order (id, type, name, description, isAvailable); reordering
        // either side shifts every later field.
        id = in.readLong();
        type = (RetargetingType) in.readValue(cl);
        name = in.readString();
        description = in.readString();
        isAvailable = (YesNo) in.readValue(cl);
    }

    @Override
    public Long getId() {
        return id;
    }

    public static final Parcelable.Creator<RetargetingItem> CREATOR = new Parcelable.Creator<RetargetingItem>() {
        @NonNull
        @Override
        public RetargetingItem createFromParcel(@NonNull Parcel in) {
            return new RetargetingItem(in);
        }

        @NonNull
        @Override
        public RetargetingItem[] newArray(int size) {
            return new RetargetingItem[size];
        }
    };
}
