/*
 * Packs a Uid and a theme mode into a Parcelable. The Uid writes itself first, then the theme is
 * stored by its enum name and restored with valueOf, so the reads must follow the same order.
 */
package com.yandex.passport.internal.ui

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid
import unnamed.ThemeMode

data class UpgraderExtras(
    val uid: Uid,
    val theme: ThemeMode
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(theme.name)
    }

    companion object CREATOR : Parcelable.Creator<UpgraderExtras> {
        override fun createFromParcel(source: Parcel) = UpgraderExtras(
            uid = Uid.CREATOR.createFromParcel(source),
            theme = ThemeMode.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<UpgraderExtras?>(size)
    }
}
