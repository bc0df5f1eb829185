package com.ralveren.dnschanger.dnschanger;

import android.content.Context;
import android.net.VpnService;

import com.google.gson.Gson;
import com.ralveren.dnschanger.DNSChangerApp;
import com.ralveren.dnschanger.utils.RxBus;

import javax.inject.Inject;

public class DNSService extends VpnService {

    @Inject
    RxBus rxBus;
    @Inject
    Context context;
    @Inject
    Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();
        ((DNSChangerApp) getApplication()).getComponent().inject(this);
    }
}
