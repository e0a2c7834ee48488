/*
 * Lets the network scheduler be replaced by a handler that receives the default Callable and
 * returns the Scheduler to use instead; with no handler set, the default is used.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;

/**
 * Plugins for default schedulers.
 */
public class CustomSchedulersPlugins {

    @Nullable
    private static volatile Function<? super Callable<Scheduler>, ? extends Scheduler>
            sOnInitNetworkScheduler;

    @NonNull
    public static Scheduler initNetworkScheduler(@NonNull Callable<Scheduler> defaultScheduler) {
        try {
            // The volatile field is read once into a local, so that a concurrent
            // setInitNetworkSchedulerHandler cannot make it null between the null check and apply.
            Function<? super Callable<Scheduler>, ? extends Scheduler> onInitNetworkScheduler
                    = sOnInitNetworkScheduler;
            // With no handler set, the default Callable is invoked directly.
            return onInitNetworkScheduler != null ? onInitNetworkScheduler.apply(defaultScheduler)
                    : defaultScheduler.call();
        } catch (Exception ex) {
            // Checked exceptions from the handler or the Callable are rethrown unchecked, so in
            // CustomSchedulers a failure propagates out of its static initialiser.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Set a network scheduler handler to be used for network scheduler.
     *
     * @param onInitNetworkScheduler the handler.
     * @see #initNetworkScheduler(Callable)
     */
    public static void setInitNetworkSchedulerHandler(
            @Nullable Function<? super Callable<Scheduler>, ? extends Scheduler> onInitNetworkScheduler) {
        sOnInitNetworkScheduler = onInitNetworkScheduler;
    }
}
