/*
 * Adds an extension to the event tracker on ON_CREATE and removes it on ON_DESTROY, so that events
 * tracked in between get the analytics map and the frozen experiments merged into their data.
 */
package com.yandex.passport.internal.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.yandex.passport.internal.flags.experiments.FrozenExperiments
import unnamed.EventTracker

/**
 * Пока жив владелец [LifecycleObserver], добавляет к данным событий трекера
 * параметры аналитики и замороженные эксперименты.
 */
class LifecycleObserverEventReporter(
    val analyticsTrackerWrapper: EventTracker,
    val analyticsMap: Map<String, String>,
    val frozenExperiments: FrozenExperiments
) : LifecycleObserver {

    /**
     * One instance is kept so that onDestroy removes the same object that onCreate added.
     */
    val dataExtension: AnalyticsDataExtension = AnalyticsDataExtension()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        analyticsTrackerWrapper.extensions.add(dataExtension)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        analyticsTrackerWrapper.extensions.remove(dataExtension)
    }

    inner class AnalyticsDataExtension : (MutableMap<String, String>) -> Unit {
        override fun invoke(data: MutableMap<String, String>) {
            data.putAll(analyticsMap)
            // Experiments are added after analyticsMap, so on a duplicate key the experiment's
            // value overwrites it.
            data.putAll(frozenExperiments.experiments)
        }
    }
}
