/*
 * Drives a VPN interface from bus events and the start intent. onStartCommand decodes the DNSModel
 * JSON, establishes the interface, and only then stores the model and announces StartEvent. A
 * StopEvent closes the interface and ends the service, and GetServiceInfo is answered with the
 * stored model while one is held.
 */
package com.ralveren.dnschanger.dnschanger;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.google.gson.Gson;
import com.ralveren.dnschanger.DNSChangerApp;
import com.ralveren.dnschanger.model.DNSModel;
import com.ralveren.dnschanger.utils.RxBus;
import com.ralveren.dnschanger.utils.event.GetServiceInfo;
import com.ralveren.dnschanger.utils.event.StartEvent;
import com.ralveren.dnschanger.utils.event.StopEvent;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * Holds a VPN interface whose only settings are the two DNS servers of its DNSModel.
 */
public class DNSService extends VpnService {

    // Intent extra holding the DNSModel as JSON
    public static final String DNS_MODEL = "dnsModel";

    /**
     * Added with prefix length 32 below, so the interface covers this single address.
     */
    private static final String VPN_ADDRESS = "10.0.0.2";

    @Inject
    RxBus rxBus;
    @Inject
    Context context;
    @Inject
    Gson gson;

    private ParcelFileDescriptor fileDescriptor;
    /**
     * Stored only after establish returns without an exception, and cleared by stop; while it is
     * null, GetServiceInfo requests get no reply.
     */
    private DNSModel dnsModel;
    private Disposable subscription;

    @Override
    public void onCreate() {
        super.onCreate();
        ((DNSChangerApp) getApplication()).getComponent().inject(this);
        // Runs after injection, since it needs the injected rxBus.
        subscription = rxBus.toObservable().subscribe(event -> {
            if (event instanceof StopEvent) {
                stop();
            } else if (event instanceof GetServiceInfo && dnsModel != null) {
                rxBus.send(dnsModel);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DNSModel model = gson.fromJson(intent.getStringExtra(DNS_MODEL), DNSModel.class);
        try {
            fileDescriptor = new Builder()
                    .setSession(model.getName())
                    .addAddress(InetAddress.getByName(VPN_ADDRESS), 32)
                    .addDnsServer(InetAddress.getByName(model.getFirstDns()))
                    .addDnsServer(InetAddress.getByName(model.getSecondDns()))
                    .establish();
        } catch (UnknownHostException e) {
            // An address that getByName cannot resolve ends the service here, with no stored model
            // and no StartEvent, so the screen stays stopped.
            stopSelf();
            return START_NOT_STICKY;
        }
        dnsModel = model;
        // Sent after dnsModel is stored, so any GetServiceInfo that follows the start already
        // finds the model.
        rxBus.send(new StartEvent());
        return START_NOT_STICKY;
    }

    private void stop() {
        try {
            // establish() gives null when the VPN could not be set up
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException ignored) {
        }
        // Cleared even when close throws, so a repeated StopEvent does not close the same
        // descriptor again.
        fileDescriptor = null;
        dnsModel = null;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        subscription.dispose();
        super.onDestroy();
    }
}
