/*
 * Delivers events to subscribers, each on the executor recorded when it registered. register
 * stores the subscriber in a concurrent map under a single class key, and getSubscribers reads
 * that same key whatever the event. post either queues the event while pendingEvents is non-null
 * or dispatches one task per subscriber outside the lock.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Простая шина для сообщений
 */
public final class EventBus implements EventPublisher, SdkKeepMarker {
    public final Executor executor;
    /**
     * Maps a key class to subscribers and their executors; the inner maps are concurrent, so post
     * can iterate an entry set after the lock is released.
     */
    @GuardedBy("this")
    public final HashMap<Class<?>, ConcurrentHashMap<Subscriber<Object>, Executor>> listeners = new HashMap();
    /**
     * Очередь сообщений, которые еще не были разосланы подписчикам
     */
    @GuardedBy("this")
    public ArrayDeque<Event<?>> pendingEvents = null;

    /**
     * Конструктор
     *
     * @param executor executor, который назначается подписчикам при регистрации
     */
    public EventBus(ExecutorFactory.ExecutorImpl executor) {
        this.executor = executor;
    }

    @Override
    public final void register(ChangeSubscriber subscriber) {
        // The bus-wide executor is assigned to every subscriber; registering the same subscriber
        // again replaces its entry rather than adding a second.
        Executor executor = this.executor;
        synchronized (this) {
            Preconditions.checkNotNull(CoroutineUtilsKt.class);
            Preconditions.checkNotNull(subscriber);
            Preconditions.checkNotNull(executor);
            if (!this.listeners.containsKey(CoroutineUtilsKt.class)) {
                this.listeners.put(CoroutineUtilsKt.class, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) this.listeners.get(CoroutineUtilsKt.class)).put(subscriber, executor);
        }
    }

    /**
     * Возвращает подписчиков события
     */
    public final synchronized Set<Map.Entry<Subscriber<Object>, Executor>> getSubscribers(Event<?> event) {
        // подписчики ищутся под ключом CoroutineUtilsKt.class
        Map<Subscriber<Object>, Executor> handlers = this.listeners.get(CoroutineUtilsKt.class);
        // The live entry set is returned, not a copy, so subscribers added during a post may be
        // seen by it.
        return handlers == null ? Collections.emptySet() : handlers.entrySet();
    }

    /**
     * Рассылает сообщение подписчикам
     */
    public final void post(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            ArrayDeque<Event<?>> arrayDeque = this.pendingEvents;
            // While a queue exists, the event is queued instead of sent.
            if (arrayDeque != null) {
                arrayDeque.add(event);
                return;
            }
        }
        // The lock is not held while subscriber tasks are handed to their executors.
        for (Map.Entry<Subscriber<Object>, Executor> entry : getSubscribers(event)) {
            // Each subscriber gets its own task on its own executor, so the delivery order across
            // subscribers is not fixed.
            entry.getValue().execute(new EventDispatchTask(entry, event));
        }
    }
}
