package com.ralveren.dnschanger.dnschanger;

import android.content.Context;

import com.ralveren.dnschanger.utils.RxBus;

import javax.inject.Inject;

public class DNSPresenter {

    private final IDNSView view;
    private final RxBus rxBus;
    private final Context context;

    @Inject
    public DNSPresenter(IDNSView view, RxBus rxBus, Context context) {
        this.view = view;
        this.rxBus = rxBus;
        this.context = context;
    }
}
