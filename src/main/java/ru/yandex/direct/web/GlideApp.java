package ru.yandex.direct.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Provides static access to the default {@link Glide} instance and begins loads that return
 * {@link GlideRequests}.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * Allows hardware bitmaps. Should be called exclusively from tests.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        // Throws unless on the main thread, so the flag is set only after that check passes.
        Glide.enableHardwareBitmaps();
    }

    /**
     * Get the cache directory used by the given context to cache or null if the cache directory could not be
     * initialized.
     *
     * @param context       The context to use to find the cache directory.
     * @param directoryName Subfolder of the cache directory.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String directoryName) {
        return Glide.getPhotoCacheDir(context, directoryName);
    }

    /**
     * Get the default cache directory used by the given context to cache or null if the cache directory could not be
     * initialized.
     *
     * @param context The context to use to find the cache directory.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Same as the two-argument overload with Glide's default disk cache subfolder name.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    /**
     * Get a singleton instance of Glide.
     *
     * @param context The application context used to create the singleton.
     * @return The singleton instance of Glide.
     */
    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * Replaces the Glide singleton, tearing down the previous one if it exists.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        // The old instance is torn down before the static field is replaced, under the
        // Glide.class lock.
        Glide.init(glide);
    }

    /**
     * Initializes Glide with the given builder, tearing down the previous instance if it exists.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Tears down any existing instance first, so the new one never coexists with the old.
        Glide.init(context, builder);
    }

    /**
     * Begin a load with Glide that will be tied to the {@link android.app.Activity} or {@link androidx.fragment.app.Fragment} that
     * contains the view.
     *
     * @param view The view to search for a containing Fragment or Activity.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // This cast succeeds only if Glide's request manager is a GlideRequests; otherwise it
        // throws ClassCastException. The same holds for every with() overload.
        return (GlideRequests) Glide.with(view);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link Activity}.
     *
     * @param activity The activity to use.
     * @deprecated use {@link #with(FragmentActivity)} or {@link #with(Fragment)}.
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * Begin a load with Glide that will be tied to the giving {@link FragmentActivity}.
     *
     * @param activity The activity to use.
     */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link android.app.Fragment}.
     *
     * @param fragment The fragment to use.
     * @deprecated use {@link #with(FragmentActivity)} or {@link #with(Fragment)}.
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        // The fragment must be attached, because getActivity() returns null otherwise.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link Fragment}.
     *
     * @param fragment The fragment to use.
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // The fragment must be attached, because getContext() returns null otherwise.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Begin a load with Glide that will tied to the give {@link Context}.
     *
     * @param context Any context.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
