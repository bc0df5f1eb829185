/*
 * Declares a component under ActivityScope that combines DNSModule with the bindings the
 * application component exposes, to supply the view and inject MainActivity.
 */
package com.ralveren.dnschanger.dnschanger;

import com.ralveren.dnschanger.di.component.ApplicationComponent;
import com.ralveren.dnschanger.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DNSModule.class, dependencies = ApplicationComponent.class)
public interface DNSComponent {

    IDNSView view();

    void inject(MainActivity mainActivity);
}
