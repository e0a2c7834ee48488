/*
 * Holds a region's numeric id and display name, built from a GeoRegionItem or directly, and passes
 * through a Parcel as a long followed by a string.
 */
package ru.yandex.direct.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.api5.dictionary.GeoRegionItem;

public class RegionInfo implements Parcelable, HasId<Long> {
    private long mRegionId;
    @NonNull
    private String mRegionName;

    @NonNull
    public String getName() {
        return mRegionName;
    }

    @NonNull
    public static RegionInfo fromApi5(@NonNull GeoRegionItem geoRegionItem) {
        // A missing name becomes the placeholder " - ", keeping the name non-null for getName.
        String name = geoRegionItem.getGeoRegionName();
        return new RegionInfo(
                geoRegionItem.getGeoRegionId(),
                name == null ? " - " : name);
    }

    public RegionInfo(long regionId, @NonNull String name) {
        mRegionId = regionId;
        mRegionName = name;
    }

    @NonNull
    @Override
    public Long getId() {
        // Boxes the primitive id, so the result is never null, unlike Changes, whose id can be.
        return mRegionId;
    }

    @NonNull
    @Override
    public String toString() {
        return "RegionInfo{" +
                "mRegionId=" + mRegionId +
                ", mRegionName='" + mRegionName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order, id then name; changing one
        // side alone misreads the data.
        dest.writeLong(mRegionId);
        dest.writeString(mRegionName);
    }

    private RegionInfo(@NonNull Parcel source) {
        mRegionId = source.readLong();
        mRegionName = source.readString();
    }

    /**
     * Lets Android recreate instances from a Parcel through the private constructor.
     */
    public static final Creator<RegionInfo> CREATOR = new Creator<RegionInfo>() {
        @NonNull
        @Override
        public RegionInfo createFromParcel(@NonNull Parcel source) {
            return new RegionInfo(source);
        }

        @NonNull
        @Override
        public RegionInfo[] newArray(int size) {
            return new RegionInfo[size];
        }
    };
}
