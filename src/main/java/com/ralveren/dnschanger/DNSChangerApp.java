/*
 * Builds the root dependency component once, when the process starts, by handing this application
 * to ApplicationModule, so each singleton it provides lives as long as the application.
 */
package com.ralveren.dnschanger;

import android.app.Application;

import com.ralveren.dnschanger.di.component.ApplicationComponent;
import com.ralveren.dnschanger.di.component.DaggerApplicationComponent;
import com.ralveren.dnschanger.di.module.ApplicationModule;

/**
 * Builds the application-wide graph once; activities and the service read it through getComponent.
 */
public class DNSChangerApp extends Application {

    /**
     * Null until onCreate has run, so getComponent returns null before that point.
     */
    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
