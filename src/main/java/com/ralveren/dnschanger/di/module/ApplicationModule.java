/*
 * Provides the graph's shared objects: the application, the same instance again as a plain
 * Context, one event bus, the default SharedPreferences and one Gson. Every provider is marked
 * singleton, so the component creates each of them once and hands the same instance to every place
 * that injects it.
 */
package com.ralveren.dnschanger.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.ralveren.dnschanger.DNSChangerApp;
import com.ralveren.dnschanger.utils.RxBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Carries the application instance into the graph and provides the app-wide singletons.
 */
@Module
public class ApplicationModule {

    private final DNSChangerApp application;

    public ApplicationModule(DNSChangerApp application) {
        this.application = application;
    }

    @Singleton
    @Provides
    DNSChangerApp provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    RxBus rxBus() {
        return new RxBus();
    }

    @Singleton
    @Provides
    Context provideApplicationContext() {
        return application;
    }

    @Singleton
    @Provides
    SharedPreferences providesSharedPreferences(DNSChangerApp application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Singleton
    @Provides
    Gson gson() {
        return new Gson();
    }
}
