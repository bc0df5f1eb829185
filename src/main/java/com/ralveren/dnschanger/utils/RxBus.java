package com.ralveren.dnschanger.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * App-wide event bus: every subscriber receives each object sent after it subscribed.
 */
public class RxBus {

    private final PublishSubject<Object> bus = PublishSubject.create();

    /**
     * Delivered at once on the caller's thread; with no subscribers the event is dropped.
     */
    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
