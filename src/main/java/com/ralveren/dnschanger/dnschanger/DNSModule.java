/*
 * Offers the IDNSView passed to its constructor as a binding, so the component hands out that same
 * object rather than building one.
 */
package com.ralveren.dnschanger.dnschanger;

import com.ralveren.dnschanger.di.scope.ActivityScope;

import dagger.Provides;

@ActivityScope
@dagger.Module
public class DNSModule {

    private IDNSView idnsView;

    public DNSModule(IDNSView idnsView) {
        this.idnsView = idnsView;
    }

    @ActivityScope
    @Provides
    IDNSView idnsView() {
        return idnsView;
    }
}
