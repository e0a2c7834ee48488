/*
 * Holds the app-wide network Scheduler, built once during class initialisation by passing
 * NetworkSchedulerTask to CustomSchedulersPlugins.initNetworkScheduler. A handler set on the
 * plugins class therefore takes effect only if it is installed before network() or any other use
 * first loads this class.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.Scheduler;

/**
 * Default schedulers.
 */
public class CustomSchedulers {

    @NonNull
    private static final Scheduler NETWORK_SCHEDULER
            = CustomSchedulersPlugins.initNetworkScheduler(new NetworkSchedulerTask());

    private CustomSchedulers() {
        throw new UnsupportedOperationException("Cannot instantiate CustomSchedulers.");
    }

    /**
     * Get a scheduler meant for network tasks.
     */
    @NonNull
    public static Scheduler network() {
        return NETWORK_SCHEDULER;
    }

    public static class NetworkSchedulerTask implements Callable<Scheduler> {

        private NetworkSchedulerTask() {
        }

        @Override
        @NonNull
        public Scheduler call() {
            // By default the scheduler is backed by a fixed pool of five threads.
            ExecutorService executorService = Executors.newFixedThreadPool(5);

            return new ExecutorScheduler(executorService, false);
        }
    }
}
