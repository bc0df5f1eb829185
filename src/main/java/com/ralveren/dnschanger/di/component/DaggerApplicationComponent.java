/*
 * Builds the singleton object graph declared by ApplicationComponent. The Builder requires an
 * ApplicationModule, and the constructor then runs initialize once. initialize wraps each module
 * factory in DoubleCheck, so the first get() creates the object and later calls return that same
 * one, even when first calls race. Accessors just call get() on these providers.
 * inject(DNSService) fills the service through a members injector fed by the cached bus, context
 * and Gson.
 */
package com.ralveren.dnschanger.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralveren.dnschanger.DNSChangerApp;
import com.ralveren.dnschanger.di.module.ApplicationModule;
import com.ralveren.dnschanger.di.module.ApplicationModule_GsonFactory;
import com.ralveren.dnschanger.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.ralveren.dnschanger.di.module.ApplicationModule_ProvideApplicationFactory;
import com.ralveren.dnschanger.di.module.ApplicationModule_ProvidesSharedPreferencesFactory;
import com.ralveren.dnschanger.di.module.ApplicationModule_RxBusFactory;
import com.ralveren.dnschanger.dnschanger.DNSService;
import com.ralveren.dnschanger.dnschanger.DNSService_MembersInjector;
import com.ralveren.dnschanger.utils.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DNSChangerApp> provideApplicationProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<DNSService> dNSServiceMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the preferences provider and the DNSService injector capture fields
   * assigned earlier in this method, so moving them above their inputs would hand them null
   * providers.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.rxBusProvider =
        DoubleCheck.provider(ApplicationModule_RxBusFactory.create(builder.applicationModule));

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // Preferences are built from the cached application provider, so they always come from the one
    // app instance.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSharedPreferencesFactory.create(
                builder.applicationModule, provideApplicationProvider));

    this.gsonProvider =
        DoubleCheck.provider(ApplicationModule_GsonFactory.create(builder.applicationModule));

    // The injector itself is not wrapped in DoubleCheck, but its inputs are, so every injected
    // service receives the same bus, context and Gson objects.
    this.dNSServiceMembersInjector =
        DNSService_MembersInjector.create(
            rxBusProvider, provideApplicationContextProvider, gsonProvider);
  }

  @Override
  public DNSChangerApp dnsChangerApp() {
    return provideApplicationProvider.get();
  }

  @Override
  public RxBus rxBus() {
    return rxBusProvider.get();
  }

  @Override
  public Context appContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public SharedPreferences pref() {
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public void inject(DNSService target) {
    dNSServiceMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails fast when applicationModule was never set, because every factory created in initialize
     * reads it.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull rejects null at set time, so build() sees null only when this setter was
      // never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
