package ru.yandex.direct.eventbus;

import androidx.annotation.NonNull;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

/**
 * Event bus over one shared publisher; listeners pick events by class with listen or
 * listenWithSaving.
 */
public class RxBus {

    @NonNull
    private final BehaviorSubject<Event> publisher = BehaviorSubject.create();

    public RxBus() {
    }

    /**
     * Inner class with a private constructor, so only RxBus itself can create one.
     */
    public class EmptyEvent implements Event {
        private EmptyEvent() {
        }
    }

    /**
     * Get instance of observable which will send event of specified class
     */
    @NonNull
    public <T> Observable<T> listen(@NonNull Class<T> eventClass) {
        return listen(eventClass, true);
    }

    @NonNull
    private <T> Observable<T> listen(@NonNull final Class<T> eventClass, final boolean publishEmpty) {
        return publisher
                .ofType(eventClass)
                .doOnNext(event -> {
                    // Checked per subscription: every listen(Class) subscriber that receives an
                    // event publishes its own EmptyEvent, so two such listeners yield two.
                    if (publishEmpty) {
                        publisher.onNext(new EmptyEvent());
                    }
                });
    }

    /**
     * Same as {@link #listen(Class)}, but does not publish an empty event after each received one
     */
    @NonNull
    public <T> Observable<T> listenWithSaving(@NonNull Class<T> eventClass) {
        return listen(eventClass, false);
    }

    public void publish(@NonNull Event event) {
        publisher.onNext(event);
    }

    public interface Event {
    }
}
