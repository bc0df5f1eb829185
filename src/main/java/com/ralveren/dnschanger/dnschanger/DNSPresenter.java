/*
 * Connects the screen to the VPN service only through the shared bus. startService launches the
 * service with the chosen pair as JSON, while stopService merely posts a StopEvent for the service
 * to act on. Status and server details reach the view solely as bus events, so the view changes
 * when the service reports back, not when a button is pressed.
 */
package com.ralveren.dnschanger.dnschanger;

import android.content.Context;
import android.content.Intent;

import com.ralveren.dnschanger.model.DNSModel;
import com.ralveren.dnschanger.utils.RxBus;
import com.ralveren.dnschanger.utils.event.GetServiceInfo;
import com.ralveren.dnschanger.utils.event.StartEvent;
import com.ralveren.dnschanger.utils.event.StopEvent;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Starts and stops DNSService and turns its events on the bus into changes of the view.
 */
public class DNSPresenter {

    private final IDNSView view;
    private final RxBus rxBus;
    private final Context context;
    /**
     * Set in onCreate and disposed in onDestroy, which therefore relies on onCreate having run
     * first.
     */
    private Disposable subscription;

    @Inject
    public DNSPresenter(IDNSView view, RxBus rxBus, Context context) {
        this.view = view;
        this.rxBus = rxBus;
        this.context = context;
    }

    public void onCreate() {
        // Subscribing must happen before the GetServiceInfo request below, because the bus does
        // not replay earlier events and the service's reply would otherwise be missed.
        subscription = rxBus.toObservable().subscribe(event -> {
            if (event instanceof StartEvent) {
                view.changeStatus(IDNSView.STATUS_RUNNING);
            } else if (event instanceof StopEvent) {
                view.changeStatus(IDNSView.STATUS_STOPPED);
            } else if (event instanceof DNSModel) {
                view.setServiceInfo((DNSModel) event);
            }
        });
        // a running DNSService answers with its DNSModel
        rxBus.send(new GetServiceInfo());
    }

    public void onDestroy() {
        subscription.dispose();
    }

    public void startService(String dnsModelJson) {
        context.startService(new Intent(context, DNSService.class)
                .putExtra(DNSService.DNS_MODEL, dnsModelJson));
    }

    public void stopService() {
        rxBus.send(new StopEvent());
    }
}
