/*
 * Locks an activity to portrait while it is paused and restores user-chosen orientation on resume.
 * A configuration change seen since the last resume blocks the pause-time lock. The pending flag
 * is the only state and is parcelled as one byte, so it survives state saving.
 */
package ru.yandex.direct.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenRotationHelper implements Parcelable {
    private boolean hasPendingOrientationRequest = false;

    public ScreenRotationHelper() {
    }

    public void onConfigurationChanged() {
        // Blocks orientation requests until onResume clears it.
        hasPendingOrientationRequest = true;
    }

    public void onResume(@Nullable Activity activity) {
        // Cleared first so that the USER request below is not blocked by an earlier change.
        hasPendingOrientationRequest = false;
        setRequestedOrientationIfNeed(activity, ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    public void onPause(@Nullable Activity activity) {
        setRequestedOrientationIfNeed(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setRequestedOrientationIfNeed(@Nullable Activity activity, int orientation) {
        if (activity != null
                && !hasPendingOrientationRequest
                && activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte((byte) (hasPendingOrientationRequest ? 1 : 0));
    }

    private ScreenRotationHelper(@NonNull Parcel in) {
        // Mirrors writeToParcel: any non-zero byte restores true.
        hasPendingOrientationRequest = in.readByte() != 0;
    }

    @NonNull
    public static final Creator<ScreenRotationHelper> CREATOR = new Creator<ScreenRotationHelper>() {
        @NonNull
        @Override
        public ScreenRotationHelper createFromParcel(Parcel source) {
            return new ScreenRotationHelper(source);
        }

        @NonNull
        @Override
        public ScreenRotationHelper[] newArray(int size) {
            return new ScreenRotationHelper[size];
        }
    };
}
