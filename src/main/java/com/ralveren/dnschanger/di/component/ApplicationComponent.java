/*
 * Declares the application-wide singleton component built from ApplicationModule. It hands out the
 * app object, event bus, context, preferences and Gson, and fills the injected fields of
 * DNSService.
 */
package com.ralveren.dnschanger.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralveren.dnschanger.DNSChangerApp;
import com.ralveren.dnschanger.di.module.ApplicationModule;
import com.ralveren.dnschanger.dnschanger.DNSService;
import com.ralveren.dnschanger.utils.RxBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    // provide dependencies which are in ApplicationModule Class
    DNSChangerApp dnsChangerApp();

    // exposing rxbus
    RxBus rxBus();

    // exposing application context
    Context appContext();

    SharedPreferences pref();

    Gson gson();

    /**
     * Sets the rxBus, context and gson fields of a DNSService the caller already created; it does
     * not construct the service.
     */
    void inject(DNSService dnsService);
}
