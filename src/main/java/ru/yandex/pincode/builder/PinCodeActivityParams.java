/*
 * An immutable holder of the PIN screen's settings, passed to the activity as a Parcelable Intent
 * extra. The public constructor is filled by the builder. Android rebuilds instances through
 * CREATOR and the private Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them: one string, five ints, then one byte.
 */
package ru.yandex.pincode.builder;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Parameters for {@link ru.yandex.pincode.PinCodeActivity}.
 */
public class PinCodeActivityParams implements Parcelable {

    @Nullable
    private final String pinCode;

    @DrawableRes
    private final int iconRes;

    @ColorRes
    private final int primaryTextColor;

    @ColorRes
    private final int secondaryTextColor;

    @ColorRes
    private final int linkColor;

    @StringRes
    private final int title;

    private final boolean showToolbar;

    /**
     * Android requires a public static field named CREATOR to unparcel this type from the Intent.
     */
    public static final Creator<PinCodeActivityParams> CREATOR = new Creator<PinCodeActivityParams>() {
        @Override
        public PinCodeActivityParams createFromParcel(Parcel in) {
            return new PinCodeActivityParams(in);
        }

        @Override
        public PinCodeActivityParams[] newArray(int size) {
            return new PinCodeActivityParams[size];
        }
    };

    public PinCodeActivityParams(@Nullable String code,
                                 @DrawableRes int appIcon,
                                 @ColorRes int textColor,
                                 @ColorRes int secondaryTextColor,
                                 @ColorRes int linkColor,
                                 @StringRes int title,
                                 boolean showToolbar) {
        this.pinCode = code;
        this.iconRes = appIcon;
        this.primaryTextColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.linkColor = linkColor;
        this.title = title;
        this.showToolbar = showToolbar;
    }

    /**
     * Reads must mirror writeToParcel field by field. Inserting or reordering a field on only one
     * side shifts every later value, for example reading linkColor into title.
     */
    private PinCodeActivityParams(@NonNull Parcel in) {
        // Parcel.writeString and readString both accept null, so the null pinCode from
        // createNewPinCode survives the round trip.
        pinCode = in.readString();
        iconRes = in.readInt();
        primaryTextColor = in.readInt();
        secondaryTextColor = in.readInt();
        linkColor = in.readInt();
        title = in.readInt();
        // The boolean is stored as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        showToolbar = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel format that the Parcel constructor reads back.
        dest.writeString(pinCode);
        dest.writeInt(iconRes);
        dest.writeInt(primaryTextColor);
        dest.writeInt(secondaryTextColor);
        dest.writeInt(linkColor);
        dest.writeInt(title);
        dest.writeByte((byte) (showToolbar ? 1 : 0));
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @ColorRes
    public int getLinkColor() {
        return linkColor;
    }

    @Nullable
    public String getPinCode() {
        return pinCode;
    }

    @ColorRes
    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    @ColorRes
    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    /**
     * Returns a string resource id, which is 0 when the builder's setTitle was never called.
     */
    public int getTitle() {
        return title;
    }

    public boolean isToolbarVisible() {
        return showToolbar;
    }
}
